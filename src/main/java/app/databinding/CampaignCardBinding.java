/*
 * Binds a CardView whose only bound child is an included campaign_item_content layout, exposed
 * through SliderBaseBinding as slider. Bit 0x1 means the included binding reported a change, and
 * 0x2 means a full invalidation. Invalidation, lifecycle-owner changes and execution are all
 * forwarded to the child. hasPendingBindings also asks the child, so work pending in either
 * binding counts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

public class CampaignCardBinding extends SliderBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CardView mRootCard;

    static {
        // IncludedLayouts is sized for the 2 slots that mapBindings fills. setIncludes on index 0,
        // the root, places the included layout's binding in slot 1, which the constructor reads as
        // slider.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"campaign_item_content"}, new int[]{1}, new int[]{R.layout.campaign_item_content});
        sViewsWithIds = null;
    }

    public CampaignCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CampaignCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the child binding is watched as local field 0.
        // onFieldChange routes that field to onChildChanged.
        super(bindingComponent, root, 1
            , (ImageTextItemBinding3) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Ties the included binding to this one, so a rebind requested by the child is handled
        // through this binding.
        setContainedBinding(this.slider);
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * propId 0 stands for every property of the child. It sets bit 0x1 and reports the change as
     * handled. Any other id is ignored and returns false.
     */
    private boolean onChildChanged(ImageTextItemBinding3 child, int propId) {
        switch (propId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind of this binding. The child is invalidated as well, so
                // both refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        slider.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((ImageTextItemBinding3) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so observable data inside the included layout
        // is tracked as long as this binding's data.
        slider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass. Only this binding's own flags are
        // cleared above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(slider);
    }
}
