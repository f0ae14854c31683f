/*
 * Binds a constraint layout that includes a toolbar layout as a nested binding, along with a list,
 * a button and a divider found by id. Changes reported for local field 0 are handled as toolbar
 * changes and set bit 0x1, while bit 0x2 marks full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the nested binding,
 * which keeps the toolbar in step with this outer binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class FilterBinding2 extends ButtonListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the include takes slot 1 inside root slot 0, and the three ids
        // fill slots 2 to 4.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludedLayouts.setIncludes(0
            , new String[] {"filter_toolbar_layout_new"}
            , new int[] {1}
            , new int[] {R.layout.filter_toolbar_layout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_new_list, 2);
        sViewsWithIds.put(R.id.reset_filter_new, 3);
        sViewsWithIds.put(R.id.final_card_divider_new, 4);
    }
    @NonNull
    private final ConstraintLayout container;
    // view holder dirty flag
    private long mDirtyFlags = -1;

    public FilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private FilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats it as the included toolbar.
        super(bindingComponent, root, 1
            , (EnBtn) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextButtonLayoutBinding) bindings[1]
            , (View) bindings[2]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Marks this binding as the container of the included one, so rebind requests from the
        // toolbar pass through here.
        setContainedBinding(this.includedSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the toolbar.
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner as this
        // binding.
        this.includedSection.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onFilterToolbarChange(TextButtonLayoutBinding FilterToolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilterToolbarChange((TextButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since nothing in the outer layout is
            // written here.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work at once instead of waiting for its own
        // scheduled pass.
        ViewDataBinding.executeBindingsOn(this.includedSection);
    }
}
