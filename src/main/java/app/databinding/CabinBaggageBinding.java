/*
 * Binds a screen whose root ConstraintLayout holds an included item_cabin_baggage layout as
 * headerBinding, plus a toolbar and a RecyclerView found by id. Its own views carry no bound
 * values. Its work is to keep the included binding in step by passing invalidation, pending
 * checks, the lifecycle owner and execution through to headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

public class CabinBaggageBinding extends RecyclerTextBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots. Slot 0 is the root, its include takes slot 1, and slots 2
        // and 3 are the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_cabin_baggage"},
                new int[]{1}, new int[]{R.layout.item_cabin_baggage});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.recycler_view_13, 3);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public CabinBaggageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CabinBaggageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included header binding is observed as field 0, which
        // onFieldChange routes to onChangeIncludeItem.
        super(bindingComponent, root, 1
                , (CheckBoxTextBinding) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]
        );
        // Registers the header as a child binding so that its changes are observed through local
        // field 0.
        setContainedBinding(this.headerBinding);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The screen is pending if either its own flags or the header's flags are dirty.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit, and the header is invalidated too so both redraw in
            // the same pass.
            mDirtyFlags = 1L << 1;
        }
        headerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeItem(
                        (CheckBoxTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludeItem(CheckBoxTextBinding includeItem, int n) {
        // Field id 0 is the data binding id for a whole-object change; other field ids are ignored
        // and return false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 0;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header runs its own pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
