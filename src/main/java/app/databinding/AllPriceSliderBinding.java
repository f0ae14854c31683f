/*
 * Binds a layout whose root is a ConstraintLayout holding a price slider, a divider view and a
 * TextView, and hands those views to PriceSliderBinding. The static id table tells mapBindings
 * which array slot each view goes into, and slot 0 is the root. Building the binding marks it
 * dirty and requests a rebind. executeBindings only clears the flags, so this class pushes no
 * values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.metarialcomponents.EnAllPriceSlider;

public class AllPriceSliderBinding extends PriceSliderBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns. The constructor asks for 4
     * slots, which covers the root at 0 and these three entries at 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364583, 1);
        sViewsWithIds.put(R.id.slider_2, 2);
        sViewsWithIds.put(R.id.divider_4, 3);
    }

    public AllPriceSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 4-element array using the slots in sViewsWithIds. The
        // private constructor then casts each slot to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AllPriceSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EnAllPriceSlider) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        // -1L sets every bit, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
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
    }
}
