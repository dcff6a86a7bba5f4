/*
 * Stores the latest config JSON as text in its own preferences file.
 */
package app.photo.main.core.service;

import android.content.Context;
import android.content.SharedPreferences;

import app.photo.main.core.PhotoFactory;

import org.json.JSONObject;

/** Keeps the last config, so that it outlives the process. */
public class PhotoServiceImpl implements PhotoService {
    private final SharedPreferences prefs =
            PhotoFactory.getApplication().getSharedPreferences("photo_service", Context.MODE_PRIVATE);

    @Override
    public void sendConfig(JSONObject config) {
        // A null config is ignored and the previous one kept; apply writes in the background.
        if (config != null) {
            prefs.edit().putString("config", config.toString()).apply();
        }
    }
}
