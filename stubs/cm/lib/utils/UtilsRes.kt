// Stand-in for the cm.lib library (not served): resource, view and route helpers.
package cm.lib.utils

import android.view.View
import androidx.fragment.app.Fragment
import cm.lib.CMLibFactory
import com.alibaba.android.arouter.facade.Postcard
import lib.route.fragment.core.api.FragmentRouter

fun getResString(id: Int): String = CMLibFactory.getApplication().getString(id)

fun Int.parseToString(): String = getResString(this)

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The route's fragment with the postcard's extras as its arguments, or null for an unknown route. */
fun String.navigationFragment(block: Postcard.() -> Unit = {}): Fragment? {
    val postcard = Postcard(this, null).apply(block)
    return FragmentRouter.createFragment(this)?.apply { arguments = postcard.extras }
}
