/*
 * Collects the child views of one layout into a single object and checks that every required child
 * is present before any of them can be used. Callers either inflate the layout through one of the
 * inflate overloads, which pass the new root to bind, or pass an existing root to bind directly.
 * bind looks up twenty child ids in a fixed order. It then either builds the binding or throws, so
 * a constructed instance never holds a null view. Every field is final and is set once in the
 * constructor, and the class keeps no other state.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvetec.bratenix.R;
import com.model.base.view.StatusBarView;

/**
 * Binding for the main keep-account screen. Only some views are kept as fields. The year and month
 * hints are stored; the other hint texts, spaces, status bar and title are passed to the
 * constructor but not stored.
 */
public final class BrateNixMainBinding implements ViewBinding {
  /**
   * Same object that getRoot returns and that bind received as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView budgetOfThisMonth;

  @NonNull
  public final TextView budgetOfThisMonthHint;

  @NonNull
  public final TextView carouselHint;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView currentYear;

  @NonNull
  public final TextView lookAtTheBill;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView remainingAmount;

  @NonNull
  public final TextView spendingDuringMonth;

  @NonNull
  public final TextView spendingYesterday;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The argument order must match the call in bind, because many neighbouring parameters share the
   * TextView type and a swapped pair would still compile.
   */
  public BrateNixMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budgetOfThisMonth, @NonNull TextView budgetOfThisMonthHint,
      @NonNull TextView carouselHint, @NonNull TextView currentMonth,
      @NonNull TextView currentYear, @NonNull TextView lookAtTheBill,
      @NonNull RecyclerView recycleView, @NonNull TextView remainingAmount,
      @NonNull TextView remainingAmountHint, @NonNull Space spaceBudgetOfThisMonth,
      @NonNull Space spaceRemainingAmount, @NonNull Space spaceSpendingDuringMonth,
      @NonNull Space spaceSpendingYesterday, @NonNull TextView spendingDuringMonth,
      @NonNull TextView spendingDuringMonthHint, @NonNull TextView spendingYesterday,
      @NonNull TextView spendingYesterdayHint, @NonNull StatusBarView statusBar,
      @NonNull TextView title, @NonNull ViewPager2 viewPager2) {
    this.root = rootView;
    this.budgetOfThisMonth = budgetOfThisMonth;
    this.budgetOfThisMonthHint = budgetOfThisMonthHint;
    this.carouselHint = carouselHint;
    this.currentMonth = currentMonth;
    this.currentYear = currentYear;
    this.lookAtTheBill = lookAtTheBill;
    this.recycleView = recycleView;
    this.remainingAmount = remainingAmount;
    this.spendingDuringMonth = spendingDuringMonth;
    this.spendingYesterday = spendingYesterday;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no parent to build layout params
   * from and the root stays detached for the caller to attach.
   */
  @NonNull
  public static BrateNixMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static BrateNixMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with attachToRoot false lets the inflater build the root's
    // layout params from the parent type. It still returns the layout root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_bratenix_main, parent, false);
    // Attaching after inflation adds the root as the parent's last child, using the layout params
    // made in the previous step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the required ids, including one inflated elsewhere. It
   * throws NullPointerException naming the missing view, or ClassCastException if rootView is not
   * a ConstraintLayout.
   */
  @NonNull
  public static BrateNixMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to exactly the view that
    // failed. Falling through to the return skips the throw.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing view is
      // reported. For example, with current_month and title both absent, the message names
      // current_month.
      id = R.id.budget_of_this_month;
      TextView budgetOfThisMonth = rootView.findViewById(id);
      if (budgetOfThisMonth == null) {
        break missingId;
      }

      id = R.id.budget_of_this_month_hint;
      TextView budgetOfThisMonthHint = rootView.findViewById(id);
      if (budgetOfThisMonthHint == null) {
        break missingId;
      }

      id = R.id.carousel_hint;
      TextView carouselHint = rootView.findViewById(id);
      if (carouselHint == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.current_year;
      TextView currentYear = rootView.findViewById(id);
      if (currentYear == null) {
        break missingId;
      }

      id = R.id.look_at_the_bill;
      TextView lookAtTheBill = rootView.findViewById(id);
      if (lookAtTheBill == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.remaining_amount;
      TextView remainingAmount = rootView.findViewById(id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = R.id.remaining_amount_hint;
      TextView remainingAmountHint = rootView.findViewById(id);
      if (remainingAmountHint == null) {
        break missingId;
      }

      id = R.id.space_budget_of_this_month;
      Space spaceBudgetOfThisMonth = rootView.findViewById(id);
      if (spaceBudgetOfThisMonth == null) {
        break missingId;
      }

      id = R.id.space_remaining_amount;
      Space spaceRemainingAmount = rootView.findViewById(id);
      if (spaceRemainingAmount == null) {
        break missingId;
      }

      id = R.id.space_spending_during_month;
      Space spaceSpendingDuringMonth = rootView.findViewById(id);
      if (spaceSpendingDuringMonth == null) {
        break missingId;
      }

      id = R.id.space_spending_yesterday;
      Space spaceSpendingYesterday = rootView.findViewById(id);
      if (spaceSpendingYesterday == null) {
        break missingId;
      }

      id = R.id.spending_during_month;
      TextView spendingDuringMonth = rootView.findViewById(id);
      if (spendingDuringMonth == null) {
        break missingId;
      }

      id = R.id.spending_during_month_hint;
      TextView spendingDuringMonthHint = rootView.findViewById(id);
      if (spendingDuringMonthHint == null) {
        break missingId;
      }

      id = R.id.spending_yesterday;
      TextView spendingYesterday = rootView.findViewById(id);
      if (spendingYesterday == null) {
        break missingId;
      }

      id = R.id.spending_yesterday_hint;
      TextView spendingYesterdayHint = rootView.findViewById(id);
      if (spendingYesterdayHint == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed, and rootView must itself be the
      // ConstraintLayout, not merely contain one.
      return new BrateNixMainBinding((ConstraintLayout) rootView, budgetOfThisMonth,
          budgetOfThisMonthHint, carouselHint, currentMonth, currentYear, lookAtTheBill,
          recycleView, remainingAmount, remainingAmountHint, spaceBudgetOfThisMonth,
          spaceRemainingAmount, spaceSpendingDuringMonth, spaceSpendingYesterday,
          spendingDuringMonth, spendingDuringMonthHint, spendingYesterday, spendingYesterdayHint,
          statusBar, title, viewPager2);
    }
    // getResourceName turns the int id into its readable package:type/entry form, so the message
    // ends in something like id/current_month instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
