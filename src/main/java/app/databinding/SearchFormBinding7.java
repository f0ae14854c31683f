/*
 * Drives a hotel search screen from a HotelSearchResultViewModel and a HotelCellViewModel through
 * nested bindings. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, pushes whichever values changed into
 * the includes, and then rebinds all three includes on every pass. Invalidation, pending-work
 * checks and the lifecycle owner all cascade from this binding to the includes. Changes reported
 * by an include only set a bit on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cardtek.masterpass.R;

import com.pelrilio.android.dornenex.ui.views.MapIconTextActionButton;
import com.pelrilio.android.dornenex.ui.views.TimerCounterView;

import app.hotel.widget.HotelCellViewModel;

import hotel.searchresult.HotelSearchResultViewModel;

/**
 * Binding with three included layouts (toolbarBinding, cardGrid, headerBinding) and two variables.
 * Most of its work is forwarding the handler and the detail model into the includes.
 */
public class SearchFormBinding7 extends DetailsBinding2
{
    /**
     * 16 is the bindings array size. The LinearLayout at index 1 includes the toolbar layout at
     * index 5 and the filter layout at index 6. The ConstraintLayout at index 2 includes the
     * result item layout at index 7.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    /**
     * Id-only views fill indexes 3, 4 and 8 to 15. The constructor wraps indexes 3 and 4 with
     * TextOnlyBinding.bind when they are present.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1, 0x2 and 0x4 for changes reported by the includes on local fields 0, 1 and 2; 0x8
     * for the handler; 0x10 for the detail model; 0x20 for a full refresh. The constructor sets it
     * to -1, marking everything.
     */
    private long mDirtyFlags;
    
    private final ConstraintLayout mRootLayout;
    /**
     * The LinearLayout at index 1, parent of two includes. It is kept as a field so its tag can be
     * cleared in the constructor.
     */
    private final LinearLayout mboundView1;
    
    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(16)).setIncludes(1, new String[] { "hotel_search_toolbar", "hotel_search_filter" }, new int[] { 5, 6 }, new int[] { R.layout.hotel_search_toolbar, R.layout.hotel_search_filter });
        SearchFormBinding7.includedLayouts.setIncludes(2, new String[] { "list_item_hotel_search_result" }, new int[] { 7 }, new int[] { R.layout.list_item_hotel_search_result });
        sViewsWithIds = new SparseIntArray();
        SearchFormBinding7.sViewsWithIds.put(R.id.reverseSawtooth, 3);
        SearchFormBinding7.sViewsWithIds.put(R.id.chain2, 4);
        SearchFormBinding7.sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
        SearchFormBinding7.sViewsWithIds.put(R.id.timerCounterView, 9);
        SearchFormBinding7.sViewsWithIds.put(R.id.extraBaggageDescription, 10);
        SearchFormBinding7.sViewsWithIds.put(R.id.extraPassengerCard, 11);
        SearchFormBinding7.sViewsWithIds.put(R.id.deeplink_button, 12);
        SearchFormBinding7.sViewsWithIds.put(R.id.leftIcon, 13);
        SearchFormBinding7.sViewsWithIds.put(R.id.search_button, 14);
        SearchFormBinding7.sViewsWithIds.put(2131364745, 15);
    }
    
    public SearchFormBinding7(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, SearchFormBinding7.includedLayouts, SearchFormBinding7.sViewsWithIds));
    }
    
    /**
     * Reached through onFieldChange for local field 0. Field id 0 sets bit 0x1, and any other
     * field id returns false. The two helpers below follow the same pattern with bits 0x2 and 0x4.
     */
    private boolean onChangeCardGrid(final CardGridBinding2 cardGridBinding2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeHomeFragment(final HomeFragmentBinding homeFragmentBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeToolbarShare(final ToolbarShareBinding toolbarShareBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true when this binding or any of the three includes has unbound changes. The
     * includes are queried only after the lock has been released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cardGrid.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies both masks in executeBindings (0x28 and 0x30), so a full
            // refresh pushes both variables into the includes.
            this.mDirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        this.cardGrid.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids 0, 1 and 2 belong to the CardGridBinding2, HomeFragmentBinding and
        // ToolbarShareBinding includes; any other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeToolbarShare((ToolbarShareBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeHomeFragment((HomeFragmentBinding)object, fieldId);
            }
            case 0: {
                return this.onChangeCardGrid((CardGridBinding2)object, fieldId);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.cardGrid.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 211 sets the handler and id 136 sets the detail model; other ids return false, and a
        // value of the wrong type fails its cast.
        if (211 == variableId) {
            this.setHandler((HotelSearchResultViewModel)variable);
            return true;
        }
        if (136 == variableId) {
            this.setDetailModel((HotelCellViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setDetailModel(final HotelCellViewModel detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(136);
        super.requestRebind();
    }
    
    /**
     * Writes the parent's searchViewModel field and marks bit 0x8, which executeBindings hands to
     * toolbarBinding.setStatus.
     */
    public void setHandler(final HotelSearchResultViewModel handler) {
        this.searchViewModel = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HotelSearchResultViewModel handler = this.searchViewModel;
        final HotelCellViewModel detailModel = this.detailModel;
        // 0x28 pairs the handler bit 0x8 with 0x20. Example: setHandler alone leaves the flags at
        // 0x8, so only toolbarBinding.setStatus runs and the detail-model block is skipped.
        final long n = mDirtyFlags & 0x28L;
        // 0x30 is the detail model bit 0x10 plus 0x20. The same model, null included, goes to both
        // headerBinding and toolbarBinding.
        if ((mDirtyFlags & 0x30L) != 0x0L) {
            this.headerBinding.setViewModel(detailModel);
            this.toolbarBinding.setContent(detailModel);
        }
        if (n != 0x0L) {
            this.toolbarBinding.setStatus(handler);
        }
        // The includes rebind after receiving their values above, so those values take effect in
        // this same pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.toolbarBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.cardGrid);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.headerBinding);
    }
    
    private SearchFormBinding7(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // 3 is the count of observed local fields, one per include. Indexes 3 and 4 may be absent
        // from the layout, in which case the parent receives null instead of a TextOnlyBinding.
        super(dataBindingComponent, view, 3, (CardView)bindings[8], (ConstraintLayout)bindings[12], (RelativeLayout)bindings[10], (FrameLayout)bindings[11], (MapIconTextActionButton)bindings[13], (CardGridBinding2)bindings[6], (HomeFragmentBinding)bindings[7], (ConstraintLayout)bindings[2], (ToolbarShareBinding)bindings[5], (bindings[4] != null) ? TextOnlyBinding.bind((View)bindings[4]) : null, (bindings[3] != null) ? TextOnlyBinding.bind((View)bindings[3]) : null, (RecyclerView)bindings[15], (MapIconTextActionButton)bindings[14], (TimerCounterView)bindings[9]);
        this.mDirtyFlags = -1L;
        // Each include becomes a contained binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding((ViewDataBinding)this.cardGrid);
        this.setContainedBinding((ViewDataBinding)this.headerBinding);
        this.relativeLayout.setTag((Object)null);
        this.setContainedBinding((ViewDataBinding)this.toolbarBinding);
        (this.mRootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.mboundView1 = (LinearLayout)bindings[1]).setTag((Object)null);
        // After the root is tagged with this binding, invalidateAll replaces the -1 flags with the
        // full-refresh bit and also invalidates every include.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
