/*
 * Binds the item_icon row, a LinearLayout root holding an icon and a title, without the data
 * binding runtime. inflate creates the row and optionally adds it to a parent, then calls bind,
 * which looks up the two required children by id. bind fails fast if either child is missing, so a
 * binding object only exists when all its views are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemIconBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconView;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    /**
     * Private so that instances come only from bind, which checks the children first.
     */
    private ItemIconBinding3(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.iconView = imageView;
        this.titleView = textView;
    }

    /**
     * The root cast assumes the layout root is a LinearLayout; any other root type throws
     * ClassCastException before the lookups. id always holds the id of the last lookup tried, so
     * the exception names the first missing child. For example, if icon_view is found but
     * title_view is not, the message names title_view.
     */
    @NonNull
    public static ItemIconBinding3 bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.icon_view;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is passed twice because the root itself is the content layout, so
                // contentLayout and getRoot() return the same view.
                return new ItemIconBinding3(linearLayout, linearLayout, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemIconBinding3 inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind receives the new root rather than the parent. It is
        // added by hand when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from the view passed in.
        return this.rootView;
    }
}
