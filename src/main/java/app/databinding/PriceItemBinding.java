/*
 * Binds the views of the list_item_airport layout. inflate creates the layout and passes its root
 * to bind, which finds each required child by id in a fixed order. bind then builds the binding,
 * or throws naming the first id not found. The root is a ConstraintLayout and serves both as
 * getRoot and as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private, so bind is the only way to get an instance, and only with every view present.
     */
    private PriceItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout detailsLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView priceText, @NonNull AppCompatImageView iconImage, @NonNull ImageView statusImage) {
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply, then attaches when
        // asked; with attachToParent true, a parent must be given.
        View root = inflater.inflate(R.layout.list_item_airport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so each break leaves it naming the missing view for
        // the message below.
        int id;
        missingId: {
            id = R.id.details_layout;
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.details_layout);
            if (detailsLayout == null) {
                break missingId;
            }

            // contentLayout is the root itself rather than a child lookup, so it needs no id
            // check; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.priceText);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.status_image;
            ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.status_image);
            if (statusImage == null) {
                break missingId;
            }

            // The root is passed twice, once as rootLayout and once as contentLayout.
            return new PriceItemBinding(contentLayout, detailsLayout, contentLayout, titleText,
                    subtitleText, priceText, iconImage, statusImage);
        }
        // Example: a layout lacking priceText passes the first three checks and breaks at the
        // fourth, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
