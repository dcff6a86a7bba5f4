// Stand-in for the ad SDK's exit-screen setup (an ad service, not rebuilt): does nothing, shows no ad.
package lib.tracker.app.core.init;

public final class ExitAdInitializer {
    public static void init() {
    }
}
