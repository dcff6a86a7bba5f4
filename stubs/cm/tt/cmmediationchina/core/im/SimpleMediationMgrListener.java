// Stand-in for the ad mediation SDK (an ad service, not rebuilt): a listener that hears nothing.
package cm.tt.cmmediationchina.core.im;

public class SimpleMediationMgrListener {
}
