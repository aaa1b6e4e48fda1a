/*
 * Checks that flag readers across the app give their defaults until FlagStore.INSTANCE holds an
 * override for the flag's name, and then give the override converted to the reader's type.
 * Overrides live in one process-wide store, so dropOverrides clears them after every test. The
 * second test checks that flag factories keep one flag object per slot.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.m1_2;

import measurement.flags.MeasurementFlags;

import org.junit.After;
import org.junit.Test;

public class FlagsTest {
    /**
     * Flag names overridden by the first test, in the same order as its values array.
     */
    static final String[] NAMES = {"measurement.rb.attribution.max_queue_time", "measurement.upload.max_batch_size",
        "measurement.config.notify_trigger_uris_on_backgrounded", "measurement.upload.max_conversions_per_day",
        "measurement.test.string_flag", "measurement.test.double_flag", "measurement.I1_2.a", "measurement.z1_2.c"};

    /**
     * Writes null under each name after every test; the first assertions of
     * readersReturnTheOverrideElseTheDefault rely on this to see defaults.
     */
    @After
    public void dropOverrides() {
        for (String name : NAMES) {
            FlagStore.INSTANCE.put(name, null);
        }
    }

    @Test
    public void readersReturnTheOverrideElseTheDefault() {
        assertEquals(864000000L, app.apk.FlagProvider.FLAG_PROVIDER_0.supply());
        assertEquals(65536, app.apk.FlagSupplier.FLAG_SUPPLIER_0.supply());
        assertEquals(true, app.apk.FlagValueProvider.MODE_2.getFlagValue());
        assertEquals(10000, app.heartbeat.FlagProvider.maxConversionsPerDay.getValue());
        assertEquals("---", app.heartbeat.FlagProvider.testStringFlag.getValue());
        assertEquals(-3.0, mlkit.common.FlagSupplier.testDoubleFlag.getFlagValue());
        assertEquals(false, app.apk.FlagProvider.FLAG_PROVIDER_3.supply());
        assertEquals("", mlkit.common.FlagSupplier.stringFlag.getFlagValue());
        assertEquals(3600000L, MeasurementFlags.sessionEngagementIntervalFlag.getFlagValue());

        // Value i goes under NAMES[i]. 12L and 4L read back as the ints 12 and 4, so those readers
        // narrow the stored long.
        Object[] values = {5L, 12L, false, 4L, "set", 1.5, true, "c"};
        for (int i = 0; i < NAMES.length; i++) {
            FlagStore.INSTANCE.put(NAMES[i], values[i]);
        }
        assertEquals(5L, app.apk.FlagProvider.FLAG_PROVIDER_0.supply());
        assertEquals(12, app.apk.FlagSupplier.FLAG_SUPPLIER_0.supply());
        assertEquals(false, app.apk.FlagValueProvider.MODE_2.getFlagValue());
        assertEquals(4, app.heartbeat.FlagProvider.maxConversionsPerDay.getValue());
        assertEquals("set", app.heartbeat.FlagProvider.testStringFlag.getValue());
        assertEquals(1.5, mlkit.common.FlagSupplier.testDoubleFlag.getFlagValue());
        assertEquals(true, app.apk.FlagProvider.FLAG_PROVIDER_3.supply());
        assertEquals("c", mlkit.common.FlagSupplier.stringFlag.getFlagValue());
    }

    @Test
    public void factoriesCreateEachSlotsFlagOnce() {
        // Two calls for slot 75 must give the same flag object, not a new one each time.
        assertSame(m1_2.a.g(65536L, "measurement.upload.max_batch_size", 75), m1_2.a.g(65536L, "measurement.upload.max_batch_size", 75));
        mlkit.common.FlagSupplier.testDoubleFlag.getFlagValue();
        // testDoubleFlag reads through slot 2 of Y1_2.a; a second read must not replace the flag
        // held there.
        Object flag = Y1_2.a.T.get(2);
        mlkit.common.FlagSupplier.testDoubleFlag.getFlagValue();
        assertSame(flag, Y1_2.a.T.get(2));
    }
}
