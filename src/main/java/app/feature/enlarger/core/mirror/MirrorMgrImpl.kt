/*
 * Backs mirror selection with a fixed list of four mirrors and an id stored under KEY.
 */
package app.feature.enlarger.core.mirror

import app.feature.enlarger.bean.ShopItem
import cm.lib.utils.UtilsSp
import com.draratia.app.R

/** The mirror in use is kept by id; the first mirror until one is chosen. */
class MirrorMgrImpl : IMirrorMgr {
    private val mirrors = listOf(
        ShopItem(1, R.drawable.mirror_1),
        ShopItem(2, R.drawable.mirror_2),
        ShopItem(3, R.drawable.mirror_3),
        ShopItem(4, R.drawable.mirror_4)
    )

    override fun getCurrentMirror(): ShopItem {
        val id = UtilsSp.getInt(KEY, mirrors[0].id)
        // A stored id that matches no mirror, such as 7, also falls back to mirror 1.
        return mirrors.firstOrNull { it.id == id } ?: mirrors[0]
    }

    override fun getMirrorList(): List<ShopItem> = mirrors

    /**
     * Only the id is saved, so any ShopItem's id is stored, even one from outside this list.
     */
    override fun setCurrentMirror(item: ShopItem) = UtilsSp.putInt(KEY, item.id)

    private companion object {
        const val KEY = "current_mirror"
    }
}
