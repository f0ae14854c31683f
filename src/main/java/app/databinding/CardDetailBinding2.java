/*
 * Turns an inflated LinearLayout tree into a holder of typed references. inflate inflates
 * fragment_campaign_detail, optionally adds it to a parent and passes it to bind. bind looks up
 * twenty-two required children by id, wraps one of them in an ImageTextItemBinding5, and hands
 * everything, with the root, to the private constructor. Every lookup is required, so bind either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first id it failed to find. All fields are final, so a binding stays tied to the views it was
 * built from, and rebinding means calling bind again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Field names do not follow the ids they are read from, so the comments below give the id behind
 * each field.
 */
public final class CardDetailBinding2 implements androidx.viewbinding.ViewBinding
{
    /**
     * Read from the view with id reset_card.
     */
    public final MaterialCardView card;
    
    /**
     * detailText1 to detailText14 take bind's lookups from tvAdultCount to tvRoomType in order:
     * detailText1 is tvAdultCount, detailText4 is tvCheckInDate, detailText7 is tvCheckOutDate,
     * detailText10 is tvChildCount and detailText14 is tvRoomType.
     */
    public final TextView detailText1;
    
    /**
     * From tvChildCount; the numbering follows lookup order, not the order in which these fields
     * are declared.
     */
    public final TextView detailText10;
    
    public final TextView detailText11;
    
    public final TextView detailText12;
    
    public final TextView detailText13;
    
    /**
     * From tvRoomType, the last id bind looks up.
     */
    public final TextView detailText14;
    
    public final TextView detailText2;
    
    public final TextView detailText3;
    
    public final TextView detailText4;
    
    public final TextView detailText5;
    
    public final TextView detailText6;
    
    public final TextView detailText7;
    
    public final TextView detailText8;
    
    public final TextView detailText9;
    
    /**
     * From review_image, the only ImageView that bind looks up.
     */
    public final ImageView imageView;
    
    /**
     * A nested binding built from the view with id ratingText; the views inside that included
     * layout are reached through it, not through fields here.
     */
    public final ImageTextItemBinding5 includedItem;
    
    /**
     * labelFirst, labelSecond and labelThird hold the first three lookups, airline_icon,
     * animationView and appToolbar, each cast to TextView.
     */
    public final TextView labelFirst;
    
    public final TextView labelSecond;
    
    public final TextView labelThird;
    
    /**
     * rowOne is the cardLocation view and rowTwo is the content_fragment_payment_list view.
     */
    public final LinearLayout rowOne;
    
    public final LinearLayout rowTwo;
    
    /**
     * The view passed to bind itself rather than one of its children; getRoot returns it.
     */
    private final LinearLayout rootLayout;
    
    /**
     * Called only from bind after every check has passed, so no argument is null; arguments arrive
     * in bind's lookup order, which differs from the order in which the fields are declared.
     */
    private CardDetailBinding2(final LinearLayout rootLayout, final TextView labelFirst, final TextView labelSecond, final TextView labelThird, final LinearLayout rowOne, final MaterialCardView card, final LinearLayout rowTwo, final ImageTextItemBinding5 includedItem, final ImageView imageView, final TextView detailText1, final TextView detailText2, final TextView detailText3, final TextView detailText4, final TextView detailText5, final TextView detailText6, final TextView detailText7, final TextView detailText8, final TextView detailText9, final TextView detailText10, final TextView detailText11, final TextView detailText12, final TextView detailText13, final TextView detailText14) {
        this.rootLayout = rootLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.rowOne = rowOne;
        this.card = card;
        this.rowTwo = rowTwo;
        this.includedItem = includedItem;
        this.imageView = imageView;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
    }
    
    /**
     * findChildViewById searches the descendants of view, not view itself, so if view is not a
     * ViewGroup each lookup returns null and the first check throws. Checks run one at a time in a
     * fixed order. When several ids are missing, only the first is reported, so a missing
     * airline_icon is reported ahead of any other.
     */
    public static CardDetailBinding2 bind(final View view) {
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.airline_icon);
        if (textView == null) {
            // getResourceName puts the package-qualified resource name in the message instead of
            // the bare integer id.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.airline_icon));
        }
        final TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.animationView);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.animationView));
        }
        final TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.appToolbar);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.appToolbar));
        }
        final LinearLayout linearLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardLocation);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cardLocation));
        }
        final MaterialCardView materialCardView = (MaterialCardView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reset_card);
        if (materialCardView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.reset_card));
        }
        final LinearLayout linearLayout2 = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content_fragment_payment_list);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.content_fragment_payment_list));
        }
        // the included item is kept as a plain View because it is handed to
        // ImageTextItemBinding5.bind, which builds its own binding from it.
        final View itemView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ratingText);
        if (itemView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ratingText));
        }
        // The nested bind runs before the remaining lookups, so an exception from it ends this
        // method before review_image and the tv ids are checked.
        final ImageTextItemBinding5 bindView = ImageTextItemBinding5.bind(itemView);
        final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.review_image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.review_image));
        }
        final TextView textView4 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAdultCount);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvAdultCount));
        }
        final TextView textView5 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvBoardType);
        if (textView5 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvBoardType));
        }
        final TextView textView6 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCancellationPolicy);
        if (textView6 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCancellationPolicy));
        }
        final TextView textView7 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCheckInDate);
        if (textView7 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCheckInDate));
        }
        final TextView textView8 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCheckInDay);
        if (textView8 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCheckInDay));
        }
        final TextView textView9 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCheckInTime);
        if (textView9 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCheckInTime));
        }
        final TextView textView10 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCheckOutDate);
        if (textView10 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCheckOutDate));
        }
        final TextView textView11 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCheckOutDay);
        if (textView11 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCheckOutDay));
        }
        final TextView textView12 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCheckOutTime);
        if (textView12 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvCheckOutTime));
        }
        final TextView textView13 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvChildCount);
        if (textView13 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvChildCount));
        }
        final TextView textView14 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvHotelName);
        if (textView14 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvHotelName));
        }
        final TextView textView15 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvLocation);
        if (textView15 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvLocation));
        }
        final TextView textView16 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvNightCount);
        if (textView16 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvNightCount));
        }
        final TextView textView17 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvRoomType);
        // The last check is inverted: the constructor runs only when tvRoomType is found, and
        // otherwise control falls through to the throw below, the same outcome as every earlier
        // check.
        if (textView17 != null) {
            // Casting view to LinearLayout throws ClassCastException if the layout root is another
            // type; the cast runs only after all lookups have succeeded.
            return new CardDetailBinding2((LinearLayout)view, textView, textView2, textView3, linearLayout, materialCardView, linearLayout2, bindView, imageView, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvRoomType));
    }
    
    /**
     * Because addView runs before bind, a layout missing a required id leaves the new view
     * attached to viewGroup even though bind throws and no binding is returned.
     */
    public static CardDetailBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // inflated with attachToRoot false so inflate returns the layout itself rather than the
        // parent; it is attached by hand only when attachToParent is true, which then needs a non-null
        // viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.fragment_campaign_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the outer LinearLayout: either the view inflate created or the one a caller passed
     * to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
