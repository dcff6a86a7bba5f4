/*
 * Contract for mirror selection, which MirrorMgrImpl backs with a fixed list and a stored id.
 */
package app.feature.enlarger.core.mirror

import app.feature.enlarger.bean.ShopItem
import cm.lib.core.`in`.ICMMgr

/** The magnifier's mirrors: the list, and the one in use. */
interface IMirrorMgr : ICMMgr {
    fun getCurrentMirror(): ShopItem

    fun getMirrorList(): List<ShopItem>

    fun setCurrentMirror(item: ShopItem)
}
