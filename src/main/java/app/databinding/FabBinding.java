/*
 * View binding for a LinearLayout root holding a floating action button and a text label. bind()
 * finds the button first, then the label. Here id is moved to the label's id only after that
 * lookup fails, which still names the right view in the missing-view message.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabBinding implements androidx.viewbinding.ViewBinding {

    public final FloatingActionButton fab;

    public final LinearLayout container;

    public final TextView label;

    private final LinearLayout rootView;

    private FabBinding(
            LinearLayout rootView,
            FloatingActionButton fab,
            LinearLayout container,
            TextView label) {
        this.rootView = rootView;
        this.fab = fab;
        this.container = container;
        this.label = label;
    }

    public static FabBinding bind(View rootView) {
        // Id of the first child view that could not be found.
        int id = R.id.layout_arrow;
        FloatingActionButton fab = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layout_arrow);
        if (fab != null) {
            // The root cast happens only after the button is found, so an absent button is
            // reported before a wrong root type.
            LinearLayout container = (LinearLayout) rootView;
            TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.fab_label);
            if (label != null) {
                // The root fills both rootView and container.
                return new FabBinding(container, fab, container, label);
            }
            id = R.id.fab_label;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
