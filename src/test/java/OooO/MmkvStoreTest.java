package OooO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: the key-value stores. The app's start opens MMKV; both wrappers then read and write the
 * same named stores, and keys never written read as the wrappers' defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {

    @Test
    public void storesAreSharedByBothWrappersAndKeptApart() {
        MmkvStore.putDouble("lackaday", "yupons", 0.75);
        MmkvStore.putString("tursio", "damn", "utm_source=x");
        MmkvStore.putBoolean("tursio", "hyli", true);
        MmkvStore.putLong("tursio", "since", 42L);

        assertEquals(0.75, MmkvStore.getDouble("lackaday", "yupons"), 0);
        assertEquals("utm_source=x", app.core.MmkvStore.decodeString("tursio", "damn"));
        assertTrue(app.core.MmkvStore.decodeBool("tursio", "hyli"));
        assertEquals(42L, app.core.MmkvStore.decodeLong("tursio", "since"));
        app.core.MmkvStore.encodeBool("tursio", "hyli", false);
        assertFalse(MmkvStore.getBoolean("tursio", "hyli"));

        assertEquals(-1.0, MmkvStore.getDouble("lackaday", "t1-unset"), 0);
        assertEquals("", MmkvStore.getString("tursio", "t1-unset"));
        assertEquals(7, MmkvStore.getIntOr("tursio", "t1-unset", 7));
        assertEquals("", MmkvStore.getString("t1-other", "damn"));
    }
}
