/*
 * Declares the abstract binding for the flight ticket list item. It holds four cards, panels,
 * three info sections, icons, two nested filter option bindings, a logo and nine text views, plus
 * a trip history item variable. The static inflate methods create it from that layout. A set of
 * getters exposes some views under a second set of names, so one view object can be reached two
 * ways.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ReservationHistoryItem;

public abstract class ResultListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardFirst;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardSecond;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView airlineText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView arrivalTimeText;
    /**
     * These are nested bindings for included rows, and the getters below return them as the
     * departure and return layouts.
     */
    @NonNull
    public final FilterOptionsBinding filterFirst;
    @NonNull
    public final FilterOptionsBinding filterSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView flightCodeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthAirportCode;
    /**
     * This card is also returned by getTransferCard.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView fourthCard;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdInfo;
    @NonNull
    public final LinearLayout footerPanel;

    /**
     * This view is also returned by getTxtTransferTitle, so writes through either name change the
     * one view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView routeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * This view is also returned by getTxtDocument.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * This view is also returned by getImgDocument.
     */
    @NonNull
    public final android.widget.ImageView logoView;
    // variables
    protected ReservationHistoryItem mTripItem;
    /**
     * The parameters come in a different order from the field declarations, and many share a type:
     * all nine text views are AppCompatTextView. A caller that swaps two arguments of the same
     * type still compiles but assigns the wrong views.
     */
    protected ResultListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardFirst, com.google.android.material.card.MaterialCardView cardSecond, com.google.android.material.card.MaterialCardView cardThird, LinearLayout firstPanel, LinearLayout secondPanel, androidx.constraintlayout.widget.ConstraintLayout firstInfo, androidx.constraintlayout.widget.ConstraintLayout secondInfo, androidx.constraintlayout.widget.ConstraintLayout thirdInfo, LinearLayout footerPanel, androidx.appcompat.widget.AppCompatImageView firstIcon, androidx.appcompat.widget.AppCompatImageView secondIcon, androidx.appcompat.widget.AppCompatImageView thirdIcon, androidx.appcompat.widget.AppCompatImageView fourthIcon, FilterOptionsBinding filterFirst, FilterOptionsBinding filterSecond, android.widget.ImageView logoView, com.google.android.material.card.MaterialCardView fourthCard, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView routeText, androidx.appcompat.widget.AppCompatTextView timeText, androidx.appcompat.widget.AppCompatTextView arrivalTimeText, androidx.appcompat.widget.AppCompatTextView flightCodeText, androidx.appcompat.widget.AppCompatTextView fourthAirportCode, androidx.appcompat.widget.AppCompatTextView airlineText, androidx.appcompat.widget.AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.firstInfo = firstInfo;
        this.fourthCard = fourthCard;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.footerPanel = footerPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.routeText = routeText;
        this.timeText = timeText;
        this.arrivalTimeText = arrivalTimeText;
        this.flightCodeText = flightCodeText;
        this.fourthAirportCode = fourthAirportCode;
        this.airlineText = airlineText;
        this.priceText = priceText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.filterFirst = filterFirst;
        this.filterSecond = filterSecond;
        this.logoView = logoView;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when list_item_flight_ticket is bound to a subclass of this type.
        return (ResultListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_ticket, root, attachToRoot, component);
    }
    /**
     * getTripItem returns mTripItem, so an implementation must store the item there for the getter
     * to see it.
     */
    public abstract void setTripItem(@Nullable ReservationHistoryItem TripItem);
    @Nullable
    public ReservationHistoryItem getTripItem() { return mTripItem; }
    // The views under the names the trip adapter reads them by (included rows, document card, transfer cards).
    public FilterOptionsBinding getLayoutDeparture() { return filterFirst; }
    public FilterOptionsBinding getLayoutReturn() { return filterSecond; }
    public android.widget.ImageView getImgDocument() { return logoView; }
    /**
     * The document text is the same view as timeText.
     */
    public androidx.appcompat.widget.AppCompatTextView getTxtDocument() { return timeText; }
    public com.google.android.material.card.MaterialCardView getTransferCard() { return fourthCard; }
    /**
     * The three transfer texts map to airlineText, priceText and fourthAirportCode in turn, so
     * renaming a field or getter must keep this pairing.
     */
    public androidx.appcompat.widget.AppCompatTextView getTxtTransferCard() { return airlineText; }
    public androidx.appcompat.widget.AppCompatTextView getTxtTransferTitle() { return priceText; }
    public androidx.appcompat.widget.AppCompatTextView getTxtTransferSubtitle() { return fourthAirportCode; }
}
