/*
 * Checks under Robolectric that every generated drawable and raw resource ID maps back to a
 * resource of the same name and actually loads, then reads one raw file's full text to confirm its
 * opening word.
 */
package net.dravoza.totalrush;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachDrawableIdFindsItsDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // The fields of the generated R classes are static ints, so reflection reads them with
            // a null receiver.
            int id = f.getInt(null);
            assertEquals("net.dravoza.totalrush:drawable/" + f.getName(), res.getResourceName(id));
            assertNotNull(f.getName(), res.getDrawable(id, null));
        }
    }

    @Test
    public void eachRawIdOpensItsFile() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals("net.dravoza.totalrush:raw/" + f.getName(), res.getResourceName(id));
            try (InputStream in = res.openRawResource(id)) {
                // An empty raw file makes read() return -1 and fails here, so each file must hold
                // at least one byte.
                assertTrue(f.getName(), in.read() >= 0);
            }
        }
        try (InputStream in = res.openRawResource(R.raw.corona_3rd_party_licenses)) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").startsWith("Placeholder"));
        }
    }
}
