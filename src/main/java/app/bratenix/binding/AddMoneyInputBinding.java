/*
 * Binds the activity_add_money_input layout, which holds EditText fields, TextViews, an ImageView,
 * LinearLayoutCompat containers and a MyToolbarTitle, into final fields. bind walks fourteen child
 * lookups in a fixed order and constructs the binding only when every one succeeds. The first null
 * stops the chain, and the method throws naming that view. inflate creates the view tree and
 * passes its root to bind, and getRoot hands back the root LinearLayout.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.widget.MyToolbarTitle;

/**
 * Each non-root field is assigned from a lookup that bind has already checked for null, so none is
 * null on a binding built by bind. A binding built directly through the constructor has no such
 * guarantee.
 */
public final class AddMoneyInputBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView addTabImage;
    public final EditText contentText;
    public final EditText moneyText;
    public final EditText priceUnitEdit;
    public final LinearLayout rootView;
    public final TextView saveButton;
    public final MyToolbarTitle toolbar;
    public final TextView timeText;
    public final LinearLayoutCompat totalLayout;
    public final TextView totalText;
    public final LinearLayoutCompat typeContentLayout1;
    public final LinearLayoutCompat typeContentLayout2;
    public final TextView typeDetailText;
    public final TextView typeMainText;
    public final EditText weightUnitEdit;

    /**
     * Twelve of the sixteen parameters share three types (four EditText, five TextView, three
     * LinearLayoutCompat), so the order in bind's constructor call must match this signature
     * exactly. A swap compiles and binds the wrong widget. rootLayout receives the same object as
     * rootView.
     */
    public AddMoneyInputBinding(LinearLayout rootView, EditText contentText, LinearLayoutCompat totalLayout, EditText moneyText, EditText priceUnitEdit, TextView saveButton, TextView timeText, TextView totalText, TextView typeDetailText, TextView typeMainText, EditText weightUnitEdit, LinearLayout rootLayout, ImageView addTabImage, LinearLayoutCompat typeContentLayout1, LinearLayoutCompat typeContentLayout2, MyToolbarTitle toolbar) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.totalLayout = totalLayout;
        this.moneyText = moneyText;
        this.priceUnitEdit = priceUnitEdit;
        this.saveButton = saveButton;
        this.timeText = timeText;
        this.totalText = totalText;
        this.typeDetailText = typeDetailText;
        this.typeMainText = typeMainText;
        this.weightUnitEdit = weightUnitEdit;
        this.addTabImage = addTabImage;
        this.typeContentLayout1 = typeContentLayout1;
        this.typeContentLayout2 = typeContentLayout2;
        this.toolbar = toolbar;
    }

    public static AddMoneyInputBinding bind(View view) {
        // id is reassigned before every lookup. If add_money_money_text is the first view not
        // found, id was just set to R.id.add_money_money_text, so the message at the end names it,
        // and the later assignments never run.
        int id = R.id.add_input_content_text;
        EditText contentText = view.findViewById(R.id.add_input_content_text);
        if (contentText != null) {
            id = R.id.add_money_input_total1_layout;
            LinearLayoutCompat totalLayout = view.findViewById(R.id.add_money_input_total1_layout);
            if (totalLayout != null) {
                id = R.id.add_money_money_text;
                EditText moneyText = view.findViewById(R.id.add_money_money_text);
                if (moneyText != null) {
                    id = R.id.add_money_price_unit_edit;
                    EditText priceUnitEdit = view.findViewById(R.id.add_money_price_unit_edit);
                    if (priceUnitEdit != null) {
                        id = R.id.add_money_save_btn;
                        TextView saveButton = view.findViewById(R.id.add_money_save_btn);
                        if (saveButton != null) {
                            id = R.id.add_money_time_text;
                            TextView timeText = view.findViewById(R.id.add_money_time_text);
                            if (timeText != null) {
                                id = R.id.add_money_total_1_text;
                                TextView totalText = view.findViewById(R.id.add_money_total_1_text);
                                if (totalText != null) {
                                    id = R.id.add_money_type_detail_text;
                                    TextView typeDetailText = view.findViewById(R.id.add_money_type_detail_text);
                                    if (typeDetailText != null) {
                                        id = R.id.add_money_type_main_text;
                                        TextView typeMainText = view.findViewById(R.id.add_money_type_main_text);
                                        if (typeMainText != null) {
                                            id = R.id.add_money_weight_unit_edit;
                                            EditText weightUnitEdit = view.findViewById(R.id.add_money_weight_unit_edit);
                                            if (weightUnitEdit != null) {
                                                // The root is cast only after the ten lookups above
                                                // succeed and before the remaining four. A wrong
                                                // root type therefore throws ClassCastException only
                                                // once those ten views exist. The same reference
                                                // fills both rootView and rootLayout.
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                id = R.id.iv_add_tab;
                                                ImageView addTabImage = view.findViewById(R.id.iv_add_tab);
                                                if (addTabImage != null) {
                                                    id = R.id.layout_type_content_1;
                                                    LinearLayoutCompat typeContentLayout1 = view.findViewById(R.id.layout_type_content_1);
                                                    if (typeContentLayout1 != null) {
                                                        id = R.id.layout_type_content_2;
                                                        LinearLayoutCompat typeContentLayout2 = view.findViewById(R.id.layout_type_content_2);
                                                        if (typeContentLayout2 != null) {
                                                            id = R.id.view_toolbar;
                                                            MyToolbarTitle toolbar = view.findViewById(R.id.view_toolbar);
                                                            if (toolbar != null) {
                                                                // All fourteen children were found here, so this is
                                                                // the only path that returns.
                                                                return new AddMoneyInputBinding(rootLayout, contentText, totalLayout, moneyText, priceUnitEdit, saveButton, timeText, totalText, typeDetailText, typeMainText, weightUnitEdit, rootLayout, addTabImage, typeContentLayout1, typeContentLayout2, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves id to a full resource name; it runs only on the failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AddMoneyInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AddMoneyInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root; the parent is used
        // only for layout params.
        View view = layoutInflater.inflate(R.layout.activity_add_money_input, viewGroup, false);
        // A true flag needs a non-null viewGroup, otherwise addView throws; the one-argument
        // overload passes null and false.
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
