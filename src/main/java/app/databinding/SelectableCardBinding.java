/*
 * View binding for a MaterialCardView root with ten required children: an image, a nested card and
 * eight text views. inflate creates the gift_card_detail layout and passes its root to bind. bind
 * looks each child up by ID in a fixed order, then either builds the binding or throws, naming the
 * first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectableCardBinding implements ViewBinding {
    /**
     * The root card that getRoot returns; it is a different object from selectedCard, which is a
     * child card found by ID.
     */
    private final MaterialCardView rootCard;

    public final ImageView logoImage;
    public final MaterialCardView selectedCard;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final TextView priceText;
    public final AppCompatTextView footerTextFirst;
    public final AppCompatTextView footerTextSecond;
    public final AppCompatTextView footerTextThird;
    public final AppCompatTextView tvAddedTime;

    private SelectableCardBinding(MaterialCardView rootCard,
            ImageView logoImage, MaterialCardView selectedCard, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView detailText, TextView priceText,
            AppCompatTextView footerTextFirst, AppCompatTextView footerTextSecond,
            AppCompatTextView footerTextThird, AppCompatTextView tvAddedTime) {
        this.rootCard = rootCard;
        this.logoImage = logoImage;
        this.selectedCard = selectedCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.footerTextFirst = footerTextFirst;
        this.footerTextSecond = footerTextSecond;
        this.footerTextThird = footerTextThird;
        this.tvAddedTime = tvAddedTime;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }

    public static SelectableCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so bind receives the card root itself; the root is added to parent
        // afterwards only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.gift_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectableCardBinding bind(View rootView) {

        int id;
        // Each step writes its ID into id before the lookup, so a null result breaks out with id
        // naming that view; only the first missing view in this order is reported.
        missingId: {
            id = R.id.promoted_flight_image;
            // A child of another type under an ID throws ClassCastException at the assignment, not
            // the missing-view error.
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.promoted_flight_discount_card;
            MaterialCardView selectedCard = ViewBindings.findChildViewById(rootView, id);
            if (selectedCard == null) {
                break missingId;
            }

            id = R.id.tvAddedTime;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvCities;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            AppCompatTextView footerTextFirst = ViewBindings.findChildViewById(rootView, id);
            if (footerTextFirst == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView footerTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (footerTextSecond == null) {
                break missingId;
            }

            id = R.id.tvType;
            AppCompatTextView footerTextThird = ViewBindings.findChildViewById(rootView, id);
            if (footerTextThird == null) {
                break missingId;
            }

            // This ID comes from a different R class than the other nine; it goes through the same
            // null check.
            id = com.pelrilio.android.dornenex.R.id.tv_added_time;
            AppCompatTextView tvAddedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddedTime == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException unless the root is a MaterialCardView.
            return new SelectableCardBinding((MaterialCardView) rootView, logoImage,
                    selectedCard, titleText, subtitleText, detailText, priceText, footerTextFirst,
                    footerTextSecond, footerTextThird, tvAddedTime);
        }
        // The failed ID is turned back into its resource name for the message; an ID with no
        // resource name makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
