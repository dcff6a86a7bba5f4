package com.draratia.app;

import static org.junit.Assert.assertTrue;
import static support.Screens.texts;
import static support.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.evvetec.bratenix.ui.BrateNixMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app started as Android starts it: its launcher activity, then the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startReachesAccountTab() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(
                resolve(launch), launch).setup().get();
        waitFor(() -> current(main) instanceof BrateNixMainFragment
                && texts(main.getWindow().getDecorView()).contains("蔬菜"));
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println("screen: " + text);
        }
        assertTrue(current(main) instanceof BrateNixMainFragment);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment current(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
