/*
 * Binds a layout whose LinearLayout root also serves as its container, with three required
 * children: an AppCompatImageView, a TextView and an ImageView. bind takes the container from the
 * root by a cast, then looks up the three children. It throws a NullPointerException naming the
 * first one missing. The resulting binding holds the root twice, as root and as container, along
 * with the three children in final fields.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evvetec.bratenix.R;

public final class ItemMainDataTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root when built through bind, since both come from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemTabFlagImage;

  public ItemMainDataTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView itemImage, @NonNull TextView itemName,
      @NonNull ImageView itemTabFlagImage) {
    this.root = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemTabFlagImage = itemTabFlagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_data_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDataTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself rather than a child lookup, so it can never be missing. A
      // root that is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_image;
      // item_image must be an AppCompatImageView or a subclass, while item_tab_flag_image below
      // only needs to be an ImageView.
      AppCompatImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tab_flag_image;
      ImageView itemTabFlagImage = rootView.findViewById(id);
      if (itemTabFlagImage == null) {
        break missingId;
      }

      return new ItemMainDataTabBinding((LinearLayout) rootView, container, itemImage, itemName,
          itemTabFlagImage);
    }
    // Reached only by a break from a lookup, so id always names a child view and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
