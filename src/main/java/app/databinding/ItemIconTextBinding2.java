/*
 * Holds the views of an icon-and-text row that has a ConstraintLayout root; bind finds them once.
 * bind looks up the icon, subtitle and title under the given root, in that order. It stops at the
 * first one that is missing and throws NullPointerException with that view's resource name. No
 * values are bound; callers read the public fields and set the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Item icon text binding 2.
 */
public final class ItemIconTextBinding2 implements ViewBinding {
    /**
     * Kept as the ConstraintLayout that bind cast rootView to; getRoot returns it.
     */
    private final ConstraintLayout root;
    /**
     * The Icon view.
     */
    @NonNull
    public final ImageView iconView;
    /**
     * The Subtitle view.
     */
    @NonNull
    public final TextView subtitleView;
    /**
     * The Title view.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Private, so bind is the only way to build one, and every field is non-null when it does.
     */
    private ItemIconTextBinding2(@NonNull ConstraintLayout root, @NonNull ImageView iconView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemIconTextBinding2 bind(@NonNull View rootView) {
        // id holds whichever lookup ran last, so after a break it names the missing view.
        int id;
        // On the first required child that is missing, fall through and report its id.
        missingId:
        {
            id = R.id.iconView;
            // findChildViewById searches the children of rootView and their descendants, but not
            // rootView itself.
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemIconTextBinding2((ConstraintLayout)rootView, iconView, subtitleView,
                titleView);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
