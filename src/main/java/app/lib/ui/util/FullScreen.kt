package app.lib.ui.util

import android.app.Activity
import app.screen.status.bar.MacroDefine

fun fullScreen(activity: Activity) = MacroDefine.setFullStatusAndActionBar(activity)
