/*
 * Binds a HotelSuitabilityWrapper item to a layout's label and description text views. Setting the
 * item marks a dirty bit and schedules a rebind; executeBindings later reads the item's label and
 * description and writes them to the two views. The dirty flags, guarded by synchronized(this),
 * are the only state shared between the setter and the binding pass.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelSuitabilityWrapper;

public class HtmlTextBinding extends HtmlTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that carry no binding tag to their slot in the bindings array: spinner_buttons
     * goes to slot 3, while slots 0 to 2 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll narrows
     * it to 0x2; bit 0x1 means the item changed.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_buttons, 3);
    }

    public HtmlTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HtmlTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                            @NonNull Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.root.setTag(null);
        this.descriptionView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        Spanned itemDescription = null;
        String itemLabel = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelSuitabilityWrapper item = this.item;

        // Mask 3 covers both the item bit 0x1 and the invalidate bit 0x2, so either a new item or
        // invalidateAll refreshes both texts; with a null item both views are set to null.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // read item.description
                itemDescription = item.getDescription();
                // read item.label
                itemLabel = item.getLabel();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableBinding = true;
        // 211 is the generated ID of the item variable; any other ID returns false, telling the
        // caller that this layout has no such variable.
        if (211 == variableId) {
            setItem((HotelSuitabilityWrapper) variable);
        } else {
            variableBinding = false;
        }
        return variableBinding;
    }

    @Override
    public void setItem(@Nullable HotelSuitabilityWrapper Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
}
