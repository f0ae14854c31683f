/*
 * Binds the item_promoted_flight layout to typed fields: a MaterialCardView root holding two
 * images, an inner card, eight text views and an arrow icon. inflate inflates it, optionally
 * attaches it to a parent and calls bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find; otherwise it passes them, with the
 * root card, to the private constructor. Most ids come from the package's own R class, but
 * tv_added_time and iv_arrow_down come from a second, fully qualified R class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding4 implements androidx.viewbinding.ViewBinding
{
    /**
     * The card found under promoted_flight_discount_card, distinct from the root card that getRoot
     * returns.
     */
    public final MaterialCardView innerCard;
    
    /**
     * iconLeft is promoted_flight_icon and iconRight is promoted_flight_image.
     */
    public final ImageView iconLeft;
    
    public final ImageView iconRight;
    
    private final MaterialCardView rootCard;
    
    public final AppCompatTextView labelFive;
    
    public final TextView labelFour;
    
    /**
     * labelOne to labelSeven take, in order, tvAddedTime, tvCities, tvDate, tvDiscount,
     * tvOldPrice, tvPrice and tvType; labelFour is a plain TextView because tvDiscount is cast to
     * TextView, not AppCompatTextView.
     */
    public final AppCompatTextView labelOne;
    
    public final AppCompatTextView labelSeven;
    
    public final AppCompatTextView labelSix;
    
    public final AppCompatTextView labelThree;
    
    public final AppCompatTextView labelTwo;

    /**
     * Separate from labelOne: this field comes from tv_added_time in the second R class, while
     * labelOne is the view under this package's tvAddedTime id.
     */
    public final AppCompatTextView tvAddedTime;

    public final ImageView ivArrowDown;
    
    /**
     * Only bind calls this, once every lookup has a non-null result.
     */
    private CardItemBinding4(final MaterialCardView rootCard, final ImageView iconLeft, final ImageView iconRight, final MaterialCardView innerCard, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final TextView labelFour, final AppCompatTextView labelFive, final AppCompatTextView labelSix, final AppCompatTextView labelSeven, final AppCompatTextView tvAddedTime, final ImageView ivArrowDown) {
        this.rootCard = rootCard;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.innerCard = innerCard;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.tvAddedTime = tvAddedTime;
        this.ivArrowDown = ivArrowDown;
    }
    
    /**
     * Each lookup searches the descendants of view; the first id not found ends the method with a
     * NullPointerException carrying its resource name.
     */
    public static CardItemBinding4 bind(final View view) {
        final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.promoted_flight_icon);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.promoted_flight_icon));
        }
        final ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.promoted_flight_image);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.promoted_flight_image));
        }
        final MaterialCardView materialCardView = (MaterialCardView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.promoted_flight_discount_card);
        if (materialCardView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.promoted_flight_discount_card));
        }
        final AppCompatTextView appCompatTextView = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAddedTime);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvAddedTime));
        }
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCities);
        if (appCompatTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCities));
        }
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDate);
        if (appCompatTextView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvDate));
        }
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDiscount);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvDiscount));
        }
        final AppCompatTextView appCompatTextView4 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvOldPrice);
        if (appCompatTextView4 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvOldPrice));
        }
        final AppCompatTextView appCompatTextView5 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvPrice);
        if (appCompatTextView5 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvPrice));
        }
        // tvType is fetched here but its null check waits until the end, so a missing
        // tv_added_time or iv_arrow_down is reported before a missing tvType.
        final AppCompatTextView appCompatTextView6 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvType);
        // Resolved through the fully qualified R class, as is iv_arrow_down below, not the
        // unqualified R used by the earlier lookups.
        final AppCompatTextView tvAddedTime = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, com.pelrilio.android.dornenex.R.id.tv_added_time);
        if (tvAddedTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelrilio.android.dornenex.R.id.tv_added_time));
        }
        final ImageView ivArrowDown = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, com.pelrilio.android.dornenex.R.id.iv_arrow_down);
        if (ivArrowDown == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelrilio.android.dornenex.R.id.iv_arrow_down));
        }
        if (appCompatTextView6 != null) {
            // The root is cast to MaterialCardView, which throws ClassCastException if the layout
            // root is another type.
            return new CardItemBinding4((MaterialCardView)view, imageView, imageView2, materialCardView, appCompatTextView, appCompatTextView2, appCompatTextView3, textView, appCompatTextView4, appCompatTextView5, appCompatTextView6, tvAddedTime, ivArrowDown);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvType));
    }
    
    /**
     * addView runs before bind, so if bind throws, the inflated card stays attached to viewGroup.
     */
    public static CardItemBinding4 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // inflated unattached so bind receives the card itself; it is added to viewGroup only when
        // attachToParent is true, which then needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.item_promoted_flight, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the root card, the view that bind was given.
     */
    @Override
    public MaterialCardView getRoot() {
        return this.rootCard;
    }
}
