/*
 * Binds an app-bar list layout whose only dynamic part is an included campaign_use_button layout,
 * held as contentBinding. The constructor maps seven views, registers the included binding as a
 * contained field and then marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to contentBinding, so refreshing this layout
 * also refreshes the button. No variable is read here, so executeBindings only clears the dirty
 * bits and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CampaignHeaderBinding extends AppBarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0, the root, includes campaign_use_button, and its binding lands in slot 1 of the
        // bindings array. Slots 2 to 6 below are plain views found by id.
        sIncludes.setIncludes(0, 
            new String[] {"campaign_use_button"},
            new int[] {1},
            new int[] {R.layout.campaign_use_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view_5, 6);
    }
    /**
     * -1 sets every bit so that the first executeBindings runs. Bit 0x1 means contentBinding
     * changed, and 0x2 means a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CampaignHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array indexed by the
        // numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CampaignHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the contained contentBinding binding, with local id 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (CoordinatorLayout) bindings[2]
            , (Toolbar) bindings[5]
            , (CollapsingToolbarLayout) bindings[4]
            , (ButtonBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets changes inside contentBinding reach onFieldChange with local id 0, which sets bit
        // 0x1.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // Schedules the first bind so the included button is bound without any call from the
        // caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too. Otherwise its own bindings would stay stale after a full
        // refresh of this layout.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here, so a caller that checks
        // before executePendingBindings does not miss it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout observes the same owner as this
        // binding.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCampaignButton((ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCampaignButton(ButtonBinding CampaignButton, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the dirty bit. Any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings synchronously, after this binding's flags are already
        // cleared.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
