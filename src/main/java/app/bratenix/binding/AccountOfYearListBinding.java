/*
 * Binds the activity_account_of_year_list layout. bind requires the title layout, the RecyclerView
 * and the toolbar to be present and keeps the RecyclerView and the ConstraintLayout root. inflate
 * feeds a freshly inflated tree into bind.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.widget.MyToolbarTitle;

public final class AccountOfYearListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public AccountOfYearListBinding(ConstraintLayout rootView, LinearLayoutCompat titleLayout, RecyclerView recyclerView, MyToolbarTitle toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static AccountOfYearListBinding bind(View view) {
        // id is set before each lookup, so when one returns null the exception names the first
        // view missing.
        int id = R.id.account_title_layout;
        LinearLayoutCompat titleLayout = view.findViewById(R.id.account_title_layout);
        if (titleLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.view_toolbar;
                MyToolbarTitle toolbar = view.findViewById(R.id.view_toolbar);
                if (toolbar != null) {
                    // The root must be a ConstraintLayout; another root type makes this cast
                    // throw.
                    return new AccountOfYearListBinding((ConstraintLayout) view, titleLayout, recyclerView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccountOfYearListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AccountOfYearListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is applied by hand after inflation, so bind sees the inflated root. A true
        // flag with a null viewGroup throws at addView.
        View view = layoutInflater.inflate(R.layout.activity_account_of_year_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
