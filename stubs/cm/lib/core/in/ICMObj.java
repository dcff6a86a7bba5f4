// Stand-in for the cm.lib library (not served): marker of objects that a CMFactory creates.
package cm.lib.core.in;

public interface ICMObj {
}
