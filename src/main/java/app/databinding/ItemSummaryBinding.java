/*
 * Binds a small summary row to an IconTitlePair: the icon view receives the pair's icon URL
 * through loadRoundedImage, and the value text receives its title. Nothing is observed, so the row
 * changes only when setItem or invalidateAll marks it dirty and executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.booking.IconTitlePair;

public class ItemSummaryBinding extends ImageTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three slots are found through layout tags (0 root, 1 icon, 2 value); there are no
        // includes and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) marks a full refresh and bit 0 (0x1) a new item; mask 0x3 in
            // executeBindings accepts either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 211 is accepted, and setItem notifies that same id.
        if (211 == variableId) {
            setItem((IconTitlePair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IconTitlePair Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared in one locked step, so a setItem during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        IconTitlePair item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, both values stay null and are still passed to the image loader and
                // to setText.
                if (item != null) {
                    // read item.iconUrl
                    itemImageUrl = item.getIconUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The same mask guards both reading and applying, so the views are touched only in a pass
        // that re-read the values.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindings.loadRoundedImage(this.icon, itemImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
