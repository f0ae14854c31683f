/*
 * Wraps the last-visited-hotels layout: inflate builds the view tree and hands its root to bind,
 * which finds the one RecyclerView by ID and fails at once if the layout lacks it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

/**
 * View binding of layout last_visited_hotels: the hotel detail's row of last visited hotels (HotelDetailAdapter).
 */
public final class LastVisitedHotelsBinding implements ViewBinding {
    private final View root;
    public final androidx.recyclerview.widget.RecyclerView recyclerLastVisitedHotels;

    private LastVisitedHotelsBinding(View root, androidx.recyclerview.widget.RecyclerView recyclerLastVisitedHotels) {
        this.root = root;
        this.recyclerLastVisitedHotels = recyclerLastVisitedHotels;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LastVisitedHotelsBinding bind(View view) {
        // findChildViewById searches the root's descendants for the ID and returns null when none
        // matches, which the next check turns into an error.
        androidx.recyclerview.widget.RecyclerView recyclerLastVisitedHotels = ViewBindings.findChildViewById(view, R.id.recycler_last_visited_hotels);
        if (recyclerLastVisitedHotels == null) {
            // The message carries the ID's resource name, so the crash names the view the layout
            // is missing.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_last_visited_hotels));
        }
        return new LastVisitedHotelsBinding(view, recyclerLastVisitedHotels);
    }

    public static LastVisitedHotelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so bind always gets the
        // layout's own root rather than the parent. The parent still supplies layout params and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.last_visited_hotels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
