package app.wakelock;

import cm.lib.core.in.ICMObj;

/**
 * Desc: 唤醒锁管理
 */
public interface WakeLockManager extends ICMObj {

    /**
     * 创建唤醒锁
     *
     * @param levelAndFlags 唤醒级别或者标志
     * @param tag           唤醒锁标记
     * @return 是否创建成功
     */
    boolean createWakeLock(int levelAndFlags, String tag);

    /**
     * 获取唤醒锁
     */
    void acquire();

    /**
     * 释放已持有的唤醒锁
     */
    void release();

}
