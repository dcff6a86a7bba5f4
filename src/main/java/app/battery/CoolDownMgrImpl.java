/*
 * Simulates battery cooling and remembers when each action type last ran, with both values stored
 * in UtilsSp preferences. getCoolValue lowers the stored temperature by a random step whose size
 * depends on the current reading, saves the new reading and returns the step divided by ten as
 * text. markCooled stores the current time under a type's key, and isRecentlyCooled compares the
 * clock against that time, so it reports true only after a markCooled call.
 */
package app.battery;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsSp;

import java.util.Random;

public class CoolDownMgrImpl extends CMObserver implements CoolDownMgr {

    // 30分钟缓存时间（毫秒）
    public long expireMillis = 30 * 60 * 1000;

    /**
     * Read once when the object is built; each getCoolValue call works on this copy and writes it
     * back.
     */
    public int temperature = UtilsSp.getInt("battery_temperature", 0);

    @Override
    public String getCoolValue() {

        int drop = 0;
        // Example: a reading of 430 takes a drop of 136 to 181, say 150, which stores 280 and
        // returns "15.0". From 280 the drop is 8 to 10. At 208 or below the drop is 0 and "0.0" is
        // returned.
        if(temperature >= 425){
            drop = randomLargeDrop();
        }else if(temperature > 208){
            drop = randomSmallDrop();
        }

        temperature -= drop;
        UtilsSp.putInt("battery_temperature", temperature);
        return String.valueOf(toTemperature(drop)) ;
    }

    public final float toTemperature(int value){
        return value/10f;
    }

    public final int randomLargeDrop(){
        return 136 + new Random().nextInt(45 + 1);
    }

    public final int randomSmallDrop(){
        return 8 + new Random().nextInt(2 + 1);
    }

    /**
     * Types 1, 2 and 3 map to their own keys, and any other value shares the "boost" key.
     */
    public String getPrefKey(int type){
        if(type == 1){
            return "cool";
        }else if(type == 2){
            return "battery";
        }else if(type == 3){
            return "clean";
        }
        return "boost";
    }
    public long getLastCooledTime(int type) {
        return UtilsSp.getLong(getPrefKey(type), 0);
    }

    // 是否在缓存时间内（30分钟）
    @Override
    public boolean isRecentlyCooled(int type) {
        // A type that was never marked reads 0, so the difference is huge and the result is false.
        long lastTime = getLastCooledTime(type);
        return System.currentTimeMillis() - lastTime < expireMillis;
    }

    // 标记本次已经执行过降温
    @Override
    public void markCooled(int type) {
        UtilsSp.putLong(getPrefKey(type), System.currentTimeMillis());
    }
}
