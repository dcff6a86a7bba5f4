/*
 * Manager combined with an observer of untyped listeners; it declares no members of its own.
 */
package app.observer;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface PlainObserverMgr extends ICMMgr, ICMObserver<Object> {
}
