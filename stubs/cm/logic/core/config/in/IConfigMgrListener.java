// Stand-in for the cm.logic library (not served): told of each config the config manager gets.
package cm.logic.core.config.in;

import org.json.JSONObject;

public interface IConfigMgrListener {
    void onConfigLoaded(JSONObject config);
}
