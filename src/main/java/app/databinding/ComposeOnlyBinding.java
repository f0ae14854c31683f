/*
 * View binding without data-binding variables, for a layout whose root is a ConstraintLayout
 * holding a ComposeView. inflate creates the view tree, optionally attaches it, and hands it to
 * bind. bind looks up the ComposeView by id and wraps both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComposeOnlyBinding implements androidx.viewbinding.ViewBinding {

    public final ComposeView composeView;
    private final ConstraintLayout rootLayout;

    private ComposeOnlyBinding(final ConstraintLayout rootLayout, final ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    public static ComposeOnlyBinding bind(final View view) {
        final ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.compose_view);
        // The ComposeView is required: when it is absent, bind throws NullPointerException with
        // the missing id's resource name instead of returning a partial binding.
        if (composeView != null) {
            // The root is cast, so passing a view that is not a ConstraintLayout throws
            // ClassCastException.
            return new ComposeOnlyBinding((ConstraintLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.compose_view)));
    }

    public static ComposeOnlyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated without attaching so that attachToParent alone decides; viewGroup must be non-null when attachToParent is
        // true.
        final View inflate = layoutInflater.inflate(R.layout.fragment_favorite_compose_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
