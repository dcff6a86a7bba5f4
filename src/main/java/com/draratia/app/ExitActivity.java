/*
 * Exit screen built on CMExitActivity. A static helper starts it from any Context, and on creation
 * it shows the exit layout before calling the exit ad initializer.
 */
package com.draratia.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cm.logic.tool.CMExitActivity;

import lib.tracker.app.core.init.ExitAdInitializer;

public class ExitActivity extends CMExitActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ExitActivity.class);
        // An Application context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it. Activity contexts start this screen
        // in their current task.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ExitAdInitializer.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
