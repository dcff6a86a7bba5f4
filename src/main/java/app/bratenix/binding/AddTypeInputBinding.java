/*
 * Binds the activity_add_type_input layout, which holds two EditText fields, three TextViews, an
 * ImageView and the toolbar, into final fields. bind checks seven child views in order and casts
 * the root to LinearLayout. It builds the binding only if all are found; otherwise it throws,
 * naming the first missing id. inflate inflates the layout and delegates to bind.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.widget.MyToolbarTitle;

public final class AddTypeInputBinding implements androidx.viewbinding.ViewBinding {
    public final TextView addTypeButton;
    public final ImageView addTypeImage;
    public final TextView addTypeText;
    public final LinearLayout rootView;
    public final TextView deleteTypeButton;
    public final EditText orderEdit;
    public final MyToolbarTitle toolbar;
    public final EditText typeNameEdit;

    /**
     * bind passes the root twice, as rootView and rootLayout. The TextView and EditText arguments
     * come in an order that differs from the field order, so swapping two same-typed views
     * compiles and binds the wrong widget.
     */
    public AddTypeInputBinding(LinearLayout rootView, TextView addTypeButton, ImageView addTypeImage, EditText orderEdit, TextView addTypeText, EditText typeNameEdit, TextView deleteTypeButton, LinearLayout rootLayout, MyToolbarTitle toolbar) {
        this.rootView = rootView;
        this.addTypeButton = addTypeButton;
        this.addTypeImage = addTypeImage;
        this.orderEdit = orderEdit;
        this.addTypeText = addTypeText;
        this.typeNameEdit = typeNameEdit;
        this.deleteTypeButton = deleteTypeButton;
        this.toolbar = toolbar;
    }

    public static AddTypeInputBinding bind(View view) {
        // id is updated before every lookup, so the throw reports the view whose lookup returned
        // null. For example, a missing del_type_btn leaves id at R.id.del_type_btn.
        int id = R.id.add_type_btn;
        TextView addTypeButton = view.findViewById(R.id.add_type_btn);
        if (addTypeButton != null) {
            id = R.id.add_type_image;
            ImageView addTypeImage = view.findViewById(R.id.add_type_image);
            if (addTypeImage != null) {
                id = R.id.add_type_order_edit;
                EditText orderEdit = view.findViewById(R.id.add_type_order_edit);
                if (orderEdit != null) {
                    id = R.id.add_type_text;
                    TextView addTypeText = view.findViewById(R.id.add_type_text);
                    if (addTypeText != null) {
                        id = R.id.add_type_type_name_text;
                        EditText typeNameEdit = view.findViewById(R.id.add_type_type_name_text);
                        if (typeNameEdit != null) {
                            id = R.id.del_type_btn;
                            TextView deleteTypeButton = view.findViewById(R.id.del_type_btn);
                            if (deleteTypeButton != null) {
                                // The cast comes after six lookups and before the toolbar lookup.
                                // A root that is not a LinearLayout throws ClassCastException
                                // instead of the missing-view exception.
                                LinearLayout rootLayout = (LinearLayout) view;
                                id = R.id.view_toolbar;
                                MyToolbarTitle toolbar = view.findViewById(R.id.view_toolbar);
                                if (toolbar != null) {
                                    return new AddTypeInputBinding(rootLayout, addTypeButton, addTypeImage, orderEdit, addTypeText, typeNameEdit, deleteTypeButton, rootLayout, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; the message carries the resource name resolved from id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AddTypeInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AddTypeInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so bind receives the layout's root. Attaching happens
        // only when asked, and then viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.activity_add_type_input, viewGroup, false);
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
