package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * view binding whose root is itself a MaterialCardView; innerCard is a second card nested inside
 * it.
 */
public final class CardItemBinding4 implements androidx.viewbinding.ViewBinding
{
    public final MaterialCardView innerCard;
    
    public final ImageView iconLeft;
    
    public final ImageView iconRight;
    
    private final MaterialCardView rootCard;
    
    public final AppCompatTextView labelFive;
    
    public final TextView labelFour;
    
    public final AppCompatTextView labelOne;
    
    public final AppCompatTextView labelSeven;
    
    public final AppCompatTextView labelSix;
    
    public final AppCompatTextView labelThree;
    
    public final AppCompatTextView labelTwo;

    public final AppCompatTextView tvAddedTime;

    public final ImageView ivArrowDown;
    
    /**
     * the root is never looked up by id; bind passes in the view it was given.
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
    
    public static CardItemBinding4 bind(final View view) {
        final int n = 2131363859;
        // checks run in this order and stop at the first missing id, which the exception names.
        final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363859);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(n));
        }
        final ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363883);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131363883));
        }
        final MaterialCardView materialCardView = (MaterialCardView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364256);
        if (materialCardView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131364256));
        }
        final AppCompatTextView appCompatTextView = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365436);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131365436));
        }
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365460);
        if (appCompatTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131365460));
        }
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365462);
        if (appCompatTextView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131365462));
        }
        // the other label casts require AppCompatTextView, while this one accepts any TextView;
        // each cast must match the view in the layout or it throws ClassCastException.
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365475);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131365475));
        }
        final AppCompatTextView appCompatTextView4 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365523);
        if (appCompatTextView4 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131365523));
        }
        final AppCompatTextView appCompatTextView5 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365534);
        if (appCompatTextView5 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131365534));
        }
        final AppCompatTextView appCompatTextView6 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365575);
        final AppCompatTextView tvAddedTime = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, com.pelrilio.android.dornenex.R.id.tv_added_time);
        if (tvAddedTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelrilio.android.dornenex.R.id.tv_added_time));
        }
        final ImageView ivArrowDown = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, com.pelrilio.android.dornenex.R.id.iv_arrow_down);
        if (ivArrowDown == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelrilio.android.dornenex.R.id.iv_arrow_down));
        }
        if (appCompatTextView6 != null) {
            // the given view must be a MaterialCardView, since it becomes the root.
            return new CardItemBinding4((MaterialCardView)view, imageView, imageView2, materialCardView, appCompatTextView, appCompatTextView2, appCompatTextView3, textView, appCompatTextView4, appCompatTextView5, appCompatTextView6, tvAddedTime, ivArrowDown);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131365575));
    }
    
    public static CardItemBinding4 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // inflated unattached so bind receives the card itself; it is added to viewGroup only when
        // b is true, which then needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(2131559009, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public MaterialCardView getRoot() {
        return this.rootCard;
    }
}
