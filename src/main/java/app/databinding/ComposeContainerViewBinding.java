/*
 * Plain view binding for a ConstraintLayout root with one required ComposeView child: inflate
 * builds the view tree and bind finds the child, returning the binding or failing fast when the
 * child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeContainerViewBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final ComposeView composeView;

    private ComposeContainerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches afterwards, so a true attachToParent needs a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.compose_container_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ComposeContainerViewBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.compose_view;
        // Returns null when no view with this id exists under rootView, which leads to the
        // exception below naming the id's resource name.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes rootView itself is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ComposeContainerViewBinding((ConstraintLayout) rootView, composeView);
    }
}
