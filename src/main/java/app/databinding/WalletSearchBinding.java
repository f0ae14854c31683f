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

/**
 * Binds two view model values to the two titles and routes three clicks to the FlightListener.
 */
public class WalletSearchBinding extends TripSummaryBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener mActionCallback;

    private final View.OnClickListener mBackCallback;

    /**
     * Starts with all bits set, so the binding reports pending work from the start. The
     * constructor's invalidateAll then narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mRefreshCallback;

    static {
        // mapBindings needs 12 slots. These six ID-mapped views take indices 6 to 11, and tagged
        // views take indices 0 to 5.
        sViewsWithIds.put(R.id.action_adult, 6);
        sViewsWithIds.put(R.id.action_child, 7);
        sViewsWithIds.put(R.id.action_change, 8);
        sViewsWithIds.put(R.id.action_refresh, 9);
        sViewsWithIds.put(R.id.back_background, 10);
        sViewsWithIds.put(R.id.search_extended, 11);
    }

    public WalletSearchBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
    }

    private WalletSearchBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[5], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4], (View)paramArrayOfObject[10], (ConstraintLayout)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[1], (ImageView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[9], (ImageView)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[0], (ImageView)paramArrayOfObject[11]);
        // Clears the tags mapBindings used to find these views, before setRootTag marks the root
        // as belonging to this binding.
        this.mRoot.setTag(null);
        this.mTitleOne.setTag(null);
        this.mTitleTwo.setTag(null);
        this.mLayoutOne.setTag(null);
        this.mLayoutTwo.setTag(null);
        this.mLayoutThree.setTag(null);
        setRootTag(paramView);
        // The int is the id onClick switches on: 1 for back, 2 for action, 3 for refresh.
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
        // Bit 4 marks a full rebind. It is the only bit that attaches the click listeners.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        } 
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public final void onClick(int paramInt, View paramView) {
        FlightListener flightListener;
        switch (paramInt) {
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
    public void setSearchParams(SearchViewModel paramSearchViewModel) {
        this.searchParams = paramSearchViewModel;
        synchronized (this) {
            // Bit 2 means the search params changed. 211 is the id setVariable accepts for this
            // variable.
            this.mDirtyFlags |= 2L;
        } 
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setTripSummary(FlightListener paramFlightListener) {
        this.tripSummary = paramFlightListener;
        synchronized (this) {
            // Bit 1 means the trip summary changed. executeBindings reads no view data from it,
            // because the click callbacks fetch it directly.
            this.mDirtyFlags |= 1L;
        } 
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (1 == paramInt) {
            setTripSummary((FlightListener)paramObject);
        } else if (211 == paramInt) {
            setSearchParams((SearchViewModel)paramObject);
        } else {
            return false;
        } 
        return true;
    }

    @Override
    protected void executeBindings() {
        long l;
        // Flags are read and cleared under the lock, so a setter racing this pass either lands in
        // it or schedules another.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        String str1;
        String str2;
        SearchViewModel searchViewModel = this.searchParams;
        // Mask 6 covers a search params change (2) or a full rebind (4). A trip summary change
        // alone (1) leaves the titles untouched.
        long l1 = 6L & l;
        // Null search params push null into both titles.
        if (l1 != 0L && searchViewModel != null) {
            str2 = searchViewModel.getDepartureDateApi();
            str1 = searchViewModel.getDepartureDateLong();
        } else {
            str1 = null;
            str2 = null;
        } 
        // Listeners are attached only on a full rebind. They need no refresh when the listener
        // changes, because they read it on click.
        if ((l & 0x4L) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.mRoot, this.mRefreshCallback);
            ThrottledClickListener.setThrottledClickListener(this.mLayoutOne, this.mActionCallback);
            ThrottledClickListener.setThrottledClickListener(this.mLayoutTwo, this.mBackCallback);
        } 
        if (l1 != 0L) {
            // The long date goes to the first title and the API date to the second.
            TextViewBindingAdapter.setText(this.mTitleOne, str1);
            TextViewBindingAdapter.setText(this.mTitleTwo, str2);
        } 
    }
}
