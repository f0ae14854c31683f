/*
 * Binds a list section layout holding a title, a recycler view and an included see-all layout. It
 * has no variables of its own. Its passes only clear its flags and flush the included binding, and
 * invalidation, pending state and lifecycle owner are all forwarded to that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

public class SeeAllListBindingImpl extends ListSectionBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared in slot 0, the root, and its view goes to bindings index 1;
        // title_2 and recycler_view_14 are found by id at indexes 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_see_all"}
            , new int[] {1}
            , new int[] {R.layout.layout_see_all});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_2, 2);
        sViewsWithIds.put(R.id.recycler_view_14, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private  long dirtyFlags = -1L;

    public SeeAllListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeeAllListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the included binding, and onFieldChange
        // routes it to onChangeSeeAll.
        super(bindingComponent, root, 1
            , (EnRecyclerView) bindings[3]
            , (IconTextBinding6) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding lets this binding's passes drive it.
        setContainedBinding(this.section);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state also counts as pending here.
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and onChangeSeeAll uses 0x1. executeBindings tests
            // neither; it only clears them.
            dirtyFlags = 0x2L;
        }
        section.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeeAll((IconTextBinding6) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty; returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeSeeAll(IconTextBinding6 SeeAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, yet true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state before the include is flushed.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.section);
    }
}
