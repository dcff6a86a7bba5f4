/*
 * Forwards each loaded config, null included, to PhotoInitializer without reading or changing it.
 */
package com.bramerel.app

import cm.logic.core.config.`in`.IConfigMgrListener
import org.json.JSONObject

/** Hands each config that the config manager delivers to the photo service. */
class ConfigListener : IConfigMgrListener {
    override fun onConfigLoaded(config: JSONObject?) {
        PhotoInitializer.sendConfigJson(config)
    }
}
