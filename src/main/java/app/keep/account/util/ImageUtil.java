/*
 * Sets an ImageView from a drawable looked up by its resource name.
 */
package app.keep.account.util;

import android.view.View;
import android.widget.ImageView;

public final class ImageUtil {
    /** Shows the drawable named res; an unknown name leaves the view empty. */
    public static void loadImage(ImageView imageView, View root, String res) {
        // getIdentifier returns 0 when no drawable has that name in this package.
        int id = root.getResources().getIdentifier(res, "drawable", AppUtil.getPackageName(root.getContext()));
        if (id != 0) {
            imageView.setImageResource(id);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
