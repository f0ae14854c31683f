/*
 * Holds the views of a featured bus trip card inside a material card: titles, a detail row, five
 * icons plus a badge and an arrow, seven numbered texts, a price and an info text. A subclass
 * passes every view to the constructor and implements setCard; binding expressions read the
 * journey through the protected card field. The static inflate methods build the
 * list_bus_featured_trips_item layout and pass the parent and attach flag through.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.booking.BusJourneyCell;

public abstract class ItemCardBinding3 extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * The badge uses the AppCompat image type while the other icons are plain ImageViews, so code
     * that casts these fields must keep that difference.
     */
    public final AppCompatImageView badgeIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final LinearLayout detailLayout;
    public final MaterialCardView cardView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final ImageView arrowIcon;
    public final TextView priceText;
    public final TextView infoText;

    /**
     * Journey cell bound to this card; it is set through setCard and read by the subclass's
     * expressions.
     */
    protected BusJourneyCell card;

    protected ItemCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, AppCompatImageView badgeIcon, ImageView fourthIcon, ImageView fifthIcon, LinearLayout detailLayout, MaterialCardView cardView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, ImageView arrowIcon, TextView priceText, TextView infoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.badgeIcon = badgeIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.detailLayout = detailLayout;
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.arrowIcon = arrowIcon;
        this.priceText = priceText;
        this.infoText = infoText;
    }

    public abstract void setCard(@Nullable BusJourneyCell card);

    @NonNull
    public static ItemCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component registered in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root the card gets that parent's layout params, and when attachToRoot is
        // true it is also added to that root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_bus_featured_trips_item,
            root, attachToRoot, bindingComponent);
    }
}
