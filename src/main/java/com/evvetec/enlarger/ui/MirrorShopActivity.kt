/*
 * Mirror version of the shop screen. It reads the mirror list and the current mirror from an
 * IMirrorMgr, stores the chosen item through setCurrentMirror, and logs each click with the item's
 * grid position.
 */
package com.evvetec.enlarger.ui

import app.feature.enlarger.bean.ShopItem
import app.feature.enlarger.core.factory.MyFactory
import app.feature.enlarger.core.mirror.IMirrorMgr
import cm.lib.utils.UtilsJson
import cm.lib.utils.UtilsLog
import org.json.JSONObject

class MirrorShopActivity : ShopActivity() {
    private val shopModel: IMirrorMgr =
        MyFactory.getInstance().createInstance(IMirrorMgr::class.java)

    override fun getCurrentItem(): ShopItem {
        return shopModel.getCurrentMirror()
    }

    override fun getItems(): Array<ShopItem> {
        // The manager returns a collection, and it is converted here because the base class
        // expects an array.
        return shopModel.getMirrorList().toTypedArray()
    }

    override fun saveItem(item: ShopItem) {
        shopModel.setCurrentMirror(item)
    }

    override fun onItemClicked(item: ShopItem, position: Int) {
        super.onItemClicked(item, position)
        val jsonObject = JSONObject()
        // The position comes from the adapter's bindingAdapterPosition at click time, so seat_id
        // is the clicked cell's index in the grid.
        UtilsJson.JsonSerialization(jsonObject, "seat_id", position)
        UtilsLog.log("mirrorshop", "goods_click", jsonObject)
    }

    override fun getShopTitle(): String {
        return "镜子小卖部"
    }
}
