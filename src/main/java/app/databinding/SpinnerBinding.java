/*
 * Binds a layout with a spinner and an icon to typed fields by looking both up under the root, and
 * throws when either is missing. The root must itself be a ConstraintLayout, since it is cast and
 * exposed both through getRoot and as the layout field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatSpinner spinner;
    public final ConstraintLayout layout;
    public final ImageView imageView;

    private SpinnerBinding(ConstraintLayout rootView, AppCompatSpinner spinner, ConstraintLayout layout, ImageView imageView) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SpinnerBinding bind(View rootView) {
        // Kept for the error message when the spinner is missing; a missing icon switches it to
        // child_age_icon.
        int id = R.id.child_age_spinner;
        AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.child_age_spinner);
        if (spinner != null) {
            // layout is the root view itself rather than a child found by id, so layout and
            // getRoot return the same object.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.child_age_icon);
            if (imageView != null) {
                return new SpinnerBinding((ConstraintLayout) rootView, spinner, layout, imageView);
            }
            id = R.id.child_age_icon;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
