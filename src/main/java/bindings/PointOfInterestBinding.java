/*
 * Wraps the points-of-interest layout. inflate builds the view tree and passes its root to bind,
 * which looks up the address text, the pager, the tab layout and the map button by ID. bind
 * returns a binding holding all four views, or throws on the first one it cannot find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.R;

/**
 * View binding of layout point_of_interest: the hotel detail's points of interest row: address, tabs of point groups and their pager (HotelDetailAdapter).
 */
public final class PointOfInterestBinding implements ViewBinding {
    private final View root;
    public final android.widget.TextView txtAddress;
    public final androidx.viewpager2.widget.ViewPager2 viewPagerInterestPoints;
    public final com.google.android.material.tabs.TabLayout tabLayoutInterestPoints;
    /**
     * Typed as a plain View, so any view type carrying this ID binds, and callers get only View
     * methods without a cast.
     */
    public final android.view.View btnShowOnMap;

    private PointOfInterestBinding(View root, android.widget.TextView txtAddress, androidx.viewpager2.widget.ViewPager2 viewPagerInterestPoints, com.google.android.material.tabs.TabLayout tabLayoutInterestPoints, android.view.View btnShowOnMap) {
        this.root = root;
        this.txtAddress = txtAddress;
        this.viewPagerInterestPoints = viewPagerInterestPoints;
        this.tabLayoutInterestPoints = tabLayoutInterestPoints;
        this.btnShowOnMap = btnShowOnMap;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The four lookups run in field order and stop at the first missing view, so the error names
     * only that ID. For example, a layout lacking both the pager and the map button reports the
     * pager.
     */
    public static PointOfInterestBinding bind(View view) {
        android.widget.TextView txtAddress = ViewBindings.findChildViewById(view, R.id.txt_address);
        if (txtAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_address));
        }
        androidx.viewpager2.widget.ViewPager2 viewPagerInterestPoints = ViewBindings.findChildViewById(view, R.id.view_pager_interest_points);
        if (viewPagerInterestPoints == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_pager_interest_points));
        }
        // findChildViewById's result is cast to the declared type, so a view with this ID that is
        // not a TabLayout fails with a ClassCastException, not at the null check.
        com.google.android.material.tabs.TabLayout tabLayoutInterestPoints = ViewBindings.findChildViewById(view, R.id.tab_layout_interest_points);
        if (tabLayoutInterestPoints == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tab_layout_interest_points));
        }
        android.view.View btnShowOnMap = ViewBindings.findChildViewById(view, R.id.btn_show_on_map);
        if (btnShowOnMap == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_show_on_map));
        }
        return new PointOfInterestBinding(view, txtAddress, viewPagerInterestPoints, tabLayoutInterestPoints, btnShowOnMap);
    }

    public static PointOfInterestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation, so bind receives the layout's root, never the parent.
        View root = inflater.inflate(R.layout.point_of_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
