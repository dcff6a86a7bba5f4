/*
 * Binds a layout whose LinearLayout root also serves as its container, with two required children:
 * an AppCompatImageView and a TextView. bind casts the root, looks up item_image and then
 * item_name, and either builds the binding or throws a NullPointerException naming the first id
 * that was absent.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evvetec.bratenix.R;

public final class ItemMainDataTabPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemName;

  /**
   * When built through bind, rootView and container are the same object, so root and container
   * refer to one view.
   */
  public ItemMainDataTabPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView itemImage,
      @NonNull TextView itemName) {
    this.root = rootView;
    this.container = container;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainDataTabPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_data_tab_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDataTabPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as the container, so a root that is not a LinearLayout fails here with
      // ClassCastException before either id is looked up.
      LinearLayout container = (LinearLayout) rootView;

      // Looked up before item_name, so if both are missing the message names item_image.
      id = R.id.item_image;
      AppCompatImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemMainDataTabPopBinding((LinearLayout) rootView, container, itemImage,
          itemName);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
