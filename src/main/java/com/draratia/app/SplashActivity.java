/*
 * Splash screen built on CMSplashActivity. onCreate shows the splash layout, runs the splash
 * initializer, then starts the step counter service when the user's ongoing setting is on. Most
 * base-class hooks are answered with null, empty, no-op or zero values. goToMain opens
 * MainActivity and finishes the splash so it does not stay on the back stack.
 */
package com.draratia.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ViewGroup;

import cm.logic.tool.CMSplashActivity;

import com.draratia.app.main.StepCounterService;

import app.AppContext;
import lib.tracker.app.core.init.SplashInitializer;
import app.settings2.UserSettings;

public class SplashActivity extends CMSplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashInitializer.init();
        startStepService();
    }

    public final void startStepService() {
        // Settings are fetched from AppContext on every call. When the ongoing flag is off, no
        // service is started.
        UserSettings userSettings = AppContext.getInstance().createInstance(UserSettings.class);
        if (userSettings.isOnGongingEnable()) {
            try {
                Intent intent = new Intent(this, StepCounterService.class);
                // From Android 8.0 (API 26), background apps cannot simply start services, so the
                // foreground variant is used there. The started service is then expected to call
                // startForeground promptly, or the system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }


    @Override
    public String getSplashAdKey() {
        return null;
    }

    @Override
    public String getScene() {
        return null;
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

    @Override
    public void requestAd() {

    }

    @Override
    public void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onSplashPermissionGet() {

    }

    @Override
    public void onUserAgreePolicy() {

    }

    @Override
    public void onUserRefusePolicy() {

    }

    @Override
    public SpannableString getPolicyDialogContent() {
        return null;
    }

    @Override
    public SpannableString getPermissionDialogContent() {
        return null;
    }

    @Override
    public long getDelayTime() {
        return 0;
    }

}
