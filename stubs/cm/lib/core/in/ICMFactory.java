// Stand-in for the cm.lib library (not served): a factory of the objects registered with it.
package cm.lib.core.in;

public interface ICMFactory {
    <T> T createInstance(Class<T> cls);
}
