/*
 * Holds typed references to a LinearLayout root and its three child views, two texts and an icon.
 * inflate builds the view tree and delegates to bind, which looks up each child by id and fails
 * fast if any is absent. Callers then reach the children through the public fields and the root
 * through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemBinding3 implements androidx.viewbinding.ViewBinding {

    private final LinearLayout rootView;
    public final TextView titleView;

    public final ImageView iconView;
    public final TextView subtitleView;

    private ListItemBinding3(LinearLayout rootView, TextView titleView, ImageView iconView, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public static ListItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false so the parent supplies only the layout parameters; the
        // view is added manually below. A null parent with attachToParent true would fail at
        // addView.
        View inflated = layoutInflater.inflate(R.layout.item_landing_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    public static ListItemBinding3 bind(View view) {
        // id always holds the id currently being searched, so the exception below names the first
        // child that was not found.
        int id = R.id.max_seekbar;
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.max_seekbar);
        if (titleView != null) {
            id = R.id.tv_hotel_search_back;
            ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_hotel_search_back);
            if (iconView != null) {
                id = R.id.tvDot;
                TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDot);
                if (subtitleView != null) {
                    // The root view is cast to LinearLayout, so binding a view of any other type
                    // throws ClassCastException.
                    return new ListItemBinding3((LinearLayout) view, titleView, iconView, subtitleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
