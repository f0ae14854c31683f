/*
 * Holds an item row's root ConstraintLayout together with its icon and title views. The binding is
 * built either by inflating airline_order_item_layout or by looking both children up in an
 * existing view, and it fails fast if either child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AirlineItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    private AirlineItemBinding(ConstraintLayout rootView, AppCompatImageView iconView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AirlineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view itself, so the returned binding's root is the
        // row, not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.airline_order_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AirlineItemBinding bind(View rootView) {
        // id tracks the last ID looked up, so the exception names the first missing view, for
        // example titleView when only the icon is found.
        int id = R.id.iconView;
        AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (iconView != null) {
            id = R.id.titleView;
            AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (titleView != null) {
                return new AirlineItemBinding((ConstraintLayout) rootView, iconView, titleView);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
