// Stand-in for the ad SDK's splash setup (an ad service, not rebuilt): does nothing, shows no ad.
package lib.tracker.app.core.init;

public final class SplashInitializer {
    public static void init() {
    }
}
