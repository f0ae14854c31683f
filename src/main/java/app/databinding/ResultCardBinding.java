/*
 * Binds a price history card for one flight cell. executeBindings derives colours, a radio-style
 * drawable, texts and visibilities from the cell, and a click on a priced card goes to the
 * fragment variable. The two setters record changes as dirty bits, 0x1 for the cell and 0x2 for
 * the fragment, beside 0x4 for full invalidation. Only the cell or a full invalidation, the mask
 * 0x5, rewrites views, because the fragment is read only on click. The card is clickable only when
 * the cell has a price.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

import dalnolia.DalnoLiaFragment;
import app.booking.FlightPriceHistoryCell;
import callback.ClickHandler;

public class ResultCardBinding extends ResultCardBindingBase implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only the parent container is found by id, in slot 7; mapBindings fills slots 0 to 6 from
        // the root and from binding tags.
        sViewsWithIds.put(R.id.parent_container, 7);
    }
    @Nullable
    private final View.OnClickListener mCallback;
    // view holder dirty flag
    private long mDirtyFlags = -1;

    public ResultCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ResultCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.airlineLogo.setTag(null);
        this.arrowIcon.setTag(null);
        this.departureText.setTag(null);
        this.arrivalText.setTag(null);
        this.durationText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // The listener is built once per binding with source id 1 and reused on every pass;
        // executeBindings hands it to the card.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids DalnoLiaFragment sets (BR.it 131, BR.listener 141).
        if (131 == variableId) {
            setFlightItem((FlightPriceHistoryCell) variable);
        }
        else if (141 == variableId) {
            setPriceItem((DalnoLiaFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FlightPriceHistoryCell flightInfo = this.flightInfo;
        DalnoLiaFragment priceInfo = this.priceInfo;
        // priceInfo != null
        boolean priceInfoJavaLangObjectNull = false;

        // With no fragment the click does nothing. When the fragment is present, a null cell is
        // still passed on to it.
        priceInfoJavaLangObjectNull = (priceInfo) != (null);
        if (priceInfoJavaLangObjectNull) {

            priceInfo.onDateSelected(flightInfo, false);
        }
    }

    /**
     * The fragment's bit 0x2 lies outside the 0x5 mask, so changing the fragment redraws nothing
     * and only affects later clicks.
     */
    public void setPriceItem(@Nullable DalnoLiaFragment PriceItem) {
        this.priceInfo = PriceItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Bit 0x1 falls inside the 0x5 mask, so a new cell redraws every view in the card.
     */
    public void setFlightItem(@Nullable FlightPriceHistoryCell FlightItem) {
        this.flightInfo = FlightItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the cell is read here; the fragment is left for onClick.
        FlightPriceHistoryCell flightInfo = this.flightInfo;
        Drawable airlineLogoDrawable = null;
        java.lang.String flightInfoGetThirdPart;
        java.lang.String flightInfoPriceText;
        java.lang.String flightInfoGetStopsLabel;
        int cardViewStrokeColor;
        int departureTextColor;
        boolean flightInfoHasPrice;
        java.lang.String durationTextValue;
        int arrivalTextColor;
        int priceVisibility;
        int cardViewCardBackgroundColor;
        int airlineLogoVisibility;
        int durationTextColor;
        int arrowIconVisibility;

        // Runs for a new cell or a full invalidation. With a null cell every getter result falls
        // back to null or false, so the card gets the no-price, not-nonstop and not-refundable
        // styling.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String flightInfoGetFirstPart;
            java.lang.String flightInfoGetSecondPart;
            boolean flightInfoIsNonstop;
            boolean flightInfoIsRefundable;
            if (flightInfo != null) {
                flightInfoGetThirdPart = flightInfo.getThirdPart();
                flightInfoGetFirstPart = flightInfo.getFirstPart();
                flightInfoGetSecondPart = flightInfo.getSecondPart();
                flightInfoGetStopsLabel = flightInfo.getStopsLabel();
                flightInfoIsNonstop = flightInfo.isNonstop();
                flightInfoIsRefundable = flightInfo.isRefundable();
                flightInfoPriceText = flightInfo.getPriceText();
                flightInfoHasPrice = flightInfo.hasPrice();
            }
            else {
                flightInfoPriceText = null;
                flightInfoGetSecondPart = null;
                flightInfoGetFirstPart = null;
                flightInfoGetThirdPart = null;
                flightInfoGetStopsLabel = null;
                flightInfoHasPrice = false;
                flightInfoIsNonstop = false;
                flightInfoIsRefundable = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= flightInfoIsNonstop ? 0x41000L : 0x20800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= flightInfoHasPrice ? 0x110450L : 0x88228L;
            }
            // String concatenation renders a null part as the text null, so with a null cell the
            // duration text reads "null null".
            java.lang.String firstPartDel = flightInfoGetFirstPart + " ";
            // A nonstop cell picks the car_price_title stroke and the radiochecked drawable; any
            // other cell gets the stops stroke and radiounchecked.
            cardViewStrokeColor = flightInfoIsNonstop ? ViewDataBinding.getColorFromResource(this.cardView, R.color.car_price_title) : ViewDataBinding.getColorFromResource(this.cardView, R.color.alternative_date_stops_stroke);
            airlineLogoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.airlineLogo.getContext(), flightInfoIsNonstop ? R.drawable.radiochecked : R.drawable.radiounchecked);
            // A price switches the background, arrival and duration colours to the active set;
            // without a price the no-price colours apply.
            cardViewCardBackgroundColor = flightInfoHasPrice ? ViewDataBinding.getColorFromResource(this.cardView, R.color.md_title_title_color_over_blue) : ViewDataBinding.getColorFromResource(this.cardView, R.color.favorites_page_background);
            arrivalTextColor = flightInfoHasPrice ? ViewDataBinding.getColorFromResource(this.arrivalText, R.color.ticket_header_active) : ViewDataBinding.getColorFromResource(this.arrivalText, R.color.alternative_date_no_price_text);
            // The logo starts GONE and becomes VISIBLE only with a price, while the arrow does the
            // opposite, so a priced cell shows the logo and hides the arrow.
            airlineLogoVisibility = View.GONE;
            arrowIconVisibility = flightInfoHasPrice ? View.GONE : View.VISIBLE;
            if (flightInfoHasPrice) {
                airlineLogoVisibility = View.VISIBLE;
            }
            durationTextColor = flightInfoHasPrice ? ViewDataBinding.getColorFromResource(this.durationText, R.color.ticket_header_active) : ViewDataBinding.getColorFromResource(this.durationText, R.color.alternative_date_no_price_text);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= !flightInfoIsRefundable ? 0x100L : 0x80L;
            }
            boolean flightInfoPriceTextIsZero;
            if (flightInfoPriceText != null) {
                // Only the exact text "0 TL" counts as zero, so a null price text is treated as
                // non-zero and stays visible.
                flightInfoPriceTextIsZero = flightInfoPriceText.equals("0 TL");
            }
            else {
                flightInfoPriceTextIsZero = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= flightInfoPriceTextIsZero ? 0x4000L : 0x2000L;
            }
            durationTextValue = firstPartDel + flightInfoGetSecondPart;
            // The departure colour depends only on refundability: alternative_date_text when the
            // cell is not refundable, car_price_title when it is.
            departureTextColor = ViewDataBinding.getColorFromResource(this.departureText, !flightInfoIsRefundable ? R.color.alternative_date_text : R.color.car_price_title);
            // INVISIBLE rather than GONE keeps the space of the hidden texts in the layout.
            priceVisibility = flightInfoPriceTextIsZero ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // These are placeholders only: every view write below runs under the same 0x5 test, so
            // these values never reach a view.
            durationTextValue = null;
            flightInfoPriceText = null;
            flightInfoGetThirdPart = null;
            flightInfoGetStopsLabel = null;
            durationTextColor = 0;
            cardViewStrokeColor = 0;
            flightInfoHasPrice = false;
            airlineLogoVisibility = 0;
            arrowIconVisibility = 0;
            departureTextColor = 0;
            cardViewCardBackgroundColor = 0;
            priceVisibility = 0;
            arrivalTextColor = 0;
        }
        // Example: a nonstop cell with a price and the price text "0 TL" gets the car_price_title
        // stroke, the radiochecked drawable, the active text colours, a visible logo, a hidden
        // arrow, invisible price and departure texts, and a clickable card.
        if ((dirtyFlags & 0x5L) != 0) {
                this.cardView.setCardBackgroundColor(cardViewCardBackgroundColor);
                this.cardView.setStrokeColor(cardViewStrokeColor);
                // The third argument sets the clickable state after the listener is attached, so a
                // cell without a price keeps the listener but the card is not clickable.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cardView, mCallback, flightInfoHasPrice);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.airlineLogo, airlineLogoDrawable);
                this.airlineLogo.setVisibility(airlineLogoVisibility);
                this.arrowIcon.setVisibility(arrowIconVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureText, flightInfoGetStopsLabel);
                this.departureText.setTextColor(departureTextColor);
                // The departure text shares the price visibility, so for a zero price both texts
                // hide together.
                this.departureText.setVisibility(priceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalText, flightInfoGetThirdPart);
                this.arrivalText.setTextColor(arrivalTextColor);
                this.durationText.setTextColor(durationTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationTextValue);
                // TextViewBindingAdapter.setText skips the write when the shown text already
                // equals the new one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, flightInfoPriceText);
                this.priceText.setVisibility(priceVisibility);
                }
        }
}
