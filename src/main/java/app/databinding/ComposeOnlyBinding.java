package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view binding with no data binding: the root ConstraintLayout and its required ComposeView.
 */
public final class ComposeOnlyBinding implements androidx.viewbinding.ViewBinding {

    public final ComposeView composeView;
    private final ConstraintLayout rootLayout;

    private ComposeOnlyBinding(final ConstraintLayout rootLayout, final ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    public static ComposeOnlyBinding bind(final View view) {
        // A missing ComposeView is fatal. The exception names the resource ID instead of returning
        // null.
        final ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362686);
        if (composeView != null) {
            // The view passed in must be a ConstraintLayout, or the cast throws.
            return new ComposeOnlyBinding((ConstraintLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362686)));
    }

    public static ComposeOnlyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflated without attaching so that b alone decides; viewGroup must be non-null when b is
        // true.
        final View inflate = layoutInflater.inflate(2131558733, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
