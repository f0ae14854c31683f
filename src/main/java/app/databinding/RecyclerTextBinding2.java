/*
 * View binding for the flight_info layout: inflate creates the views, then bind looks up the two
 * required children and wraps them together with the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerTextBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EnRecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    private RecyclerTextBinding2(@NonNull ConstraintLayout rootLayout,
                                 @NonNull EnRecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerTextBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so bind receives the
        // inflated root itself; with attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.flight_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTextBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.hotel_widget_list;
            EnRecyclerView recyclerView = (EnRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new RecyclerTextBinding2((ConstraintLayout) rootView, recyclerView, emptyText);
        }
        // Reaching this point means a break fired, so id still holds the resource that was not
        // found; getResourceName turns it into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
