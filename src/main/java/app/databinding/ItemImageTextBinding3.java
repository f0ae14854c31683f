/*
 * Looks up the icon, title and description views of the item_image_text layout with view binding,
 * without any data binding variables. inflate creates the view and hands it to bind, which checks
 * each required child in turn and either builds the binding or throws if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageTextBinding3  implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    private ItemImageTextBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false still lets the parent supply layout params. The
        // view is added to the parent afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageTextBinding3 bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so breaking out of this block reports the view
        // that was not found. For example, with the icon present and titleText absent, the message
        // names the resource name of R.id.titleText.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws.
            return new ItemImageTextBinding3((ConstraintLayout) rootView, icon, titleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
