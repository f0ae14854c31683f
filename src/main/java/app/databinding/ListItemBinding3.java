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
        // Inflates without attaching, then adds the view by hand. When attachToParent is true,
        // viewGroup must not be null.
        View inflated = layoutInflater.inflate(2131559306, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    public static ListItemBinding3 bind(View view) {
        // id is updated before each lookup, so the exception names the first view not found. The
        // views are checked in the order title, icon, subtitle.
        int id = 2131363211;
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363211);
        if (titleView != null) {
            id = 2131363899;
            ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363899);
            if (iconView != null) {
                id = 2131365481;
                TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365481);
                if (subtitleView != null) {
                    // view must be a LinearLayout root, or the cast throws.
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
