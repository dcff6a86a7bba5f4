// Stand-in for the cm.logic library (not served): the app's config manager. The real one fetches
// the config from a config server; this one is handed it through setConfig and tells its listeners.
package cm.logic.core.config.in;

import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMMgr;

import org.json.JSONObject;

public class IConfigMgr extends CMObserver<IConfigMgrListener> implements ICMMgr {
    public void setConfig(JSONObject config) {
        notifyListener(listener -> listener.onConfigLoaded(config));
    }
}
