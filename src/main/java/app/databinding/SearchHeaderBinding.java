/*
 * Wires the search button of a two-way results header card to its TwoWaySearchResultsFragment. A
 * full rebind attaches a throttled click listener to searchButton. A click then calls the current
 * fragment's onSearchButtonClick, if a fragment is set. The remaining cards, codes and list are
 * mapped into fields but not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment;

public class SearchHeaderBinding extends TwoWaySearchResultsBinding2 implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView mRootView;
    /**
     * Listener built with this as target and id 1; onClick ignores the id.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public SearchHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 2 to 8 come from sViewsWithIds, and slots 0 and 1 from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button)bindings[1], (MaterialCardView)bindings[4], (MaterialCardView)bindings[3], (MaterialCardView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatImageView)bindings[5], (LinearLayout)bindings[2], (RecyclerView)bindings[8]);
        this.searchButton.setTag((Object)null);
        this.mRootView = (MaterialCardView)bindings[0];
        this.mRootView.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 1 means fragment set, 2 means full rebind. Assigning 2 discards a pending bit
            // 1, and executeBindings tests only bit 2.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setFragment((TwoWaySearchResultsFragment)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int _internalCallbackViewId, View _internalCallbackView) {
        // The fragment is read at click time, so setting it after the listener is attached still
        // takes effect; with no fragment set, a click does nothing.
        TwoWaySearchResultsFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onSearchButtonClick();
        }
    }

    @Override
    public void setFragment(TwoWaySearchResultsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 1, so this rebind changes no view; onClick picks up
            // the new fragment when a click arrives.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((2L & dirtyFlags) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.searchButton, this.mCallback);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextSearch, 2);
        sViewsWithIds.put(R.id.nextAirPortCard, 3);
        sViewsWithIds.put(R.id.currentAirPortCard, 4);
        // This ID comes from a different R class than the other entries.
        sViewsWithIds.put(cardtek.masterpass.R.id.icon, 5);
        sViewsWithIds.put(R.id.fromAirPortShortCode, 6);
        sViewsWithIds.put(R.id.toAirPortShortCode, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
}
