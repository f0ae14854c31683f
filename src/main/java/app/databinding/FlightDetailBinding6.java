/*
 * Binds an AlternativeAirportsCell to an action button and seven text views, and hosts an included
 * round-trip layout as the nested binding priceView. Dirty bits: 0x1 means the included binding
 * changed, 0x2 a new card item and 0x8 a full rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to priceView as well, so the two
 * bindings stay in step. The detail variable is stored but takes no part in binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.utils.ViewBindings;
import app.booking.AlternativeAirportsCell;
import dalnolia.SectionItem;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class FlightDetailBinding6 extends CardActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    private final TextView alternativesTitleText;
    /**
     * Starts at -1, so the binding reports pending work until the constructor's invalidateAll sets
     * the flag to 8.
     */
    private long dirtyFlags = -1L;

    public FlightDetailBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 15 slots: slot 0 is the root, slots 1 to 9 are bound views, slot 10 is the
        // include and slots 11 to 14 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    static {
        // binding slot 10 is the included round-trip layout inside the view at slot 4
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The constructor casts slot 10 to BottomSheetBaseBinding, so this include must produce
        // that binding type.
        sIncludes.setIncludes(4, new String[]{"view_flights_roundtrip"}, new int[]{10}, new int[]{R.layout.view_flights_roundtrip});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.card_view_2, 12);
        sViewsWithIds.put(R.id.icon_view_7, 13);
        sViewsWithIds.put(R.id.arrow_icon, 14);
    }

    private FlightDetailBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A fieldCount of 1 reserves one observed field, local id 0, and onFieldChange sends
        // changes on that id to onChangeIncludedBinding.
        super(bindingComponent, view, 1, (EnBtn) bindings[9], (CardView) bindings[12], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[13], (BottomSheetBaseBinding) bindings[10], (TextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (LinearLayout) bindings[11]);

        actionButton.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Registers priceView as this binding's child; onFieldChange handles its changes under
        // local field id 0.
        setContainedBinding(priceView);

        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        alternativesTitleText = (TextView) bindings[1];
        alternativesTitleText.setTag(null);

        dateText.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeIncludedBinding(BottomSheetBaseBinding binding, int localFieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1. That bit is outside the 0xa
        // mask, so this binding's own views are skipped, and the pass only runs executeBindingsOn
        // for the included binding.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has set flags or the included binding has pending work
        // of its own.
        if (priceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit. The included binding is invalidated as well, so both are
            // rebound in the next pass.
            dirtyFlags = 8;

        }
        priceView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((BottomSheetBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        priceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 139 selects the card item and 1 selects the detail. Any other id returns false.
        if (139 == variableId) {
            setCardItem((AlternativeAirportsCell) variable);
        } else if (1 == variableId) {
            setDetail((SectionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable SectionItem detail) {
        // Only stores the value: no dirty bit is set, no observer is notified and no rebind is
        // requested, and executeBindings does not read detail.
        this.detail = detail;
    }

    @Override
    public void setCardItem(@Nullable AlternativeAirportsCell cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            // Example: after setCardItem, the flags are 0x2, and 0x2 & 0xa = 2, so the button and
            // all seven text views are rewritten.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so bits that a setter sets during the
            // pass are kept for the next pass.
            this.dirtyFlags = 0;
        }
        // These stay null when cardItem is null, and then the button and every text view are bound
        // with null.
        String arrivalTitleGetCardItem = null;
        String priceTextGetCardItem = null;
        String arrivalLabelGetCardItem = null;
        String alternativesTitleGetCardItem = null;
        String departureTitleGetCardItem = null;
        String departureLabelGetCardItem = null;
        String arrivalSubtitleGetCardItem = null;
        String departureSubtitleGetCardItem = null;

        AlternativeAirportsCell cardItem = this.cardItem;


        // 0xa: card item changed (0x2) or full rebind (0x8)
        if ((dirtyFlags & 0xaL) != 0) {

            if (cardItem != null) {

                arrivalTitleGetCardItem = cardItem.getArrivalTitle();
                priceTextGetCardItem = cardItem.getPriceText();
                arrivalLabelGetCardItem = cardItem.getArrivalLabel();
                departureTitleGetCardItem = cardItem.getDepartureTitle();
                departureLabelGetCardItem = cardItem.getDepartureLabel();
                arrivalSubtitleGetCardItem = cardItem.getArrivalSubtitle();
                departureSubtitleGetCardItem = cardItem.getDepartureSubtitle();
                alternativesTitleGetCardItem = cardItem.getAlternativesTitle();


            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setButtonText(this.actionButton, priceTextGetCardItem);

            TextViewBindingAdapter.setText(this.titleText, arrivalSubtitleGetCardItem);
            TextViewBindingAdapter.setText(this.subtitleText, arrivalTitleGetCardItem);
            TextViewBindingAdapter.setText(this.alternativesTitleText, alternativesTitleGetCardItem);
            TextViewBindingAdapter.setText(this.dateText, departureLabelGetCardItem);
            TextViewBindingAdapter.setText(this.firstText, arrivalLabelGetCardItem);
            TextViewBindingAdapter.setText(this.secondText, departureSubtitleGetCardItem);
            TextViewBindingAdapter.setText(this.thirdText, departureTitleGetCardItem);
        }
        // This runs on every pass, outside the flag checks, so the included layout is processed
        // whenever this binding is.
        ViewDataBinding.executeBindingsOn(this.priceView);
    }
}
