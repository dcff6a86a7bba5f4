package com.draratia.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.AppContext;
import app.AppFactory;
import app.init.AppInitializer;

import cm.lib.CMLibFactory;
import cm.lib.utils.UtilsSp;

import com.bramerel.app.PhotoInitializer;
import com.tencent.mmkv.MMKV;

/**
 * Sets up what the modules need before any screen starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CMLibFactory.setApplication(this);
        AppContext.setApplication(this);
        AppFactory.setApplication(this);
        MMKV.initialize(this);
        AppInitializer.instance.init(this, getString(R.string.photo_server));
        PhotoInitializer.INSTANCE.init(this, getString(R.string.photo_server), "");
        // The cool-down reads the battery temperature (tenths of a degree) that this keeps stored.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                UtilsSp.putInt("battery_temperature", intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0));
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
