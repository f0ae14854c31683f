/*
 * Connects the credit payment row's four views to RadioItemBinding4 and records changes to its one
 * variable as a dirty bit. mapBindings fills five slots: slot 0 is the FrameLayout root, and slots
 * 1 to 4 are the icon, radio button, divider and label, which the private constructor casts into
 * the base. setSelection stores the value, sets bit 0x1 and schedules a rebind; executeBindings
 * clears the bits and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import items.ItemData;

/**
 * Binding for layout list_item_credit_payment: the views of RadioItemBinding4 found by id; variables selection are stored and mark the binding dirty, no binding expression of the layout is known.
 */
public class RadioOptionItemBinding extends RadioItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.radio_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.label, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The bits are 0x1 selection and 0x2 full rebind. All bits start set until invalidateAll in
     * the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RadioOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RadioOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RadioButton) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BR.selection is accepted. A non-null value that is not ItemData throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.selection == variableId) {
            setSelection((ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelection(@Nullable ItemData selection) {
        this.selection = selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selection);
        // requestRebind schedules the pass rather than running it, so several selection changes
        // made before it runs share one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
