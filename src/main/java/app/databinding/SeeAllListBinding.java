/*
 * Binds a list screen whose only dynamic part is an included see-all layout. The include is
 * registered as local field 0 so that its changes reach onFieldChange. Rebind, pending-state and
 * lifecycle-owner calls are all forwarded to it. This binding has no variables of its own, and its
 * executeBindings only clears its flags and runs the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class SeeAllListBinding extends ListFragmentBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SeeAllListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 and 1 are tagged layouts, 2 is the include, and 3 to 5 are views found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private SeeAllListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that the included binding
        // occupies.
        super(bindingComponent, root, 1, (LinearLayout)bindings[0], (AppCompatImageView)bindings[4], (RecyclerView)bindings[5], (TextView)bindings[3], (IconTextBinding6)bindings[2]);
        this.container.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        // Registers the include as a child binding so that it is tied to this binding.
        this.setContainedBinding(this.includedLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending here, so a caller that waits on this
        // binding also waits on the include.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // The include is invalidated too, so both layouts refresh on the next pass.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeSeeAll((IconTextBinding6)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, so a variable set on this binding is ignored while
        // the caller is told it was handled.
        return true;
    }

    private boolean onChangeSeeAll(IconTextBinding6 seeAll, int fieldId) {
        // Only field id 0 from the include marks bit 1 dirty and is reported as handled; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the include's pending bindings now, as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(6);
        // The include sits inside the view in slot 1 and fills slot 2 with the binding for
        // layout_see_all.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_see_all"}, new int[]{2}, new int[]{R.layout.layout_see_all});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.vector_text, 3);
        VIEW_ID_MAP.put(R.id.segment_one_subtitle, 4);
        VIEW_ID_MAP.put(R.id.value, 5);
    }
}
