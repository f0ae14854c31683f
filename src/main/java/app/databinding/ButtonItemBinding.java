/*
 * Holds direct references to a ConstraintLayout item's button, icon and text so callers skip
 * repeated view lookups; bind resolves each child once and fails fast if any one is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public final class ButtonItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;
    public final EnBtn button;
    public final AppCompatImageView icon;
    public final AppCompatTextView text;

    private ButtonItemBinding(ConstraintLayout rootView, EnBtn button, AppCompatImageView icon, AppCompatTextView text) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.text = text;
    }

    /**
     * Looks up the three children in order and stops at the first one that is missing. The
     * labelled block sends every failure to one error path where id still holds the ID that was
     * not found, so a missing icon makes the message name R.id.tv_third.
     */
    public static ButtonItemBinding bind(View view) {
        int id;
        MISSING_ID: {
            id = R.id.arrow_image_right;
            EnBtn button = (EnBtn) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.tv_third;
                AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.tvTransferTitle;
                    AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (text != null) {
                        // The root view must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ButtonItemBinding((ConstraintLayout) view, button, icon, text);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout  getRoot() {
        return rootView;
    }
}
