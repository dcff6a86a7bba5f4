/*
 * Starts the app the way the launcher does and follows the screens it opens. launch resolves the
 * package's launch intent to its activity class and builds it with that intent, and later intents
 * are resolved the same way through resolve. The tests cover splash to the main screen and its two
 * tabs, whether splash starts the step service according to UserSettings, and how
 * ExitActivity.start behaves with each kind of context.
 */
package com.draratia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.texts;
import static support.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bramerel.app.main.fragments.HotRecommendFragment;
import com.draratia.app.main.StepCounterService;
import com.evvetec.bratenix.ui.BrateNixMainFragment;

import app.AppContext;
import app.settings2.UserSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.server.PhotoServer;
import support.Ledger;

/** The app started as Android starts it: its launcher activity, then the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @org.junit.Before
    public void setUp() {
        Ledger.reset();
    }

    private static Activity launch() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity is built with the launch intent itself, so it sees what the launcher would
        // send.
        return Robolectric.buildActivity(resolve(intent), intent).setup().get();
    }

    @Test
    public void startGoesThroughTheSplashToTheAccountAndPhotoTabs() {
        // the photo server stand-in, on the address that the app's setting names
        PhotoServer server = PhotoServer.start(RuntimeEnvironment.getApplication().getString(R.string.photo_server));
        // The server is stopped in finally, so a failed wait or assertion does not leave it
        // running.
        try {
            Activity splash = launch();
            assertTrue(splash instanceof SplashActivity);
            // Splash finishes on its own. The intent it started is then built as the main
            // activity.
            waitFor(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(resolve(next), next).setup().get();
            // Waits for the account fragment and for its text to be on screen before switching
            // tabs.
            waitFor(() -> current(main) instanceof BrateNixMainFragment
                    && texts(main.getWindow().getDecorView()).contains("白菜"));
            print("screen", main);
            ((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
            waitFor(() -> current(main) instanceof HotRecommendFragment
                    && !texts(main.findViewById(R.id.fragment_container)).isEmpty());
            print("photo tab", main);
            // the account tab, now unselected, shows its normal icon
            LinearLayout accountTab = (LinearLayout) ((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(0);
            // Checks which resource the tab icon's drawable was created from.
            assertEquals(R.drawable.ic_jizhang_w, shadowOf(((ImageView) accountTab.getChildAt(0)).getDrawable()).getCreatedFromResId());
        } finally {
            server.stop();
        }
    }

    /**
     * Writes every text on screen, with a label, to standard output. It asserts nothing.
     */
    private static void print(String label, AppCompatActivity activity) {
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println(label + ": " + text);
        }
    }

    @Test
    public void splashStartsTheStepServiceOnlyWhenTheSettingAllows() {
        Activity splash = launch();
        // A launch from splash starts StepCounterService. Running its start command puts it in the
        // foreground with a notification.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(StepCounterService.class.getName(), service.getComponent().getClassName());
        StepCounterService running = Robolectric.buildService(StepCounterService.class, service).startCommand(0, 1).get();
        assertNotNull(shadowOf(running).getLastForegroundNotification());

        // Once setOnGongingEnable is false, a second launch starts no service. The assertion
        // message shows the intent if one appears anyway.
        AppContext.getInstance().createInstance(UserSettings.class).setOnGongingEnable(false);
        launch();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNull(String.valueOf(again), again);
    }

    @Test
    public void exitScreenOpensFromAnyContextButNull() {
        App app = (App) RuntimeEnvironment.getApplication();
        ExitActivity.start(app);
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), fromApp.getComponent().getClassName());
        // Started from the application context, the intent carries FLAG_ACTIVITY_NEW_TASK. Started
        // from an activity, it does not.
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.buildActivity(ExitActivity.class, fromApp).setup().get();
        ExitActivity.start(activity);
        Intent fromActivity = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, fromActivity.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // A null context starts nothing at all.
        ExitActivity.start(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gives whichever fragment currently fills the main container.
     */
    private static Fragment current(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
