// Stand-in for the cm.lib library (not served): an object that listeners can register with.
package cm.lib.core.in;

import androidx.lifecycle.LifecycleOwner;

public interface ICMObserver<T> {
    void addListener(T listener);

    /** The listener is removed when the owner is destroyed. */
    void addListener(LifecycleOwner owner, T listener);

    void removeListener(T listener);
}
