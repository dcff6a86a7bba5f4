/*
 * Prepares the process when the application starts. It hands the application to the library
 * factories and contexts, initializes MMKV, and starts the app and photo modules with the
 * photo_server string. It then gives the photo module a picker hook that opens the system picker
 * and copies the chosen images into app storage. Finally it keeps the latest battery temperature
 * in UtilsSp, where the cool-down code reads it.
 */
package com.draratia.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.AppContext;
import app.AppFactory;
import app.init.AppInitializer;
import app.keep.account.utils.FileUtils;

import cm.lib.CMLibFactory;
import cm.lib.utils.UtilsSp;

import com.bramerel.app.PhotoInitializer;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // MMKV.initialize has to run before any MMKV instance is opened.
        MMKV.initialize(this);
        AppInitializer.instance.init(this, getString(R.string.photo_server));
        PhotoInitializer.INSTANCE.init(this, getString(R.string.photo_server), "");
        // The Kotlin function type must return Unit, so the Java lambda returns Unit.INSTANCE
        // after handing the call to pickPhotos.
        PhotoInitializer.INSTANCE.setPhotoPicker((activity, block) -> {
            pickPhotos(activity, block);
            return Unit.INSTANCE;
        });
        // The cool-down reads the battery temperature (tenths of a degree) that this keeps stored.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_BATTERY_CHANGED is sticky, so the current reading arrives as soon as the
                // receiver is registered. A missing extra stores 0. The receiver is never
                // unregistered here, so updates keep arriving while the process lives.
                UtilsSp.putInt("battery_temperature", intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0));
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Opens the system's image picker for one or more images and hands back the paths of
     * app-private copies of the chosen pictures; a cancelled pick hands back none.
     */
    private static void pickPhotos(ComponentActivity activity, Function1<? super List<String>, Unit> block) {
        // The result callback must unregister a launcher that does not exist yet when the lambda
        // is built. A Java lambda can capture only effectively final locals, so an AtomicReference
        // holds the launcher and is filled in afterwards.
        AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
        // Registering on the registry without a LifecycleOwner requires a manual unregister.
        // Adding nano time makes each pick's key unique, so repeated picks do not clash.
        launcher.set(activity.getActivityResultRegistry().register("pick_photos_" + System.nanoTime(),
                new ActivityResultContracts.GetMultipleContents(), uris -> {
                    // The key is released as soon as the result arrives, before any copying.
                    launcher.get().unregister();
                    File dir = new File(activity.getFilesDir(), "picked");
                    // mkdirs does nothing when the folder already exists; copy then writes into
                    // it.
                    dir.mkdirs();
                    List<String> paths = new ArrayList<>();
                    for (Uri uri : uris) {
                        // The name joins the current millis with the number of copies saved so
                        // far, for example "<millis>-0.jpg" and then "<millis>-1.jpg". After a
                        // failed copy, the next picture reuses that index.
                        String path = new File(dir, System.currentTimeMillis() + "-" + paths.size() + ".jpg").getPath();
                        // openInputStream throws FileNotFoundException, an IOException, for an
                        // unreadable uri. That picture is skipped and the others continue.
                        // try-with-resources closes the stream either way.
                        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                            // Only pictures that FileUtils.copy reports as copied are handed back.
                            if (FileUtils.copy(in, path)) {
                                paths.add(path);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    block.invoke(paths);
                }));
        launcher.get().launch("image/*");
    }
}
