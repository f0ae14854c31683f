/*
 * Holds references to ten views of a card item whose root is a CardView. inflate creates the
 * layout and passes its root to bind. bind looks up nine children by id, one after another, and
 * the first lookup that fails stops the rest. The failure is reported by that id's resource name.
 * Otherwise all views go to the private constructor, and the instance keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding4 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout cardContent;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final AppCompatImageView cardIcon;

    @NonNull
    public final ConstraintLayout cardFooter;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    /**
     * Only bind calls this constructor, after checking each view for null.
     */
    private ItemCardBinding4(@NonNull CardView rootView, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout cardContent, @NonNull ImageView cardImage, @NonNull AppCompatImageView cardIcon,
            @NonNull ConstraintLayout cardFooter, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView priceText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.container = container;
        this.cardContent = cardContent;
        this.cardImage = cardImage;
        this.cardIcon = cardIcon;
        this.cardFooter = cardFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, so bind
        // receives the CardView. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.flight_filter_binding_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding4 bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves this labelled block with break, which skips the remaining
        // lookups and the return. Control then reaches the throw with id still set to the missing
        // view's id.
        missingId: {
            id = R.id.def_icon;
            // Each cast throws ClassCastException if the view found under that id is not of the
            // stated type.
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.departure_airport_icon;
            ConstraintLayout cardContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.review_image;
            ImageView cardImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.txtTicketChange;
            AppCompatImageView cardIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.SHOW_PATH;
            ConstraintLayout cardFooter = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardFooter == null) {
                break missingId;
            }

            id = R.id.tvHotelAddress;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvHotelName;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvHotelReview;
            TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvRating;
            TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view; rootView must be a CardView, or
            // this cast throws.
            return new ItemCardBinding4((CardView) rootView, container, cardContent, cardImage, cardIcon, cardFooter,
                    titleText, subtitleText, priceText, detailText);
        }
        // Example: if the tvHotelName lookup returns null, the block is left at that point and the
        // message names R.id.tvHotelName through getResourceName; tvHotelReview and tvRating are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
