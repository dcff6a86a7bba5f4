// Stand-in for the cm.lib library (not served): the observer base of the step module's managers.
package cm.lib.core.im;

public class CMObserverIntelligence<T> extends CMObserver<T> {
}
