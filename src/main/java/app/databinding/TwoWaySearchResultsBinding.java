/*
 * Data binding for a two-way search results screen that embeds three included layouts as child
 * bindings, alongside its own button, texts, containers and list. The fragment and SearchViewModel
 * setters mark bits and request a rebind. executeBindings forwards those values to the child
 * bindings and then runs each child's bindings in the same pass. Invalidation, pending checks and
 * the lifecycle owner are all propagated to the three children, so they stay in step with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public class TwoWaySearchResultsBinding extends TwoWaySearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // 13 is the total slot count: slots 0 to 2 are the layouts that host the includes, 3 to 5
        // the included bindings, and 6 to 12 views found by id.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Each call names the host slot, the include's tag name, the slot that receives its
        // binding, and its layout: host 0 gets slot 3, host 1 slot 4, and host 2 slot 5.
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_two_way_search_result_toolbar"},
                new int[]{3},
                new int[]{com.pelrilio.android.dornenex.R.layout.layout_two_way_search_result_toolbar});
        includedLayouts.setIncludes(
                1,
                new String[]{"flight_filter_container_international"},
                new int[]{4},
                new int[]{com.pelrilio.android.dornenex.R.layout.flight_filter_container_international});
        includedLayouts.setIncludes(
                2,
                new String[]{"layout_search_results_filter_menu"},
                new int[]{5},
                new int[]{com.pelrilio.android.dornenex.R.layout.layout_search_results_filter_menu});
        // Maps each view id, given as a raw value, to the slot shown.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364548, 6);
        viewIdMap.put(2131364550, 7);
        viewIdMap.put(2131364549, 8);
        viewIdMap.put(2131362642, 9);
        viewIdMap.put(2131363828, 10);
        viewIdMap.put(2131364134, 11);
        viewIdMap.put(2131364709, 12);
    }

    private final LinearLayout filterMenuLayout;
    private final LinearLayout internationalFilterLayout;
    private final LinearLayout toolbarLayout;

    /**
     * Bits: 1, 2 and 4 for changes reported by local fields 0, 1 and 2; 8 fragment; 16 view model;
     * 32 full invalidation.
     */
    private long dirtyFlags = -1L;

    public TwoWaySearchResultsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private TwoWaySearchResultsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 3 reserves observer slots for the objects that onFieldChange
        // casts in cases 0 to 2.
        super(
                bindingComponent,
                root,
                3,
                (MaterialButton) bindings[9],
                (TwoWaySearchResultsBinding2) bindings[4],
                (TextView) bindings[10],
                (ActivityNavBinding) bindings[5],
                (SearchFormBinding3) bindings[3],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (RecyclerView) bindings[12]);

        // Registers each included binding as contained by this one, so a rebind requested by a
        // child is routed through this binding.
        setContainedBinding(toolbarBinding);
        setContainedBinding(filterContainerBinding);
        setContainedBinding(filterMenuBinding);

        // The host layouts are kept only to clear the tags mapBindings used to find them.
        filterMenuLayout = (LinearLayout) bindings[2];
        filterMenuLayout.setTag(null);

        internationalFilterLayout = (LinearLayout) bindings[1];
        internationalFilterLayout.setTag(null);

        toolbarLayout = (LinearLayout) bindings[0];
        toolbarLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onToolbarChanged(TwoWaySearchResultsBinding2 viewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets the bit and asks for a rebind; other
        // field ids return false. The two handlers below follow the same rule with bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    private boolean onFilterContainerChanged(ActivityNavBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onFilterMenuChanged(SearchFormBinding3 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then each child in turn; the first pending one
            // answers true. The lock is released before the children are asked, so their locks are
            // never taken while this one is held.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (filterMenuBinding.hasPendingBindings()) {
            return true;
        }

        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        if (filterContainerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits. 32 is in both variable masks, so the next pass
            // resends the fragment and the view model.
            dirtyFlags = 32;
        }

        // Children are invalidated before this binding's rebind request, so the pass that follows
        // rebinds them fully too.
        filterMenuBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        filterContainerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((TwoWaySearchResultsBinding2) object, fieldId);
            }
            case 1: {
                return onFilterContainerChanged((ActivityNavBinding) object, fieldId);
            }
            case 2: {
                return onFilterMenuChanged((SearchFormBinding3) object, fieldId);
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwarding the owner lets LiveData expressions in the children be observed with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);

        filterMenuBinding.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        filterContainerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {
        // Id 1 takes the fragment and 211 the view model; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setFragment((TwoWaySearchResultsFragment) variable);
        } else if (211 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }

        return true;
    }

    public void setFragment(TwoWaySearchResultsFragment fragment) {
        mFragment = fragment;

        // Bit 8 feeds mask 40, so a new fragment reaches the toolbar and filter menu children on
        // the next pass.
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(SearchViewModel viewModel) {
        mSearchViewModel = viewModel;

        // Bit 16 feeds mask 48; only the filter menu's search params follow a new view model.
        synchronized (this) {
            dirtyFlags |= 16L;
        }

        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TwoWaySearchResultsFragment fragment;
        SearchViewModel viewModel;

        synchronized (this) {
            // Copy and clear under the lock, so bits set by setters during the pass survive for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        fragment = mFragment;
        viewModel = mSearchViewModel;

        // 48 = 16|32 and 40 = 8|32. Example: setFragment alone leaves flags at 8, so 8 & 40 = 8
        // fires the fragment block, while 8 & 48 = 0 skips the view model one.
        long dirtyFlags1 = dirtyFlags & 48L;
        long dirtyFlags2 = dirtyFlags & 40L;

        if (dirtyFlags2 != 0) {
            toolbarBinding.setFragment(fragment);
            filterMenuBinding.setSelectedItem(fragment);
        }

        // Only set on the first binding pass after invalidation.
        if ((dirtyFlags & 32L) != 0) {
            filterMenuBinding.setPageIndex(3);
        }

        if (dirtyFlags1 != 0) {
            filterMenuBinding.setSearchParams(viewModel);
        }

        // Children run after their variables are set above, so they bind the new values in this
        // same pass rather than waiting for their own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(filterMenuBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(filterContainerBinding);
    }
}
