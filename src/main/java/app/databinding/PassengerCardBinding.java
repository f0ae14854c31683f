/*
 * Binds a ticket card from a BusTicketCell. The status, the formatted PNR and the route text go to
 * three text views, and a flag decides whether the close button is shown. The processed state
 * chooses the subtitle background, its text colour and the alpha of the inner layout. The same
 * cell is passed to an included layout bound as priceSection, whose changes are observed as local
 * field 0. setFareSummary marks bit 1 and invalidateAll bit 2, and executeBindings recomputes
 * every derived value when either bit is set, then executes priceSection.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.DrawableBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.BusTicketCell;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.utils.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

public class PassengerCardBinding extends GuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots. The include sits inside slot 1, the inner ConstraintLayout, and
        // takes slot 6, while slots 7 to 9 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_item_bus_date_passenger"},
                new int[]{6}, new int[]{R.layout.layout_item_bus_date_passenger});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.gStart, 8);
        sViewsWithIds.put(R.id.gEnd, 9);
    }

    /**
     * Bit 0 marks a change in priceSection, bit 1 the fareSummary and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final ConstraintLayout rootLayout;

    public PassengerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PassengerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 are not listed in sViewsWithIds, so mapBindings found them by tag; those
        // tags are cleared below.
        super(bindingComponent, root, 1
                , (Guideline) bindings[9], (Guideline) bindings[8], (AppCompatImageView) bindings[7], (AppCompatImageButton) bindings[3], (ItemDetailBinding) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]
        );
        this.closeButton.setTag((Object) null);
        setContainedBinding(this.priceSection);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (priceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Higher bits are set only on the local mask during a pass, so bit 2 alone covers a
            // full refresh.
            mDirtyFlags = 1L << 2;
        }
        priceSection.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePassengerItem(
                        (ItemDetailBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.priceSection.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangePassengerItem(ItemDetailBinding passengerItem, int n) {
        // Field id 0 is the whole-object change id; any other id is ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 0;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            // Any other id returns false.
            setFareSummary((BusTicketCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFareSummary(@Nullable BusTicketCell FareSummary) {
        this.fareSummary = FareSummary;
        synchronized (this) {
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mCurrentMask = 0;
        synchronized (this) {
            mCurrentMask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fareSummaryHasMultiplePnrs = false;
        java.lang.String fareSummaryPrice = null;
        java.lang.String fareSummaryStatusText = null;
        Spannable fareSummaryFormatPnr = null;
        boolean appToolsIsProcessed = false;
        float processedAlpha = 0.0F;
        Drawable processedSubtitleDrawable = null;
        int processedSubtitleTextColor = 0;
        BusTicketCell fareSummary = this.fareSummary;

        // bit 1: fareSummary changed, bit 2: full rebind
        if ((mCurrentMask & ((1L << 1) | (1L << 2))) != 0) {
            // With a null cell every value keeps its default: the texts are null, the close button
            // is not shown and the cell counts as not processed.
            if (fareSummary != null) {
                fareSummaryHasMultiplePnrs = fareSummary.hasMultiplePnrs();
                fareSummaryPrice = fareSummary.getRoute();
                fareSummaryStatusText = fareSummary.getStatusText();
                fareSummaryFormatPnr = fareSummary.formatPnr();
                appToolsIsProcessed = fareSummary.isProcessed();
            }
            // These bits are set on the local copy only, to record which branch was taken; they
            // never reach mDirtyFlags.
            if (appToolsIsProcessed) {
                mCurrentMask |= (1L << 4) | (1L << 6) | (1L << 8);
            } else {
                mCurrentMask |= (1L << 3) | (1L << 5) | (1L << 7);
            }
            // Example: a processed cell gets the light grey background, alpha 0.6 and the
            // processed text colour, while an active cell gets the dark background, alpha 1.0 and
            // the active colour.
            processedSubtitleDrawable = AppCompatResources.getDrawable(
                    this.subtitleText.getContext(), appToolsIsProcessed ? R.drawable.bg_light_gray_rounded_corner_v2 : R.drawable.bg_secondary_dark_radius_4dp);
            processedAlpha = appToolsIsProcessed ? 0.6F : 1.0F;
            processedSubtitleTextColor = ViewDataBinding.getColorFromResource(
                    this.subtitleText, appToolsIsProcessed ? R.color.ticket_text_processed : R.color.ticket_text_active);
        }
        if ((mCurrentMask & ((1L << 1) | (1L << 2))) != 0) {

            ViewBindings.setShownOrHidden(this.closeButton, fareSummaryHasMultiplePnrs);
            // Passes the same cell, possibly null, to the included binding before that binding is
            // executed at the end.
            this.priceSection.setTicket(fareSummary);
            TextViewBindingAdapter.setText(this.titleText, fareSummaryStatusText);

            DrawableBindingAdapter.setDrawable(this.subtitleText, processedSubtitleDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, fareSummaryFormatPnr);

            this.subtitleText.setTextColor(processedSubtitleTextColor);
            TextViewBindingAdapter.setText(this.priceText, fareSummaryPrice);
            // View.setAlpha exists from API level 11, so older builds skip the fade.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(processedAlpha);
            }
        }
        // Runs on every pass, so a change to the include alone (bit 0) still binds its views.
        ViewDataBinding.executeBindingsOn(this.priceSection);
    }
}
