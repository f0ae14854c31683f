/*
 * Wraps the room-filters layout: inflate builds it, and bind finds the RecyclerView of filter
 * chips by ID, throwing when the layout lacks it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

/**
 * View binding of layout room_filters: the room filter chips above the hotel detail's rooms (HotelDetailAdapter).
 */
public final class RoomFiltersBinding implements ViewBinding {
    private final View root;
    public final androidx.recyclerview.widget.RecyclerView recyclerFilterChips;

    private RoomFiltersBinding(View root, androidx.recyclerview.widget.RecyclerView recyclerFilterChips) {
        this.root = root;
        this.recyclerFilterChips = recyclerFilterChips;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RoomFiltersBinding bind(View view) {
        // The lookup returns null when no descendant of the root carries this ID.
        androidx.recyclerview.widget.RecyclerView recyclerFilterChips = ViewBindings.findChildViewById(view, R.id.recycler_filter_chips);
        if (recyclerFilterChips == null) {
            // The error includes the missing ID's resource name.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_filter_chips));
        }
        return new RoomFiltersBinding(view, recyclerFilterChips);
    }

    public static RoomFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflating, so bind receives the filters layout's root,
        // not the parent. Passing parent lets the inflated root take layout params from it.
        View root = inflater.inflate(R.layout.room_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
