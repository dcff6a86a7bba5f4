package app.keep.account.utils

import android.view.View
import android.widget.ImageView
import app.keep.account.util.ImageUtil

fun ImageView.setHeadUrlHttp(root: View, res: String) = ImageUtil.loadImage(this, root, res)
