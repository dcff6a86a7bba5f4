/*
 * Binds a row layout whose LinearLayoutCompat root holds four required children: one LinearLayout
 * and three TextViews. bind resolves them by id in a fixed order, stops at the first missing one
 * and throws a NullPointerException with its resource name. Otherwise the constructor stores all
 * four, with the root, in final fields. It looks up the same container, date, money and name ids
 * as ItemAccountDataCurrentMonthBinding, but here the money view is a plain TextView and no image
 * is needed.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evvetec.bratenix.R;

public final class ItemAccountDataOfYearBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView itemDateText;

  /**
   * Declared as TextView, so any TextView subclass placed under item_money_text satisfies it.
   */
  @NonNull
  public final TextView itemMoneyText;

  @NonNull
  public final TextView itemName;

  public ItemAccountDataOfYearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout flContainer, @NonNull TextView itemDateText,
      @NonNull TextView itemMoneyText, @NonNull TextView itemName) {
    this.root = rootView;
    this.flContainer = flContainer;
    this.itemDateText = itemDateText;
    this.itemMoneyText = itemMoneyText;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountDataOfYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to shape layout params; attaching is left to the check below, so the
    // returned view is always the row root.
    View root = inflater.inflate(R.layout.item_account_data_of_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDataOfYearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is named when several are absent. With item_date_text
    // and item_name both missing, the message names item_date_text.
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

      id = R.id.item_money_text;
      TextView itemMoneyText = rootView.findViewById(id);
      if (itemMoneyText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemAccountDataOfYearBinding((LinearLayoutCompat) rootView, flContainer,
          itemDateText, itemMoneyText, itemName);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
