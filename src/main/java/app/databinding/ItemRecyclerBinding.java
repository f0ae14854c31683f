/*
 * View binding, with no data expressions, for a constraint-layout root that holds one
 * RecyclerView. inflate always inflates detached and adds the view to the parent itself when
 * asked; bind then looks up the RecyclerView by id and throws if it is absent, so every returned
 * instance holds a non-null list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    private ItemRecyclerBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent, which bind
        // needs; the parent only supplies layout params here.
        final View view = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemRecyclerBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants, so the id has to be on a view inside
        // the layout, not on the root itself.
        final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            // The message names the missing id by its resource name so the failing layout can be
            // found.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast expects the root to be a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new ItemRecyclerBinding((ConstraintLayout) rootView, recyclerView);
    }
}
