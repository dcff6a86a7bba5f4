/*
 * Declares a player that steps through a list of ActionList entries by index, with start, pause,
 * navigation and a silence flag. It also checks elapsed values against the current action.
 * Observers registered through ICMObserver get PlayerListener callbacks when actions are matched,
 * started, stopped or finished, on each countdown tick and on index changes.
 */
package app.player;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.draratia.app.core.bean.ActionList;
import com.draratia.app.core.bean.DetailBean;

import java.util.List;

public interface MusicPlayer extends ICMMgr, ICMObserver<MusicPlayer.PlayerListener> {

    boolean hasNext();

    boolean hasPrevious();

    void next();

    void previous();

    boolean isPlaying();

    boolean isSilenceMode();

    void start();

    void pause();

    void setSilenceMode(boolean silenceMode);

    void onSecondReached(int second);

    void onTimeReached(int time);

    int getPlayPhase();

    int getCurrentIndex();

    int getActionCount();

    ActionList getCurrentAction();

    ActionList getNextAction();

    /**
     * Returns the player, so a call to setProgress can be chained onto it.
     */
    MusicPlayer setActions(List<ActionList> actionList);

    MusicPlayer setProgress(float progress);

    DetailBean loadDetail(String path);

    interface PlayerListener {

        void onActionMatched(ActionList actionList);

        void onActionStarted(ActionList actionList);

        void onActionStopped(ActionList actionList);

        void onActionFinished(ActionList actionList);

        void onCountdownTick(int sec);

        void onIndexChanged(int index);
    }
}
