/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one AppCompatTextView.
 * The public constructor maps the inflated views into a two-slot array: slot 0 is the root, slot 1
 * the text view. It then marks the binding dirty and requests a rebind. setVariable routes the
 * item variable to setItem, which only stores it. executeBindings only clears the dirty flags and
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bus.ui.ItemModel;

public class TextItemBaseBindingImpl extends TextItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id into slot 1 of the array that mapBindings fills, which is the
        // slot the private constructor casts to AppCompatTextView.
        sViewsWithIds.put(2131365316, 1);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll runs. invalidateAll sets
     * it to 0x2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public TextItemBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                            @NonNull Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[1]);
        // Slot 0 holds the root. Its tag is cleared after mapping, and setRootTag then links this
        // binding to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Non-zero from construction or invalidateAll until executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableBinding = true;
        // Only variable id 211 is accepted and cast to ItemModel, so a value of another type
        // throws ClassCastException. Any other id returns false without changing anything.
        if (211 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableBinding = false;
        }
        return variableBinding;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        this.item = Item;
    }
}
