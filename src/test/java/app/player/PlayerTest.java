/*
 * Drives MusicPlayer, created through AppContext, over three actions: squat and plank counted in
 * seconds, jump counted in times. The listener appends every callback to heard as a short string,
 * so tests compare the exact order of events. ShadowLooper moves main-looper time forward to run
 * the countdown.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppContext;

import com.draratia.app.core.bean.ActionList;
import com.draratia.app.core.bean.DetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * JUnit makes a new test instance per test, so heard starts empty each time.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Ledger.reset();
    }

    /**
     * Count is kept as a string, as ActionList stores it.
     */
    private static ActionList action(String name, String unit, String count) {
        ActionList action = new ActionList();
        action.actionName = name;
        action.unit = unit;
        action.count = count;
        return action;
    }

    private MusicPlayer player() {
        MusicPlayer player = AppContext.getInstance().createInstance(MusicPlayer.class);
        player.setActions(List.of(action("squat", "second", "30"), action("jump", "times", "12"),
                action("plank", "second", "45")));
        player.addListener(new MusicPlayer.PlayerListener() {
            public void onActionMatched(ActionList a) { heard.add("matched " + a.getActionName()); }
            public void onActionStarted(ActionList a) { heard.add("started " + a.getActionName()); }
            public void onActionStopped(ActionList a) { heard.add("stopped " + a.getActionName()); }
            public void onActionFinished(ActionList a) { heard.add("finished " + a.getActionName()); }
            public void onCountdownTick(int sec) { heard.add("tick " + sec); }
            public void onIndexChanged(int index) { heard.add("index " + index); }
        });
        return player;
    }

    @Test
    public void startCountsDownToTheActionsEnd() {
        MusicPlayer player = player();
        assertFalse(player.isPlaying());
        player.start();
        assertTrue(player.isPlaying());
        assertEquals("started squat", heard.get(0));
        // Ten seconds of looper time give eleven ticks, 10 down to 0, then the finished event. The
        // play phase is 1 afterwards.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(List.of("tick 10", "tick 9", "tick 8", "tick 7", "tick 6", "tick 5", "tick 4", "tick 3",
                "tick 2", "tick 1", "tick 0", "finished squat"), heard.subList(1, heard.size()));
        assertEquals(1, player.getPlayPhase());

        player.pause();
        assertFalse(player.isPlaying());
    }

    @Test
    public void nextAndPreviousMoveBetweenActions() {
        MusicPlayer player = player();
        // At index 0 there is no previous action, and the next action is jump.
        assertFalse(player.hasPrevious());
        assertEquals("jump", player.getNextAction().getActionName());
        player.next();
        // Moving on stops the old action, announces the new index, then starts the new action, in
        // that order.
        assertEquals(List.of("stopped squat", "index 1", "started jump"), heard.subList(0, 3));
        player.next();
        assertFalse(player.hasNext());
        assertNull(player.getNextAction());
        heard.clear();
        // Calling next at the last action leaves the index at 2.
        player.next();
        assertEquals(2, player.getCurrentIndex());
        player.previous();
        assertEquals(List.of("stopped plank", "index 1", "started jump"), heard.subList(0, 3));
        // Both 0.7 and 0.9 select index 2, the last of the three actions. Each move is announced
        // as "index 2".
        player.setProgress(0.7f);
        assertEquals(2, player.getCurrentIndex());
        assertEquals("index 2", heard.get(heard.size() - 1));
        player.setProgress(0.9f);
        assertEquals("plank", player.getCurrentAction().getActionName());
    }

    @Test
    public void countsAreMatchedBySecondsOrByTimes() {
        MusicPlayer player = player();
        player.start();
        heard.clear();
        // Squat counts in seconds, so a times value of 30 is ignored and 29 seconds is not enough.
        // Only 30 seconds matches, which stops the action and pauses play.
        player.onTimeReached(30);
        player.onSecondReached(29);
        assertTrue(heard.isEmpty());
        player.onSecondReached(30);
        assertEquals(List.of("stopped squat", "matched squat"), heard);
        assertFalse(player.isPlaying());
        player.next();
        heard.clear();
        // For jump the rule is reversed: seconds are ignored, and only a times value of 12
        // matches.
        player.onSecondReached(12);
        player.onTimeReached(11);
        assertTrue(heard.isEmpty());
        player.onTimeReached(12);
        assertEquals(List.of("stopped jump", "matched jump"), heard);
    }

    @Test
    public void silenceIsKeptAndDetailsComeFromAssets() {
        MusicPlayer player = player();
        assertFalse(player.isSilenceMode());
        player.setSilenceMode(true);
        // A new PlayerImpl already reads silence mode as true, so the setting outlives the player
        // that set it.
        assertTrue(new PlayerImpl().isSilenceMode());

        DetailBean detail = player.loadDetail("squat");
        assertEquals("深蹲", detail.name);
        assertEquals(3, detail.steps.size());
        // Details are read by action name, and an empty name gives null.
        assertNull(player.loadDetail(""));
    }
}
