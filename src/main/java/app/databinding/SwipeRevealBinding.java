/*
 * Binds a swipeable car search history row: five text views and the alpha of an inner layout come
 * from a CarSearchHistoryUiModel, and two click targets forward to a CarSearchHistoryFragment.
 * setItem and setSwipeListener store their argument, set a dirty bit and request a rebind.
 * executeBindings takes and clears the flags under the lock, rewrites texts and alpha when the
 * item changed or everything was invalidated, and attaches listeners only on full invalidation.
 * The item is held in the field named swipeListener and the fragment in swipeAction, and onClick
 * reads both at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.carsearch.CarSearchHistoryFragment;
import app.carsearch.CarSearchHistoryUiModel;
import com.pelrilio.android.dornenex.R;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public class SwipeRevealBinding extends SwipeItemBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView cardView;
    private final CardView summaryCard;
    private final ConstraintLayout contentLayout2;
    private final View.OnClickListener contentClickListener;
    private final View.OnClickListener cardClickListener;
    private long dirtyFlags;

    public SwipeRevealBinding(DataBindingComponent bindingComponent, View view) {
        // 15 slots: 0 to 8 are tagged views, and 9 to 14 come from the IDs mapped in the static
        // block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SwipeRevealBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 0 means nothing is observed, so onFieldChange always reports no
        // change.
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[14], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (LinearLayout) bindings[1], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (SwipeRevealLayout) bindings[9], (AppCompatTextView) bindings[10], (View) bindings[12]);
        // -1 marks every bit as dirty until invalidateAll narrows the flags to 4.
        this.dirtyFlags = -1L;
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        CardView cardView = (CardView) bindings[2];
        this.summaryCard = cardView;
        cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        this.contentLayout2 = constraintLayout;
        constraintLayout.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Source IDs 1 and 2 choose the branch in onClick. The listeners exist before
        // invalidateAll, so the bind it requests can attach them.
        this.contentClickListener = new ClickHandler(this, 1);
        this.cardClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.priceEndRoundingTextView, 9);
        sparseIntArray.put(R.id.swipe_layout, 10);
        sparseIntArray.put(R.id.swipeIconStart, 11);
        sparseIntArray.put(R.id.swipe_rounding_layout, 12);
        sparseIntArray.put(R.id.delete, 13);
        sparseIntArray.put(R.id.deleteIcon, 14);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed. 4 alone passes both the mask 5 text check and the
            // mask 4 listener check.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 139 is the item and 1 the fragment; any other ID returns false.
        if (139 == variableId) {
            setItem((CarSearchHistoryUiModel) variable);
        } else if (1 == variableId) {
            setSwipeListener((CarSearchHistoryFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    // ClickHandler.ClickCallback
    @Override
    public final void onClick(int sourceId, View view) {
        // Both branches pass the current item, which may be null, and do nothing until a fragment
        // is set. ID 1 asks for the search confirm dialog, and ID 2 reports a history item click.
        if (sourceId == 1) {
            CarSearchHistoryUiModel item = this.swipeListener;
            CarSearchHistoryFragment swipeListener = this.swipeAction;
            if (swipeListener != null) {
                swipeListener.showSearchConfirmDialog(item);
            }
        } else if (sourceId == 2) {
            CarSearchHistoryUiModel item2 = this.swipeListener;
            CarSearchHistoryFragment swipeListener2 = this.swipeAction;
            if (swipeListener2 != null) {
                swipeListener2.onHistoryItemClicked(item2);
            }
        }
    }

    public void setSwipeListener(CarSearchHistoryFragment swipeListener) {
        this.swipeAction = swipeListener;
        synchronized (this) {
            // The listeners need no rebinding after this, because onClick reads swipeAction only
            // when a click happens.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItem(CarSearchHistoryUiModel item) {
        this.swipeListener = item;
        synchronized (this) {
            // Bit 1 is part of mask 5, so the next executeBindings rewrites every text and the
            // alpha from this item.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String dropOffDate;
        String pickUpDate;
        String dropOffLocation;
        String dayDuration;
        String pickupLocation;
        float alpha;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarSearchHistoryUiModel item = this.swipeListener;
        // For example, setItem alone gives flags 1. 1 & 5 is non-zero, so texts and alpha are
        // refreshed, while 1 & 4 is zero, so the listeners stay as they are. A null item clears
        // all texts and sets alpha to 0, which makes the layout fully transparent.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                dayDuration = item.getDayDuration();
                dropOffDate = item.getDropOffDate();
                pickUpDate = item.getPickUpDate();
                dropOffLocation = item.getDropOffLocation();
                pickupLocation = item.getPickupLocation();
                alpha = item.getAlpha();
            } else {
                dropOffDate = null;
                dayDuration = null;
                dropOffLocation = null;
                pickUpDate = null;
                pickupLocation = null;
                alpha = 0.0f;
            }
            // Mapping as coded: pickup location to priceText, drop-off location to subtitleText,
            // pick-up date to titleText, day duration to detailText and drop-off date to
            // statusText.
            TextViewBindingAdapter.setText(this.priceText, pickupLocation);
            TextViewBindingAdapter.setText(this.subtitleText, dropOffLocation);
            TextViewBindingAdapter.setText(this.titleText, pickUpDate);
            TextViewBindingAdapter.setText(this.detailText, dayDuration);
            TextViewBindingAdapter.setText(this.statusText, dropOffDate);
            // View.setAlpha exists from API 11, so the call is guarded by the SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.contentLayout2.setAlpha(alpha);
            }
        }
        // Listeners are attached only on full invalidation. contentLayout fires source ID 1 and
        // summaryCard fires source ID 2.
        if ((dirtyFlags & 4) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.contentLayout, this.contentClickListener);
            ThrottledClickListener.setThrottledClickListener(this.summaryCard, this.cardClickListener);
        }
    }
}
