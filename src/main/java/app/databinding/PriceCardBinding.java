/*
 * Binds one flight price history cell to a card with title, subtitle, price and detail text and
 * two icons, and sends card clicks back to a fragment. Two variables arrive through setVariable:
 * the cell (bit 1) and the fragment callback (bit 2), while bit 4 means invalidate all. When bit 1
 * or 4 is set, executeBindings derives colors, visibilities, an icon drawable and joined title
 * text from the cell, then writes every view in one block. A ClickHandler built with this binding
 * and id 1 is the card's listener, and onClick forwards the current cell to the fragment's
 * onDateSelected.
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

import dalnolia.DalnoLiaFragment;
import app.booking.FlightPriceHistoryCell;

public class PriceCardBinding extends FlightCardBinding3 implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDE = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;


    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 7, the content container passed to the superclass, is found by id instead of by
        // binding tag.
        VIEW_IDS.put(R.id.et_second, 7);

    }
    /**
     * Attached to the card on every pass; the cell's hasPrice decides whether the card is
     * clickable.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 1 cell, 2 fragment callback, 4 invalidate all; -1 keeps the binding pending until the
     * first pass.
     */
    private long dirtyFlags = -1;

    public PriceCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, NO_INCLUDE, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids DalnoLiaFragment sets (BR.it 131, BR.listener 141), as its departure cell's.
        if (131 == variableId) {
            setItem((app.booking.FlightPriceHistoryCell) variable);
        } else if (141 == variableId) {
            setCallback((dalnolia.DalnoLiaFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * sourceId is not read. A null fragment means the click is dropped; the cell may be null and
     * is passed as it is, with true as the second argument.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        final app.booking.FlightPriceHistoryCell viewModel = this.viewModel;
        final dalnolia.DalnoLiaFragment itemModelSyncBySearchStatealternativeDateslistenerSearchViewmodel = this.itemModel;

        boolean itemModelSyncBySearchStatealternativeDateslistenerSearchViewmodelJavaLangObjectNull = (itemModelSyncBySearchStatealternativeDateslistenerSearchViewmodel) != (null);
        if (itemModelSyncBySearchStatealternativeDateslistenerSearchViewmodelJavaLangObjectNull) {
            itemModelSyncBySearchStatealternativeDateslistenerSearchViewmodel.onDateSelected(viewModel, true);
        }
    }

    /**
     * Bit 2 is outside the 5 mask, so a new callback alone changes no view; onClick reads
     * itemModel at click time, so the new fragment takes effect on the next click.
     */
    public void setCallback(@Nullable dalnolia.DalnoLiaFragment callback) {
        this.itemModel = callback;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Stored into viewModel; bit 1 makes the next pass recompute and rewrite every view.
     */
    public void setItem(@Nullable app.booking.FlightPriceHistoryCell item) {
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlightPriceHistoryCell viewModel = this.viewModel;
        // 5 = 1 | 4: every derived value and every view write depends on the cell or a full
        // invalidate.
        long dirtyFlagsViewModel = dirtyFlags & 5L;
        String viewModelFirstPart = null;
        Drawable leftIconDrawable = null;
        String viewModelThirdPart;
        String viewModelPriceText;
        String viewModelStopsLabel;
        int cardStrokeColor;
        int priceTextColor;
        boolean viewModelHasPrice;
        String titleTextValue;
        int subtitleTextColor;
        int priceVisibility;
        int cardBackgroundColor;
        int leftIconVisibility;
        int titleTextColor;
        int rightIconVisibility;
        if (dirtyFlagsViewModel != 0L) {
            String viewModelSecondPart;
            boolean viewModelIsNonstop;
            boolean viewModelIsRefundable;
            // A null cell yields nulls and false for every part, so the card gets the no-price,
            // non-refundable, non-nonstop styling.
            if (viewModel != null) {
                viewModelThirdPart = viewModel.getThirdPart();
                viewModelFirstPart = viewModel.getFirstPart();
                viewModelSecondPart = viewModel.getSecondPart();
                viewModelStopsLabel = viewModel.getStopsLabel();
                viewModelIsRefundable = viewModel.isRefundable();
                viewModelIsNonstop = viewModel.isNonstop();
                viewModelPriceText = viewModel.getPriceText();
                viewModelHasPrice = viewModel.hasPrice();
            } else {
                viewModelPriceText = null;
                viewModelSecondPart = null;
                viewModelThirdPart = null;
                viewModelStopsLabel = null;
                viewModelHasPrice = false;
                viewModelIsRefundable = false;
                viewModelIsNonstop = false;
            }
            if (dirtyFlagsViewModel != 0L) {
                dirtyFlags |= viewModelIsRefundable ? 266240L : 133120L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= viewModelHasPrice ? 1115216L : 557608L;
            }
            String viewModelFirstPartSpace = viewModelFirstPart + " ";
            MaterialCardView card = this.card;
            // isRefundable picks both the stroke color and whether the left icon shows the checked
            // or the unchecked radio drawable.
            cardStrokeColor = viewModelIsRefundable ? getColorFromResource(card, R.color.car_price_title) : getColorFromResource(card, R.color.alternative_date_stops_stroke);
            leftIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftIcon.getContext(), viewModelIsRefundable ? R.drawable.radiochecked : R.drawable.radiounchecked);
            // hasPrice drives the card background and the title and subtitle colors, and chooses
            // the icon: with a price the left icon is visible and the right one gone, without a
            // price the reverse.
            cardBackgroundColor = viewModelHasPrice ? getColorFromResource(this.card, R.color.md_title_title_color_over_blue) : getColorFromResource(this.card, R.color.favorites_page_background);
            TextView subtitle = this.subtitleText;
            subtitleTextColor = viewModelHasPrice ? getColorFromResource(subtitle, R.color.ticket_header_active) : getColorFromResource(subtitle, R.color.alternative_date_no_price_text);
            leftIconVisibility = View.GONE;
            rightIconVisibility = viewModelHasPrice ? View.GONE : View.VISIBLE;
            if (viewModelHasPrice) {
                leftIconVisibility = View.VISIBLE;
            }
            titleTextColor = viewModelHasPrice ? getColorFromResource(this.titleText, R.color.ticket_header_active) : getColorFromResource(this.titleText, R.color.alternative_date_no_price_text);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= !viewModelIsNonstop ? 256L : 128L;
            }
            boolean viewModelPriceTextIsZero;
            // Only the exact string "0 TL" counts as zero; a null price text counts as non-zero,
            // so its views stay visible.
            if (viewModelPriceText != null) {
                viewModelPriceTextIsZero = viewModelPriceText.equals("0 TL");
            } else {
                viewModelPriceTextIsZero = false;
            }
            dirtyFlags = (dirtyFlags & 5L) != 0L ? dirtyFlags | (viewModelPriceTextIsZero ? 16384L : 8192L) : dirtyFlags;
            // The title is the first and second parts joined by one space, so "Mon" and "12" give
            // "Mon 12".
            titleTextValue = viewModelFirstPartSpace + viewModelSecondPart;
            // The priceText view shows the stops label, and its color follows isNonstop rather
            // than hasPrice.
            priceTextColor = getColorFromResource(this.priceText, !viewModelIsNonstop ? R.color.alternative_date_text : R.color.car_price_title);
            // A zero price hides priceText and detailText with INVISIBLE, which keeps their space
            // in the layout.
            priceVisibility = viewModelPriceTextIsZero ? View.INVISIBLE : View.VISIBLE;
        } else {
            // Used when neither bit 1 nor 4 is set; the write block below is skipped in that case
            // as well, so these defaults never reach a view.
            titleTextValue = null;
            viewModelPriceText = null;
            viewModelThirdPart = null;
            viewModelStopsLabel = null;
            titleTextColor = 0;
            cardStrokeColor = 0;
            viewModelHasPrice = false;
            leftIconVisibility = 0;
            rightIconVisibility = 0;
            priceTextColor = 0;
            cardBackgroundColor = 0;
            priceVisibility = 0;
            subtitleTextColor = 0;
        }
        // All views are written together, so a change to the cell rewrites every color, text and
        // visibility.
        if ((dirtyFlags & 5L) != 0L) {
            this.card.setCardBackgroundColor(cardBackgroundColor);
            this.card.setStrokeColor(cardStrokeColor);
            // Sets the listener and makes the card clickable only when the cell has a price.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.card, this.clickListener, viewModelHasPrice);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
            this.leftIcon.setVisibility(leftIconVisibility);
            this.rightIcon.setVisibility(rightIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelStopsLabel);
            this.priceText.setTextColor(priceTextColor);
            this.priceText.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelThirdPart);
            this.subtitleText.setTextColor(subtitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setTextColor(titleTextColor);
            // detailText shows the price text and shares priceVisibility with priceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelPriceText);
            this.detailText.setVisibility(priceVisibility);
        }
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, view, 0
                , (MaterialCardView) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.contentContainer.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass attaches a non-null listener to the
        // card.
        this.clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

}
