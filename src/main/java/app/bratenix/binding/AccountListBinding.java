/*
 * Binds the views of the activity_account_list layout into final fields, so callers reach them
 * without their own findViewById calls. inflate builds the view tree from the layout and passes
 * its root to bind. bind looks up nine required children by id and constructs the binding only
 * when all of them are found; otherwise it throws, naming the first one missing. getRoot returns
 * the root LinearLayout.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.widget.BottomInfoLayout;
import com.evvetec.bratenix.widget.MyToolbarTitle;

public final class AccountListBinding implements androidx.viewbinding.ViewBinding {
    public final BottomInfoLayout bottomLayout;
    public final LinearLayoutCompat emptyLayout;
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat titleLayout;
    public final ImageView typeImage;
    public final LinearLayoutCompat typeLayout;
    public final TextView typeText;

    /**
     * Argument order differs from field order and views are passed by position, so swapping two
     * arguments of the same type (the LinearLayoutCompat layouts or the ImageViews) would compile
     * and bind the wrong widget.
     */
    public AccountListBinding(LinearLayout rootView, LinearLayoutCompat typeLayout, LinearLayoutCompat titleLayout, BottomInfoLayout bottomLayout, LinearLayoutCompat emptyLayout, ImageView imageFlag, RecyclerView recyclerView, ImageView typeImage, TextView typeText, MyToolbarTitle toolbar) {
        this.rootView = rootView;
        this.typeLayout = typeLayout;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.typeImage = typeImage;
        this.typeText = typeText;
    }

    public static AccountListBinding bind(View view) {
        // id always holds the resource id of the lookup being tried, so the throw at the end
        // reports that view. For example, if account_list_type_layout is found but
        // account_title_layout is not, id is R.id.account_title_layout when the chain falls
        // through.
        int id = R.id.account_list_type_layout;
        LinearLayoutCompat typeLayout = view.findViewById(R.id.account_list_type_layout);
        if (typeLayout != null) {
            id = R.id.account_title_layout;
            LinearLayoutCompat titleLayout = view.findViewById(R.id.account_title_layout);
            if (titleLayout != null) {
                id = R.id.bottom_layout;
                BottomInfoLayout bottomLayout = view.findViewById(R.id.bottom_layout);
                if (bottomLayout != null) {
                    id = R.id.empty_layout;
                    LinearLayoutCompat emptyLayout = view.findViewById(R.id.empty_layout);
                    if (emptyLayout != null) {
                        id = R.id.image_flag;
                        ImageView imageFlag = view.findViewById(R.id.image_flag);
                        if (imageFlag != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.type_image;
                                ImageView typeImage = view.findViewById(R.id.type_image);
                                if (typeImage != null) {
                                    id = R.id.type_text;
                                    TextView typeText = view.findViewById(R.id.type_text);
                                    if (typeText != null) {
                                        id = R.id.view_toolbar;
                                        MyToolbarTitle toolbar = view.findViewById(R.id.view_toolbar);
                                        // Every lookup, including image_flag and view_toolbar,
                                        // must find a view before the binding is built.
                                        if (toolbar != null) {
                                            // The root itself is cast to LinearLayout, so a
                                            // different top-level element throws
                                            // ClassCastException even when every child was found.
                                            return new AccountListBinding((LinearLayout) view, typeLayout, titleLayout, bottomLayout, emptyLayout, imageFlag, recyclerView, typeImage, typeText, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccountListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AccountListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the inflater build layout params
        // from the parent without adding the view, and it returns the layout's own root, which is
        // what bind needs.
        View view = layoutInflater.inflate(R.layout.activity_account_list, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws; the one-argument
        // overload passes null and false, so it never attaches.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
