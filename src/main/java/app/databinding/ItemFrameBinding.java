/*
 * Binds the campaign details layout using view binding rather than data binding. bind looks up
 * five required child views by id and fails if any is absent, and inflate builds the layout and
 * hands its root to bind. The root itself is kept privately and is returned by getRoot as a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

public final class ItemFrameBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;

    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final CardView cardView;
    public final View dividerView;
    public final TextView titleView;

    private ItemFrameBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView imageView, CardView cardView, View dividerView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFrameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is missing the break leaves id
        // holding that view's id and the exception below names it. The first absent view, in the
        // order frame, image, card, divider, title, is the one reported.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Casts rootView to ConstraintLayout, so the layout root must be of that type or bind
            // throws ClassCastException.
            return new ItemFrameBinding((ConstraintLayout) rootView, frameLayout, imageView, cardView,
                    dividerView, titleView);
        }
        // Reached through a break; for example, when the card view is missing, the message carries
        // the resource name for cardView.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that bind always receives the inflated root, then
        // adds it by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_campaign_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
