/*
 * Counter that takes added steps, reads a cached maximum, and notifies StepListener observers.
 */
package app.step.counter;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface StepCounter extends ICMMgr, ICMObserver<StepListener> {

    /**
     * 获取缓存的最大步数
     */
    int getMaxStep();

    /**
     * 添加步数并在后台读取最新步数数据
     */
    void addSteps(int steps);

    /**
     * 通知监听者当前步数和总步数
     */
    void notifyStepListeners();
}
