/*
 * Checks the battery cool-down code under Robolectric. CoolDownMgr turns the stored
 * battery_temperature into a random cool value from that temperature's band and stores the lowered
 * temperature. It keeps a half-hour cooled mark per type. CoolingManager finishes a run and tells
 * its listeners between 250 and 350 ms of main-looper time. The last case drives the temperature
 * through the battery receiver registered at application start.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;

import app.AppFactory;
import app.cooling.CoolingManager;
import app.cooling.CoolingManagerImpl;

import cm.lib.utils.UtilsSp;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class CoolingTest {
    @Before
    public void setUp() {
        Ledger.reset();
    }

    /**
     * Stores the temperature first and creates the manager last, with Ledger.reset between them,
     * so each manager reads the value just stored.
     */
    private static CoolDownMgr coolDown(int temperature) {
        UtilsSp.putInt("battery_temperature", temperature);
        Ledger.reset();
        return AppFactory.getFactory().createInstance(CoolDownMgr.class);
    }

    @Test
    public void coolValueDropsByItsTemperatureBandAndTheLoweredValuePersists() {
        // At 430 the value lies between 13.6 and 18.1, and the stored temperature drops by ten
        // times it. For example, 15.0 leaves 430 − 150 = 280.
        float large = Float.parseFloat(coolDown(430).getCoolValue());
        assertTrue(large >= 13.6f && large <= 18.1f);
        assertEquals(430 - Math.round(large * 10), UtilsSp.getInt("battery_temperature", 0));

        // At 300 the value lies between 0.8 and 1.0; for example, 0.9 leaves 300 − 9 = 291.
        float small = Float.parseFloat(coolDown(300).getCoolValue());
        assertTrue(small >= 0.8f && small <= 1.0f);
        assertEquals(300 - Math.round(small * 10), UtilsSp.getInt("battery_temperature", 0));

        // At 208 the value is "0.0" and the stored temperature stays 208.
        assertEquals("0.0", coolDown(208).getCoolValue());
        assertEquals(208, UtilsSp.getInt("battery_temperature", 0));

        // The sticky broadcast reaches the application's battery receiver once the main looper
        // idles, and it stores 452, which falls in the same band as 430.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 452));
        ShadowLooper.idleMainLooper();
        Ledger.reset();
        float fromBattery = Float.parseFloat(AppFactory.getFactory().createInstance(CoolDownMgr.class).getCoolValue());
        assertTrue(fromBattery >= 13.6f && fromBattery <= 18.1f);
    }

    @Test
    public void recentlyCooledWithinHalfAnHourPerType() {
        CoolDownMgr coolDown = AppFactory.getFactory().createInstance(CoolDownMgr.class);
        // Type 1 follows markCooled. Type 2 follows the "battery" timestamp: 31 minutes ago is
        // outside the 30-minute window, and 29 minutes ago is inside.
        assertFalse(coolDown.isRecentlyCooled(1));
        coolDown.markCooled(1);
        assertTrue(coolDown.isRecentlyCooled(1));
        assertFalse(coolDown.isRecentlyCooled(2));
        UtilsSp.putLong("battery", System.currentTimeMillis() - 31 * 60 * 1000);
        assertFalse(coolDown.isRecentlyCooled(2));
        UtilsSp.putLong("battery", System.currentTimeMillis() - 29 * 60 * 1000);
        assertTrue(coolDown.isRecentlyCooled(2));
    }

    @Test
    public void coolingRunEndsWithListenersToldAndTheFinalValue() {
        UtilsSp.putInt("battery_temperature", 500);
        CoolingManager cooling = AppFactory.getFactory().createInstance(CoolingManager.class);
        int[] finished = {0};
        cooling.addListener(() -> finished[0]++);
        // getCoolLevel returns "0" at once. The run then finishes after more than 250 ms and by
        // 350 ms of looper time, with exactly one listener call.
        assertEquals("0", cooling.getCoolLevel(3));
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertEquals(0, finished[0]);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, finished[0]);
        // The final level is read from the implementation's level field. Starting from 500, it
        // lands in the 13.6 to 18.1 band.
        float value = Float.parseFloat(((CoolingManagerImpl) cooling).level);
        assertTrue(value >= 13.6f && value <= 18.1f);
    }
}
