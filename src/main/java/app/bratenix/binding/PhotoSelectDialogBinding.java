/*
 * Binds the dialog_photo_select layout, whose root is a CardView. bind requires six children (an
 * ImageView, three TextViews and two plain Views) and keeps the close icon and two of the
 * TextViews. inflate creates the tree and passes it to bind, and getRoot returns the CardView.
 */
package app.bratenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evvetec.bratenix.R;

public final class PhotoSelectDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView closeIcon;
    public final CardView rootView;
    public final TextView selectPhotoText;
    public final TextView takePhotoText;

    /**
     * headText, selectPhotoText and takePhotoText share the TextView type, so the positional order
     * in bind's call decides which widget each field gets.
     */
    public PhotoSelectDialogBinding(CardView rootView, ImageView closeIcon, TextView headText, TextView selectPhotoText, TextView takePhotoText, View lineView1, View lineView2) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.selectPhotoText = selectPhotoText;
        this.takePhotoText = takePhotoText;
    }

    public static PhotoSelectDialogBinding bind(View view) {
        // id tracks the lookup in progress, so a missing tv_head, for example, leaves id at
        // R.id.tv_head for the exception message.
        int id = R.id.iv_close;
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        if (closeIcon != null) {
            id = R.id.tv_head;
            TextView headText = view.findViewById(R.id.tv_head);
            if (headText != null) {
                id = R.id.tv_select_photo;
                TextView selectPhotoText = view.findViewById(R.id.tv_select_photo);
                if (selectPhotoText != null) {
                    id = R.id.tv_take_photo;
                    TextView takePhotoText = view.findViewById(R.id.tv_take_photo);
                    if (takePhotoText != null) {
                        id = R.id.view_line1;
                        // The plain View lookups must be non-null too for bind to succeed.
                        View lineView1 = view.findViewById(R.id.view_line1);
                        if (lineView1 != null) {
                            id = R.id.view_line2;
                            View lineView2 = view.findViewById(R.id.view_line2);
                            if (lineView2 != null) {
                                // The root is cast to CardView; any other root type throws
                                // ClassCastException.
                                return new PhotoSelectDialogBinding((CardView) view, closeIcon, headText, selectPhotoText, takePhotoText, lineView1, lineView2);
                            }
                        }
                    }
                }
            }
        }
        // Runs only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PhotoSelectDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PhotoSelectDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so bind always gets the layout's own root; attachToParent
        // with a null viewGroup throws at addView.
        View view = layoutInflater.inflate(R.layout.dialog_photo_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
