/*
 * Typed view references for the shop screen's layout: a back icon, a title and the item list,
 * under a LinearLayout root.
 */
package app.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draratia.app.R;

public final class ActivityShopBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;

    private ActivityShopBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set the root as the content
        // view; the root must be a LinearLayout or the cast throws.
        View root = inflater.inflate(R.layout.activity_shop, null, false);
        // Each child is looked up by its id within the inflated root.
        return new ActivityShopBinding((LinearLayout) root, root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.recycler_view));
    }
}
