/*
 * Binds a row layout with a LinearLayoutCompat root and six required child views. inflate builds
 * the row and hands it to bind, which resolves the six ids in order. bind then either returns a
 * binding that holds all of them or throws a NullPointerException naming the first id it could not
 * find. Every field is final and is set once in the constructor, so an instance never holds a null
 * view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.widget.DigitTextView;

public final class ItemAccountDataCurrentMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView itemDateText;

  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Typed as DigitTextView, so the view under item_money_text must inflate to that class or a
   * subclass of it.
   */
  @NonNull
  public final DigitTextView itemMoneyText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameText;

  public ItemAccountDataCurrentMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout flContainer, @NonNull TextView itemDateText,
      @NonNull AppCompatImageView itemImage, @NonNull DigitTextView itemMoneyText,
      @NonNull TextView itemName, @NonNull TextView itemNameText) {
    this.root = rootView;
    this.flContainer = flContainer;
    this.itemDateText = itemDateText;
    this.itemImage = itemImage;
    this.itemMoneyText = itemMoneyText;
    this.itemName = itemName;
    this.itemNameText = itemNameText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * There is no single-argument overload, so callers always supply a parent argument; null is
   * allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemAccountDataCurrentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the row root,
    // while its layout params come from the parent's type.
    View root = inflater.inflate(R.layout.item_account_data_current_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDataCurrentMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id, so breaking out leaves id on the view that was missing.
    // With both item_image and item_name absent, for example, item_image is reported.
    missingId: {
      id = R.id.flContainer;
      LinearLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.item_date_text;
      TextView itemDateText = rootView.findViewById(id);
      if (itemDateText == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_money_text;
      // If the view under this id is not a DigitTextView, this assignment throws
      // ClassCastException before the null check is reached.
      DigitTextView itemMoneyText = rootView.findViewById(id);
      if (itemMoneyText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_text;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, and this cast runs only after all six
      // lookups succeed.
      return new ItemAccountDataCurrentMonthBinding((LinearLayoutCompat) rootView, flContainer,
          itemDateText, itemImage, itemMoneyText, itemName, itemNameText);
    }
    // Maps the failing int id back to its resource name, so the exception says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
