/*
 * Connects the masked-input layout's views to MaskedInputBinding3 and records variable changes as
 * bits in a set guarded by the binding's monitor. The public constructor has mapBindings fill a
 * six-slot array from the root and the id table, and the private constructor casts each slot into
 * the base class's view fields. Each setter stores its value, sets its own bit and schedules a
 * rebind; executeBindings then clears the bits without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.pinball83.maskededittext.MaskedEditText;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

/**
 * Binding for layout layout_health_code: the views of MaskedInputBinding3 found by id; variables enabled, mask, hint, clickHandler are stored and mark the binding dirty, no binding expression of the layout is known.
 */
public class MaskedInputBinding4 extends MaskedInputBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that the private constructor reads. Slot 0 is the root and slots
        // 1 to 5 are the masked field and the four text views, so mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(R.id.masked_input, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
        sViewsWithIds.put(R.id.fourth_text, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The bits are 0x1 enabled, 0x2 mask, 0x4 hint, 0x8 clickHandler and 0x10 full rebind. All
     * bits start set until invalidateAll in the constructor replaces them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MaskedInputBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaskedInputBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaskedEditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier variable bits are dropped; 0x10
                // alone keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x10L;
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
        // An id that does not match leaves all state unchanged and returns false. A matching id
        // with a value of the wrong type throws ClassCastException at the cast.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        // requestRebind schedules the pass rather than running it, so several setter calls in a
        // row share one executeBindings call over their OR-ed bits.
        super.requestRebind();
    }
    public void setMask(@Nullable String mask) {
        this.mask = mask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            // Clearing the bits is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
