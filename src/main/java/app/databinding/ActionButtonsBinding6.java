/*
 * Binds a layout that has no variables. The constructor resolves five views into slots through the
 * id map and passes them to ContentBinding2. It then marks the binding dirty so a first rebind is
 * scheduled. Because nothing is bound to data, executeBindings only clears that pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionButtonsBinding6 extends ContentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 has no entry here;
        // it holds the container view passed to the superclass.
        idIndexMap.put(R.id.image_logo, 1);
        idIndexMap.put(R.id.badge_layout, 2);
        idIndexMap.put(2131364720, 3);
        idIndexMap.put(R.id.body_layout, 4);
    }

    public ActionButtonsBinding6(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count of 5 is one more than the highest index in idIndexMap, so slots 0 through
        // 4 exist.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, idIndexMap));
    }
    private ActionButtonsBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the container's tag once it has been resolved. setRootTag then records this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Field initializers run before this line, so invalidateAll replaces the all-ones initial
        // flags with 0x1. That leaves exactly one pending pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for any id and stores nothing, since executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
