/*
 * Holds a HotelSuitabilityWrapper item and writes its label and description into the title and
 * subtitle views. setItem and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, then refreshes both texts when either
 * bit is set. The item can be supplied only through setItem, since setVariable accepts no id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelSuitabilityWrapper;

/**
 * The binding of layout layout_image_text (a suitability row: ExpandableItemAdapter), as the data-binding compiler would
 * write it: the row's title is the item's label and its subtitle the item's description; the arrow image has no expression.
 */
public class LayoutImageTextBindingImpl extends LayoutImageTextBinding {
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidate. The field starts with
     * all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings was given no id table, so the four slots come from view tags: slot 0 is the
        // root layout, 1 the title, 2 the image and 3 the subtitle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        layout.setTag(null);
        title.setTag(null);
        image.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public void setItem(@Nullable HotelSuitabilityWrapper item) {
        this.item = item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setItem that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        HotelSuitabilityWrapper item = this.item;
        // 0x3 covers both bits, so the texts are written after invalidateAll (0x2) or after
        // setItem (0x1). With a null item, both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            title.setText(item == null ? null : item.getLabel());
            subtitle.setText(item == null ? null : item.getDescription());
        }
    }
}
