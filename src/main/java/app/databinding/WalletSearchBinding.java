/*
 * Data binding whose views show two date strings from a SearchViewModel and send clicks to a
 * FlightListener. mapBindings fills twelve slots; the constructor passes them to the superclass in
 * a fixed order and creates three ClickHandler callbacks numbered 1 to 3. Setters store a
 * variable, set a dirty bit and request a rebind. executeBindings then attaches click listeners on
 * a full refresh and writes the date texts when the search parameters change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ThrottledClickListener;
import app.callbacks.FlightListener;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WalletSearchBinding extends TripSummaryBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener mActionCallback;

    private final View.OnClickListener mBackCallback;

    private long mDirtyFlags = -1L;

    private final View.OnClickListener mRefreshCallback;

    static {
        // Slots 6 to 11 are found by these IDs and read by index in the constructor. Slot 9,
        // action_refresh, is passed before slot 8, action_change, and back_background at slot 10
        // is the only plain View.
        sViewsWithIds.put(R.id.action_adult, 6);
        sViewsWithIds.put(R.id.action_child, 7);
        sViewsWithIds.put(R.id.action_change, 8);
        sViewsWithIds.put(R.id.action_refresh, 9);
        sViewsWithIds.put(R.id.back_background, 10);
        sViewsWithIds.put(R.id.search_extended, 11);
    }

    public WalletSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WalletSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[5], (TextView)bindings[2], (TextView)bindings[4], (View)bindings[10], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[1], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[9], (ImageView)bindings[8], (ConstraintLayout)bindings[0], (ImageView)bindings[11]);
        this.mRoot.setTag(null);
        this.mTitleOne.setTag(null);
        this.mTitleTwo.setTag(null);
        this.mLayoutOne.setTag(null);
        this.mLayoutTwo.setTag(null);
        this.mLayoutThree.setTag(null);
        setRootTag(root);
        // The number given to each ClickHandler comes back as sourceId in onClick: 1 calls
        // showError, 2 hideLoading and 3 onRefresh on tripSummary.
        this.mBackCallback = new ClickHandler(this, 1);
        this.mActionCallback = new ClickHandler(this, 2);
        this.mRefreshCallback = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        } 
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, which executeBindings treats as a full refresh: click listeners
            // are attached and, through mask 6, the date texts are written too.
            this.mDirtyFlags = 4L;
        } 
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        FlightListener flightListener;
        // tripSummary is read at click time, so a listener set after the bindings ran still gets
        // clicks, and a null one makes the click do nothing.
        switch (sourceId) {
            default:
                return;
            case 3:
                flightListener = this.tripSummary;
                if (flightListener != null)
                    flightListener.onRefresh();
                break;
            case 2:
                flightListener = this.tripSummary;
                if (flightListener != null)
                    flightListener.hideLoading();
                break;
            case 1:
                flightListener = this.tripSummary;
                if (flightListener != null)
                    flightListener.showError();
                break;
        } 
    }

    @Override
    public void setSearchParams(SearchViewModel searchParams) {
        this.searchParams = searchParams;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        } 
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setTripSummary(FlightListener tripSummary) {
        this.tripSummary = tripSummary;
        synchronized (this) {
            // Bit 1 is outside both masks that executeBindings tests, so this rebind changes no
            // view; onClick picks the new value up directly.
            this.mDirtyFlags |= 1L;
        } 
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setTripSummary((FlightListener)variable);
        } else if (211 == variableId) {
            setSearchParams((SearchViewModel)variable);
        } else {
            return false;
        } 
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        String departureDateLong;
        String departureDateApi;
        SearchViewModel searchViewModel = this.searchParams;
        // Mask 6 covers new search parameters (2) and a full refresh (4). For example, after
        // setSearchParams alone the flags are 2, and 2 & 6 is 2, so both date strings are read.
        // When searchParams is null, both texts are set to null.
        long searchParamsDirty = 6L & dirtyFlags;
        if (searchParamsDirty != 0L && searchViewModel != null) {
            departureDateApi = searchViewModel.getDepartureDateApi();
            departureDateLong = searchViewModel.getDepartureDateLong();
        } else {
            departureDateLong = null;
            departureDateApi = null;
        } 
        if ((dirtyFlags & 0x4L) != 0L) {
            // Listeners are set only on a full refresh: mRoot gets the refresh callback,
            // mLayoutOne the action callback and mLayoutTwo the back callback, each through
            // ThrottledClickListener.setThrottledClickListener.
            ThrottledClickListener.setThrottledClickListener(this.mRoot, this.mRefreshCallback);
            ThrottledClickListener.setThrottledClickListener(this.mLayoutOne, this.mActionCallback);
            ThrottledClickListener.setThrottledClickListener(this.mLayoutTwo, this.mBackCallback);
        } 
        if (searchParamsDirty != 0L) {
            TextViewBindingAdapter.setText(this.mTitleOne, departureDateLong);
            TextViewBindingAdapter.setText(this.mTitleTwo, departureDateApi);
        } 
    }
}
