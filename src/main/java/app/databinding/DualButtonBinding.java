/*
 * View binding for a layout whose ConstraintLayout root holds two buttons and a title. bind()
 * looks up the three children in a fixed order, updating id before each lookup, and throws a
 * NullPointerException naming the first id not found. On success, the root is stored both as
 * rootView and as container.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualButtonBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout container;

    public final AppCompatButton leftButton;

    /**
     * Same object as container; getRoot() returns it.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton rightButton;

    public final AppCompatTextView titleText;

    private DualButtonBinding(
            ConstraintLayout rootView,
            ConstraintLayout container,
            AppCompatButton leftButton,
            AppCompatButton rightButton,
            AppCompatTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    public static DualButtonBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even if the children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // Id of the first child view that could not be found.
        int id = 2131364429;
        AppCompatButton leftButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364429);
        if (leftButton != null) {
            id = 2131364430;
            AppCompatButton rightButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364430);
            if (rightButton != null) {
                id = 2131364431;
                AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364431);
                if (titleText != null) {
                    // container is passed twice: once as the root and once as the container field.
                    return new DualButtonBinding(container, container, leftButton, rightButton, titleText);
                }
            }
        }
        // getResourceName turns the failed id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
