/*
 * Shows a RecommendedHotelItem in a card. setSummary, which setVariable calls for id 211, stores
 * the item, sets dirty bit 0x1 and schedules a rebind. executeBindings later reads the item's
 * fields and writes them into the logo, the container's visibility and four text views.
 * invalidateAll sets bit 0x2 instead, and both bits are tested together through the mask 0x3. The
 * flags are read and cleared under the object's lock, while the views are only touched outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.utils.ViewBindings;
import app.booking.RecommendedHotelItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrilio.android.dornenex.R;

public class CardDetailBinding extends CardSummaryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression get slots 7 to 9. The root card takes slot 0, and
     * slots 1 to 6 are left for the other views passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.cardLayout, 8);
        sViewsWithIds.put(R.id.pinnedImage, 9);
    }
    // views
    @NonNull
    private final CardView cardView;

    /**
     * All bits are set at first, so the binding counts as pending from construction.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    public CardDetailBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Ten slots, indexes 0 through 9, covering the root, the six other views and the three ids
        // above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }
    private CardDetailBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        // Several arguments share a type (two ConstraintLayouts, four TextViews), so a swapped
        // index would still compile. Keep each index matched to the superclass parameter order.
        super(_bindingComponent, _root, 0
            , (ConstraintLayout) _bindings[8]
            , (ConstraintLayout) _bindings[7]
            , (ImageView) _bindings[1]
            , (AppCompatImageView) _bindings[9]
            , (LinearLayout) _bindings[4]
            , (TextView) _bindings[5]
            , (TextView) _bindings[3]
            , (TextView) _bindings[2]
            , (TextView) _bindings[6]
            );
        // Tags are cleared on the root card and on the six views that executeBindings writes to.
        this.logo.setTag(null);
        this.container.setTag(null);
        this.cardView = (CardView) _bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(_root);
        // Sets bit 0x2, so the first executeBindings fills every view even if setSummary is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. setSummary uses 0x1, and the 0x3 mask in
                // executeBindings covers both.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding did not take the
        // variable.
        if (211 == variableId) {
            setSummary((RecommendedHotelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable RecommendedHotelItem Summary) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.summary = Summary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports property 211 to this binding's property listeners, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setSummary call that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String summaryLocationText = null;
        boolean summaryHasPrice = false;
        String summaryPriceValueText = null;
        String summaryImageUrl = null;
        // Read once into a local, so all six values come from the same item even if setSummary
        // runs meanwhile.
        RecommendedHotelItem summary = this.summary;
        String summaryName = null;
        String summaryPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary every local keeps its default: the texts and the image URL
                // stay null, and hasPrice stays false, so setVisible receives false.
                if (summary != null) {
                    // read summary.locationText
                    summaryLocationText = summary.getLocationText();
                    // read summary.hasPrice
                    summaryHasPrice = summary.getHasPrice();
                    // read summary.priceValueText
                    summaryPriceValueText = summary.getPriceValueText();
                    // read summary.imageUrl
                    summaryImageUrl = summary.getImageUrl();
                    // read summary.name
                    summaryName = summary.getName();
                    // read summary.priceText
                    summaryPriceText = summary.getPriceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after only invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so
            // all six views are written. The pairing is titleText with priceValueText,
            // subtitleText with locationText, priceText with name, and amountText with priceText.
            ViewBindings.loadImage(this.logo, summaryImageUrl);
            ViewBindings.setVisible(this.container, summaryHasPrice);
            TextViewBindingAdapter.setText(this.titleText, summaryPriceValueText);
            TextViewBindingAdapter.setText(this.subtitleText, summaryLocationText);
            TextViewBindingAdapter.setText(this.priceText, summaryName);
            TextViewBindingAdapter.setText(this.amountText, summaryPriceText);
        }
    }
}
