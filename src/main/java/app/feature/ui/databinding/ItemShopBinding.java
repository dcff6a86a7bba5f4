/*
 * Typed view references for one shop cell: the item image and the selected marker, inside a
 * FrameLayout root.
 */
package app.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.draratia.app.R;

public final class ItemShopBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout viewContainer;
    public final ImageView ivItem;
    public final ImageView ivSelected;

    private ItemShopBinding(FrameLayout rootView, ImageView ivItem, ImageView ivSelected) {
        this.rootView = rootView;
        // viewContainer is the same view as rootView, not a separate child.
        this.viewContainer = rootView;
        this.ivItem = ivItem;
        this.ivSelected = ivSelected;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent pass straight to inflate, and a RecyclerView adapter passes
        // false; the root must be a FrameLayout or the cast throws.
        View root = inflater.inflate(R.layout.item_shop, parent, attachToParent);
        return new ItemShopBinding((FrameLayout) root, root.findViewById(R.id.iv_item), root.findViewById(R.id.iv_selected));
    }
}
