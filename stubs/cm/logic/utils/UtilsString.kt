// Stand-in for the cm.logic library (not served): a colour resource's value.
package cm.logic.utils

import cm.lib.CMLibFactory

fun Int.getResColor(): Int = CMLibFactory.getApplication().getColor(this)
