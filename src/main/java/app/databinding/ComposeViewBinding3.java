/*
 * Holds the views of an inflated layout, a ConstraintLayout root and its ComposeView child.
 * inflate builds the view tree and hands it to bind, which finds the child and wraps both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

public final class ComposeViewBinding3 implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;
    public final ComposeView composeView;

    private ComposeViewBinding3(ConstraintLayout rootView, ComposeView composeView) {
        this.root = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ComposeViewBinding3 bind(View rootView) {
        int resId = R.id.compose_view;

        // Searches the root's descendants for the child id. If the layout lacks it, bind throws,
        // and the message carries that id's resource name.
        ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (composeView == null) {
            String resName = rootView.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        return new ComposeViewBinding3((ConstraintLayout) rootView, composeView);
    }

    public static ComposeViewBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards, so passing true
        // needs a non-null parent. bind also casts the inflated root to ConstraintLayout.
        View view = inflater.inflate(R.layout.collapsing_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
