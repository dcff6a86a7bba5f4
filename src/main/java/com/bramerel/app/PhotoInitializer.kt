/*
 * Keeps process-wide settings for a photo module. init stores the server string, gives the
 * application to PhotoFactory, registers that factory with UtilsJson and attaches a ConfigListener
 * to the config manager. Until config is assigned, the channel and token fall back to "c1" and an
 * empty string. Photo picking and mediation callbacks are plugged in from outside through mutable
 * properties.
 */
package com.bramerel.app

import android.app.Application

import androidx.fragment.app.Fragment

import cm.lib.CMLibFactory
import cm.lib.utils.UtilsApp
import cm.lib.utils.UtilsJson
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener

import com.model.base.base.BaseActivity

import app.photo.main.core.PhotoFactory
import app.photo.main.core.service.PhotoService
import app.photo.main.utils.AdUtils

import org.json.JSONObject

object PhotoInitializer {
    /**
     * Holds "empty" until init replaces it with the caller's value.
     */
    var server: String = "empty"

    interface AppConfig {
        val token: String
        val channel: String
    }

    var config: AppConfig? = null


    @JvmStatic
    fun getChannelCode(): String {
        return config?.channel ?: "c1"
    }

    @JvmStatic
    fun getToken(): String {
        return config?.token ?: ""
    }

    @JvmStatic
    fun getAppVersionName() : String{
        return UtilsApp.getMyAppVersionName(CMLibFactory.getApplication())
    }



    /**
     * sendConfigJson gets its PhotoService from PhotoFactory, which receives the application here,
     * so init should run first.
     */
    fun init(application: Application, server: String, tuId: String) {
        this.server = server
        PhotoFactory.setApplication(application)
        UtilsJson.addFactory(PhotoFactory.getInstance())
        CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java).run {
            addListener(ConfigListener())
        }
    }


    fun initAdRequest(fragment: Fragment) {
        AdUtils.requestAd(InitAdRequest(fragment))
    }

    fun sendConfigJson(config: JSONObject?) {
        val model = PhotoFactory.getInstance().createInstance(PhotoService::class.java)
        model.sendConfig(config)
    }

    /**
     * While this is null, pickPhotos does nothing and block is never called.
     */
    var photoPicker: ((BaseActivity<*>, block: (paths: List<String>) -> Unit) -> Unit)? = null
    fun pickPhotos(activity: BaseActivity<*>, block: (paths: List<String>) -> Unit) {
        photoPicker?.invoke(activity, block)
    }

    @JvmStatic
    var mediationListener : SimpleMediationMgrListener? = null
}
