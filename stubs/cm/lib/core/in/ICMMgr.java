// Stand-in for the cm.lib library (not served): a manager, created once by its factory.
package cm.lib.core.in;

public interface ICMMgr extends ICMObj {
}
