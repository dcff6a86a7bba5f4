// Stand-in for the cm.lib library (not served): runs work off the main thread.
package cm.lib.core.in;

public interface ICMThreadPool extends ICMMgr {
    void run(Runnable runnable);

    void run(ICMThreadPoolListener listener);
}
