/*
 * Binds a layout whose one variable no view depends on. The constructor maps five views by id,
 * passes the filter, search, list and refresh views to SearchListBinding3, keeps the root and
 * requests a first pass. setVariable accepts id 139 and stores the model in listState, while
 * executeBindings only clears the flags. Dirty state therefore comes only from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.hotel.history.HotelReservationHistoryViewModel;
import com.pelrilio.android.dornenex.ui.views.NewFilterView;
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView;

public class SearchListBinding4 extends SearchListBinding3  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from view ids and slot 0 is the root. The constructor below reads
        // these slots in a different order to match the superclass parameters.
        sViewsWithIds.put(R.id.filter_view, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view_8, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The field starts with every bit set; the constructor's invalidateAll then replaces it with
     * 2.
     */
    private long mDirtyFlags = -1;

    public SearchListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of another type for 139 throws ClassCastException,
        // and null is stored as is.
        if (139 == variableId) {
            setViewModel((HotelReservationHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the variable is stored only; nothing in the layout is bound to it
    @Override
    public void setViewModel(@Nullable HotelReservationHistoryViewModel viewModel) {
        // No dirty flag is set and notifyPropertyChanged is not called, so this call neither makes
        // hasPendingBindings true nor schedules a rebind.
        this.listState = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, since no view reads the variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SearchListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (SearchWithTitleView) bindings[2]
            , (NewFilterView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
