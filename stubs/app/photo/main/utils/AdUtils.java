// Stand-in for the photo module's ad helper (an ad service, not rebuilt): requests no ad, shows none.
package app.photo.main.utils;

public final class AdUtils {
    public static void requestAd(Object request) {
    }
}
