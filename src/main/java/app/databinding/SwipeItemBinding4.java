/*
 * Binds one swipeable transfer-history row. An item model supplies two icons, three texts and an
 * alpha for the content area, and a handler object receives taps. Two ClickHandler instances,
 * created with ids 1 and 2, call back into onClick. onClick sends id 1, set on the left container,
 * to onHistoryItemSelected and id 2, set on the top card, to showDeleteDialog, reading the item
 * and handler at tap time. Dirty bit 0x1 marks the item, 0x2 the handler and 0x4 a full rebind.
 * Only the full rebind attaches the click listeners, so the constructor ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

import callback.ClickHandler;
import app.transfer2.TransferSearchHistoryFragment;
import app.transfer2.TransferSearchHistoryUiModel;

/**
 * Acts as its own click callback, so both listeners share the single dispatch in onClick.
 */
public class SwipeItemBinding4 extends SwipeRevealItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags;
    /**
     * Created once in the constructor. The ids 1 and 2 given to ClickHandler pick the branch in
     * onClick.
     */
    @Nullable
    private final View.OnClickListener onClickListenerOne;
    @Nullable
    private final View.OnClickListener onClickListenerTwo;
    @NonNull
    private final MaterialCardView cardBottom;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final MaterialCardView cardTop;

    static {
        // Slots 9 to 13 are resolved by id. Slots 0 to 8 have no entry here, so mapBindings is
        // asked for 14 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.right_container, 9);
        viewIdMap.put(R.id.action_imageview, 10);
        viewIdMap.put(R.id.action_text, 11);
        viewIdMap.put(R.id.left_container, 12);
        viewIdMap.put(R.id.cdView, 13);
    }

    public SwipeItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }
    private SwipeItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // -1 marks everything dirty until invalidateAll narrows it to 0x4.
        this.dirtyFlags = -1;
        this.rightIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.leftContainer.setTag(null);
        // Slot 0 is the root card. Slots 2 and 3 are kept privately, as the second click target
        // and the view whose alpha is set.
        this.cardBottom = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardBottom.setTag(null);
        this.cardTop = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardTop.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListenerOne = new callback.ClickHandler(this, 1);
        // Both listeners exist before invalidateAll schedules the pass that attaches them.
        this.onClickListenerTwo = new callback.ClickHandler(this, 2);
        // The full rebind scheduled here is the only pass that attaches the two click listeners
        // and sets the width ratio.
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
            // Replacing the flags with 0x4 also matches the item mask 0x5, so a full rebind sets
            // both the item views and the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object variable) {
        boolean variableSet = true;
        // 139 selects the item and 1 the handler; any other id returns false.
        if (139 == variableId) {
            setItem((TransferSearchHistoryUiModel) variable);
        }
        else if (1 == variableId) {
            setActions((TransferSearchHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActions(@Nullable TransferSearchHistoryFragment Actions) {
        // Bit 0x2 appears in no mask of executeBindings, so no view is redrawn. onClick uses the
        // new handler on the next tap.
        this.eventHandler = Actions;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(@Nullable TransferSearchHistoryUiModel Item) {
        // Bit 0x1 matches mask 0x5, so every view derived from the item is refreshed.
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the pass
        // triggers another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemJeGidisDonusIcon = 0;
        int itemJeStatusIcon = 0;
        float itemAlpha = 0F;
        java.lang.String itemHeOrigin = null;
        java.lang.String itemHeDestinationTitle = null;
        java.lang.String itemHeDateString = null;
        TransferSearchHistoryUiModel item = viewModel;
        // After setItem the flags are 0x1, and 0x1 & 0x5 is nonzero, so all six getters run. After
        // setActions alone the flags are 0x2, 0x2 & 0x5 is 0, and nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both icon ids at 0, the texts null and the alpha 0F, and those
            // values are still applied below.
            if (item != null) {
                itemJeStatusIcon = item.getTypeIcon();
                itemAlpha = item.getItemAlpha();
                itemHeOrigin = item.getOriginTitle();
                itemJeGidisDonusIcon = item.getImportExportIcon();
                itemHeDestinationTitle = item.getDestinationTitle();
                itemHeDateString = item.getDateStr();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.utils.ViewBindings.setImageResourceId(this.rightIcon, itemJeGidisDonusIcon);
            app.binding.utils.ViewBindings.setImageResourceId(this.statusIcon, itemJeStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemHeDestinationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemHeDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, itemHeOrigin);
            // setAlpha is called only when the build SDK int is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(itemAlpha);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners go through the throttling helper. actionText's maximum width ratio of
            // 0.5 is also set only on this full-rebind pass.
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.leftContainer, this.onClickListenerOne);
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.cardTop, this.onClickListenerTwo);
            app.binding.utils.ViewBindings.setMaxWidthRatio(this.actionText, 0.5);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // sourceId is the id each ClickHandler got in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the fields at tap time, so the latest setItem and setActions values apply.
                // A null item is passed through, and only a null handler skips the call.
                TransferSearchHistoryUiModel item = viewModel;
                TransferSearchHistoryFragment activeEventHandler = eventHandler;
                if (activeEventHandler != null) {
                    activeEventHandler.onHistoryItemSelected(item);
                }
                break;
            }
            case 2: {
                // Same reads as case 1, but the item goes to showDeleteDialog.
                TransferSearchHistoryUiModel item = viewModel;
                TransferSearchHistoryFragment activeEventHandler = eventHandler;
                if (activeEventHandler != null) {
                    activeEventHandler.showDeleteDialog(item);
                }
                break;
            }
        }
    }
}
