/*
 * Contract for handing the app's JSON config to the photo module.
 */
package app.photo.main.core.service;

import cm.lib.core.in.ICMMgr;

import org.json.JSONObject;

/** The photo module's settings, as the app's config gives them. */
public interface PhotoService extends ICMMgr {
    void sendConfig(JSONObject config);
}
