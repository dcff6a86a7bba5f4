// Stand-in for the cm.lib library (not served): keeps listeners, drops the ones bound to a
// lifecycle when it is destroyed, and tells them on the calling thread or on the main thread.
package cm.lib.core.im;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cm.lib.core.in.ICMObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CMObserver<T> implements ICMObserver<T> {
    public interface ICMNotifyListener<T> {
        void notify(T listener);
    }

    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void addListener(T listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void addListener(LifecycleOwner owner, T listener) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        addListener(listener);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeListener(listener);
            }
        });
    }

    @Override
    public void removeListener(T listener) {
        listeners.remove(listener);
    }

    public void notifyListener(ICMNotifyListener<T> notify) {
        for (T listener : listeners) {
            notify.notify(listener);
        }
    }

    /** Tells every listener on the main thread. */
    public void postNotifyListener(ICMNotifyListener<T> notify) {
        handler.post(() -> notifyListener(notify));
    }
}
