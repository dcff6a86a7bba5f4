package com.draratia.app;

import android.app.Application;

import app.AppContext;
import app.AppFactory;
import app.init.AppInitializer;

import cm.lib.CMLibFactory;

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
    }
}
