package app.common.ui.style;

import android.app.Activity;

import app.screen.status.bar.MacroDefine;

public final class ActivityStyleHelper {
    public static void apply(Activity activity) {
        MacroDefine.setFullStatusAndActionBar(activity);
    }
}
