/*
 * Fills a layout of seven view slots from one CardItemModel, where only two views, a text and a
 * button, change with data. setItem, or setVariable with id 211, stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the model once and applies both values in
 * one step. No LiveData or observable field is watched, so a changed model shows only after
 * setItem is called again or invalidateAll runs.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import com.pelrilio.android.dornenex.R;

/**
 * Binds a CardItemModel: its title goes to titleText, and its button flag sets button
 * visibility.
 */
public class IconButtonBinding7 extends CardItemViewDataBinding {

    @SuppressWarnings("ALL")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("ALL")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 are found by id, slots 1 and 2 (the title text and the button) by binding
        // tag, and slot 0 is the root, so mapBindings gets 7 slots.
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.hotel_map_dialog_view4, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.arrowIcon, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public IconButtonBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("ClickableViewAccessibility")
    private IconButtonBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags now that the button, the root and the title view are resolved.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Mask 0x3 in executeBindings covers it and the
                // item bit 0x1, so either one triggers a refresh.
                mDirtyFlags = 0x2L;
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
        // Only id 211 is accepted, and the cast throws ClassCastException for a value of another
        // type. Any other id returns false without storing anything.
        boolean variableSet = true;
        if (211 == variableId) {
            setItem((brariNix.CardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable brariNix.CardItemModel Item) {
        this.item = Item;
        // Setting the bit under the same lock that executeBindings uses keeps the two from
        // overwriting each other's flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed to super is 0 and so no field is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setItem runs meanwhile.
        brariNix.CardItemModel item = this.item;
        java.lang.String itemTitle = null;
        boolean itemButtonVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null and the button flag false.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.isActionVisible()
                    itemButtonVisible = item.isActionVisible();
                }
        }
        // Example: invalidateAll sets 0x2, and 0x2 & 0x3 is nonzero, so both views are refreshed
        // even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisibleOrGone(this.button, itemButtonVisible);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
