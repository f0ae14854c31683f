/*
 * Binds the hotel detail screen: an included toolbar layout held as a nested ToolbarBinding at
 * slot 1, next to a RecyclerView at slot 2. The nested binding is observed as local field 0, so a
 * change to it raises bit 0x1, setHotel raises 0x2 and invalidateAll raises 0x4. executeBindings
 * hands the view model to the toolbar when 0x2 or 0x4 is set, then always runs the toolbar's own
 * pending bindings in the same pass. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.hotel.detail.HotelDetailViewModel;

import com.pelrilio.android.dornenex.R;

public class HotelDetailBinding2 extends RecyclerBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots. The layout at slot 0 includes layout_hotel_detail_toolbar, which is bound into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_hotel_detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_hotel_detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public HotelDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HotelDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included toolbar binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child contained in this one.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Without this, a full invalidate here would leave the toolbar's own bindings untouched.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending for this binding too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (211 == variableId) {
            setHotel((HotelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotel(HotelDetailViewModel Hotel) {
        // Stored in the superclass field that executeBindings reads; id 211 also reaches here
        // through setVariable.
        this.viewModel = Hotel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty and returns true; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelDetailViewModel hotel = viewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // Set before executeBindingsOn, so the toolbar binds the new model in this same pass.
            this.includedBinding.setToolbarViewModel(hotel);
        }
        // Runs even when no bit here is set, which lets the toolbar flush changes it tracked
        // itself.
        executeBindingsOn(includedBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
