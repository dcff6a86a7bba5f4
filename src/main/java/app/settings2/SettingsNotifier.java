/*
 * Declares two static methods that take a settings listener and a boolean flag.
 */
package app.settings2;

public final class SettingsNotifier {
    public static void notifyFlagA(UserSettings.SettingsListener listener, boolean prevFlag) {
    }

    public static void notifyFlagB(UserSettings.SettingsListener listener, boolean newFlag) {
    }
}
