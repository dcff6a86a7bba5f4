// Stand-in for the cm.lib library (not served): work for the thread pool; onRun runs off the main
// thread, onComplete on it afterwards.
package cm.lib.core.in;

public abstract class ICMThreadPoolListener {
    public abstract void onRun();

    public void onComplete() {
    }
}
