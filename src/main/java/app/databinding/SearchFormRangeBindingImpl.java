/*
 * Binds a month range form whose layout includes a range slider layout with its own binding. The
 * slider binding is registered as contained and as observed field 0. As a result,
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each also act on it,
 * and a change it reports sets bit 0x1 here. The form itself declares no variables, so its own
 * pass only clears flags and then runs the slider's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class SearchFormRangeBindingImpl extends ButtonTabsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The include table places the en_range_slider layout in slot 1, inside the root at slot
        // 0, so mapBindings creates a RangeSliderBinding there rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"en_range_slider"}
            , new int[] {1}
            , new int[] {R.layout.en_range_slider});
        sViewsWithIds = new SparseIntArray();
        // The remaining id-mapped views take slots 2 to 13.
        sViewsWithIds.put(R.id.badge_text, 2);
        sViewsWithIds.put(R.id.tv_clear, 3);
        sViewsWithIds.put(R.id.content_group, 4);
        sViewsWithIds.put(R.id.title_text_7, 5);
        sViewsWithIds.put(R.id.container_3, 6);
        sViewsWithIds.put(R.id.error_text, 7);
        sViewsWithIds.put(R.id.icon_view_4, 8);
        sViewsWithIds.put(R.id.tv_departure_label, 9);
        sViewsWithIds.put(R.id.tv_return_label, 10);
        sViewsWithIds.put(R.id.tv_min_month, 11);
        sViewsWithIds.put(R.id.tv_max_month, 12);
        sViewsWithIds.put(R.id.primary_button, 13);
    }
    
    /**
     * Bits are 0x1 for a slider change and 0x2 for a full invalidate. The start value of -1 keeps
     * the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public SearchFormRangeBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchFormRangeBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the slider binding that onFieldChange
        // observes.
        super(component, root, 1
            , (EnBtn) bindings[13]
            , (ConstraintLayout) bindings[6]
            , (RangeSliderBinding) bindings[1]
            , (ImageView) bindings[8]
            , (TabLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Must follow super(), because the superclass constructor assigns the slider field read
        // here.
        this.setContainedBinding(this.slider);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the slider counts as pending here, because this binding's
        // executeBindings is what runs it.
        if ((this.slider).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        // Invalidates the slider too, so a full rebind also refreshes the included layout.
        this.slider.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the slider, and any other id reports no change.
            case 0 :
                return onChangeRangeSlider((RangeSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRangeSlider(RangeSliderBinding RangeSlider, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other field id returns false and requests
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included slider binding uses the same lifecycle owner.
        this.slider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so true is returned for any id and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this lets the slider binding run its own pending work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.slider);
    }
}
