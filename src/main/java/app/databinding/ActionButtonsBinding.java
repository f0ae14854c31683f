/*
 * Binds a layout that has no bound variables. The constructor maps the inflated view tree into a
 * seven-slot array, passes six of the views to the ActionBarBinding superclass and keeps the root
 * ConstraintLayout itself. invalidateAll sets the dirty flags and executeBindings clears them.
 * There are no views to update, so a rebind only resets the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

public class ActionButtonsBinding extends ActionBarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the ids
     * here start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RemoveToFittings, 1);
        sViewsWithIds.put(R.id.imageE, 2);
        sViewsWithIds.put(R.id.textView17, 3);
        sViewsWithIds.put(R.id.text13, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.TryOnButton, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActionButtonsBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Seven slots: the root at index 0 plus the six ids registered above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private ActionButtonsBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        // There are zero local fields, so nothing is observed and onFieldChange returns false. The
        // indexes must match sViewsWithIds; for example, TryOnButton was put at 6, so _bindings[6]
        // is cast to the button.
        super(_bindingComponent, _root, 0
            , (AppCompatButton) _bindings[6]
            , (AppCompatImageButton) _bindings[1]
            , (AppCompatImageView) _bindings[2]
            , (AppCompatTextView) _bindings[5]
            , (AppCompatTextView) _bindings[4]
            , (AppCompatTextView) _bindings[3]
            );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can find it again.
        setRootTag(_root);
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
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
