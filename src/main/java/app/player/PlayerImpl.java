/*
 * Plays an ActionList sequence by keeping a current index and a countdown driven by Handler
 * message 99, which reposts itself every second and reports each tick to listeners. setActions
 * stores the list and resets index, countdown and phase. next, previous and start launch or resume
 * the countdown, while pause and stop drop pending ticks. onTimeReached and onSecondReached
 * compare an elapsed value with the current action's count, split by whether its unit is "second",
 * and stop the player on a match. The silence flag is kept in default shared preferences.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cm.lib.core.im.CMObserverIntelligence;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draratia.app.core.bean.ActionList;
import com.draratia.app.core.bean.DetailBean;

import app.AppContext;
import app.feature.bratenix.util.AssetUtils;
import app.stepcounter.main.utils.NumberParser;

import java.util.List;

/**
 * Desc: 动作列表播放器
 */
public class PlayerImpl extends CMObserverIntelligence<MusicPlayer.PlayerListener> implements MusicPlayer {
    private float progress;
    private int currentIndex;
    /**
     * -1 means no countdown is in progress, and start() uses this to choose between a fresh
     * countdown and resuming; otherwise it holds the ticks remaining, from 10 down to 0.
     */
    private int countdown = -1;
    /**
     * -1 after a reset or stop, 0 while an action's countdown runs, and 1 once that countdown
     * reaches zero.
     */
    private int playPhase;

    private List<ActionList> actions;

    private boolean playing;
    private boolean finished;

    private boolean silenceMode;

    // 消息 99 每秒触发一次，进行倒计时
    @SuppressLint("HandlerLeak")
    private final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick reports the value before decrementing, so a fresh countdown of 10 reports
            // 10, 9 … 0, eleven ticks over about ten seconds; the tick at 0 sets phase 1 and fires
            // onActionFinished.
            if (msg.what == 99) {
                notifyListener(l -> l.onCountdownTick(countdown));
                if (countdown == 0) {
                    playPhase = 1;
                    notifyListener(v -> v.onActionFinished(getCurrentAction()));
                }
                // A new tick is scheduled only while ticks remain; the last tick leaves -1, so a
                // later start() begins a new countdown.
                if (countdown > 0) {
                    countdown--;
                    sendEmptyMessageDelayed(99, 1000);
                } else {
                    countdown = -1;
                    finished = true;
                }
            }
        }
    };

    private final SharedPreferences preferences;

    public PlayerImpl() {
        preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication());
        // Restores the flag written by setSilenceMode, defaulting to off.
        silenceMode = preferences.getBoolean("silence", false);
        preferences.getBoolean("bg_music_silence", false);
    }

    @Override
    public boolean hasPrevious() {
        return (currentIndex - 1) >= 0;
    }

    @Override
    public boolean hasNext() {
        // With no list the count is 0, so this compares against -1 and is false.
        return currentIndex < getActionCount() - 1;
    }

    @Override
    public ActionList getCurrentAction() {
        if (actions == null) return null;
        // Relies on currentIndex lying within the list; only a null list is handled here.
        return actions.get(currentIndex);
    }

    @Override
    public MusicPlayer setActions(List<ActionList> actions) {
        this.actions = actions;
        // The reset also sets the phase to -1, so isPlaying is false until a countdown starts.
        resetState();
        return this;
    }

    @Override
    public void onTimeReached(int time) {
        ActionList action = getCurrentAction();
        if (action == null) return;
        // Actions counted in seconds are left to onSecondReached, so each action answers to only
        // one of the two methods.
        if (TextUtils.equals(action.getUnit(), "second")) return;
        String value = action.getCount();
        try {
            // An equal value stops the countdown before reporting the match; a
            // NumberFormatException from parsing is printed and the call returns without change.
            if (time == NumberParser.parseInt(value)) {
                stop();
                notifyListener(l -> l.onActionMatched(action));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void previous() {
        // The outgoing action is reported stopped before the index moves, then the new index is
        // announced and its countdown restarts.
        if (hasPrevious()) {
            ActionList action = actions.get(currentIndex);
            notifyListener(l -> l.onActionStopped(action));
            ActionList actionList = actions.get(--currentIndex);
            notifyListener(l -> l.onIndexChanged(currentIndex));
            startActionTimer(actionList);
        }
    }

    @Override
    public boolean isSilenceMode() {
        return silenceMode;
    }

    @Override
    public int getPlayPhase() {
        return playPhase;
    }

    @Override
    public ActionList getNextAction() {
        // Returns null on the last action or when no list is set, since the count is then 0.
        if (hasNext() && actions != null) {
            return actions.get(currentIndex + 1);
        }
        return null;
    }

    @Override
    public MusicPlayer setProgress(float progress) {
        this.progress = progress;
        // Rounded to the nearest index. For example, 0.3 of 4 actions is 1.2, which gives index 1.
        // Near the end the rounding reaches the count, so the index stops at the last action.
        currentIndex = Math.min(Math.round(progress * getActionCount()), getActionCount() - 1);
        notifyListener(l -> l.onIndexChanged(currentIndex));
        return this;
    }

    @Override
    public void onSecondReached(int time) {
        ActionList action = getCurrentAction();
        if (action == null) return;
        if (!TextUtils.equals(action.getUnit(), "second")) return;
        String value = action.getCount();
        try {
            if (time == NumberParser.parseInt(value)) {
                stop();
                notifyListener(l -> l.onActionMatched(action));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getActionCount() {
        return actions != null ? actions.size() : 0;
    }

    private void resetState() {
        currentIndex = 0;
        playing = false;
        countdown = -1;
        // A phase of -1 makes isPlaying false whatever the playing flag says.
        playPhase = -1;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public boolean isPlaying() {
        // Both parts matter: pause clears playing but keeps the phase, while stop sets the phase
        // to -1.
        return playPhase != -1 && playing;
    }

    @Override
    public DetailBean loadDetail(String name) {
        if (TextUtils.isEmpty(name)) return null;
        // Reads assets/detail/<name>.json and parses it with Gson.
        String json = AssetUtils.readString(AppContext.getApplication().getAssets(), "detail/" + name + ".json");
        return new Gson().fromJson(json, new TypeToken<DetailBean>() {
        }.getType());
    }

    @Override
    public void next() {
        if (hasNext()) {
            ActionList action = actions.get(currentIndex);
            notifyListener(l -> l.onActionStopped(action));
            ActionList actionList = actions.get(++currentIndex);
            notifyListener(l -> l.onIndexChanged(currentIndex));
            startActionTimer(actionList);
        }
    }

    private void startActionTimer(ActionList action) {
        playing = true;
        countdown = 10;
        playPhase = 0;
        // Clearing queued ticks first keeps only one tick chain running when the action changes
        // mid-countdown.
        countdownHandler.removeMessages(99);
        countdownHandler.sendEmptyMessage(99);
        notifyListener(l -> l.onActionStarted(action));
    }

    @Override
    public void pause() {
        // The countdown keeps its value, so start() resumes from the same tick.
        countdownHandler.removeMessages(99);
        playing = false;
    }

    @Override
    public void start() {
        playing = true;
        // A value of -1 starts a new ten-tick countdown for the current action; otherwise the
        // paused countdown resumes with an immediate tick.
        if (countdown == -1) {
            countdown = 10;
            startActionTimer(getCurrentAction());
        } else {
            countdownHandler.removeMessages(99);
            countdownHandler.sendEmptyMessage(99);
        }
    }

    public void stop() {
        // Pending ticks are dropped, so the countdown halts until start() resumes it.
        countdownHandler.removeMessages(99);
        playing = false;
        // start() does not restore the phase, so after a resume isPlaying stays false until the
        // countdown ends and sets phase 1.
        playPhase = -1;
        notifyListener(l -> l.onActionStopped(getCurrentAction()));
    }

    @Override
    public void setSilenceMode(boolean silenceMode) {
        this.silenceMode = silenceMode;
        // The constructor reads this key back when the player is next created.
        preferences.edit().putBoolean("silence", this.silenceMode).apply();
    }
}
