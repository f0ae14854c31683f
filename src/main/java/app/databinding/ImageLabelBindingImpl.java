/*
 * Maps a container, an icon, a label and a badge from the id table and passes them to
 * ItemBaseBinding, and keeps the root ConstraintLayout privately. setVariable routes variable 0xd3
 * to setItem, which only stores the HotelDetailViewModel in mState. No view is written here, so
 * executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

public class ImageLabelBindingImpl extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 1 to 4 hold the container, the icon, the label and the badge; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.en_btn_container, 1);
        sViewsWithIds.put(R.id.en_btn_icon, 2);
        sViewsWithIds.put(R.id.en_btn_label, 3);
        sViewsWithIds.put(R.id.en_btn_badge, 4);
    }

    public ImageLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2; executeBindings clears all bits without testing any of them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 0xd3 is accepted; any other id returns false.
        if (0xd3 == variableId) {
            setItem((HotelDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HotelDetailViewModel item) {
        // Stores the model without touching the dirty flags and without requesting a rebind, so
        // this call starts no binding pass.
        this.mState = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ImageLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as label (slot 3), container (1), icon (2) and badge (4), which is
        // the order that ItemBaseBinding's constructor takes them in.
        super(bindingComponent, root, 0
        , (TextView) bindings[0x3]
        , (FrameLayout) bindings[0x1]
        , (ImageView) bindings[0x2]
        , (ImageView) bindings[0x4]
        );
        // The root ConstraintLayout comes from slot 0 and only has its tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
