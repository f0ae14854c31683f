/*
 * Binds a search screen, whose header is an included toolbar binding, to a SearchViewModel and a
 * query string. The setters for searchParams and query set dirty bits and schedule a rebind.
 * executeBindings pushes route, date, passenger and return-date values plus the query into the
 * toolbar, then runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the toolbar so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FlightListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import flight.interim.FlightInterimViewModel;

public class SearchResultsBinding11 extends SearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Maps view IDs to bindings slots 2 to 10; slot 0 is the root layout and slot 1 the included
     * toolbar.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    /**
     * Dirty bits are 0x1 for a toolbar change, 0x4 for searchParams, 0x10 for query and 0x40 for a
     * full invalidate. The field starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[] {"en_search_toolbar"}, new int[] {1}, new int[] {R.layout.en_search_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.fragment_search_interim_view4, 4);
        sViewsWithIds.put(R.id.fragment_search_interim_view5, 5);
        sViewsWithIds.put(R.id.tvCheapestFlights, 6);
        sViewsWithIds.put(R.id.fragment_search_interim_view7, 7);
        sViewsWithIds.put(R.id.tvDirectFlights, 8);
        sViewsWithIds.put(R.id.fragment_search_interim_view9, 9);
        sViewsWithIds.put(R.id.fragment_search_interim_view10, 10);
    }

    public SearchResultsBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchResultsBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                                   @NonNull Object[] bindings) {
        super(bindingComponent, view, 1,
                (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[7],
                (MaterialDivider) bindings[2],
                (LinearLayout) bindings[4],
                (ShareToolbarBinding) bindings[1],
                (ProgressBar) bindings[10],
                (RecyclerView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[3]);
        // Links the toolbar to this binding as its container, so the toolbar's rebind requests go
        // through this parent.
        setContainedBinding(this.toolbar);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the bit that mask 64 checks, and it also falls inside masks 68 and 80, so
            // one invalidate reruns every block in executeBindings.
            mDirtyFlags = 0x40;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, so both levels flush
        // together.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ShareToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String searchParamsPassengerCount = null;
        boolean searchParamsIsReturnDateEmpty = false;
        String searchParamsArrivalLabel = null;
        String searchParamsDepartureLabel = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        SearchViewModel searchParams = this.searchParams;
        String query = this.query;

        // Mask 68 is 0x40 plus 0x4, meaning a full invalidate or a new searchParams. With
        // searchParams null, every label stays null and the return-date flag stays false, which
        // the negation turns into true.
        if ((dirtyFlags & 68) != 0) {
            if (searchParams != null) {
                // read searchParams.arrivalLabel
                searchParamsArrivalLabel = searchParams.getArrivalLabel();
                // read searchParams.passengerCount
                searchParamsPassengerCount = searchParams.getPassengerCount();
                // read searchParams.departureLabel
                searchParamsDepartureLabel = searchParams.getDepartureLabel();
                // read searchParams.isReturnDateEmpty
                searchParamsIsReturnDateEmpty = searchParams.isReturnDateEmpty();
            }

            // read !searchParams.isReturnDateEmpty
            searchParamsIsReturnDateEmpty = !searchParamsIsReturnDateEmpty;
        }
        if ((dirtyFlags & 68) != 0) {
            toolbar.setRoute(searchParamsDepartureLabel);
            toolbar.setFlightDate(searchParamsArrivalLabel);
            toolbar.setMessage(searchParamsPassengerCount);
            toolbar.setVisible(searchParamsIsReturnDateEmpty);
            toolbar.setAirlineName(searchParamsPassengerCount);
        }
        // Mask 80 is 0x40 plus 0x10, so the query reaches the toolbar after setQuery or a full
        // invalidate.
        if ((dirtyFlags & 80) != 0) {
            toolbar.setPnrCode(query);
        }
        // These fixed values are applied only on a full invalidate, since no setter sets 0x40.
        if ((dirtyFlags & 64) != 0) {
            toolbar.setShareable(false);
            toolbar.setError(false);
            toolbar.setEnabled(false);
            toolbar.setLoading(true);
        }
        // Runs the toolbar's bindings now, right after its setters above, instead of waiting for
        // its own scheduled pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for each of the five known variable IDs and false otherwise; only
        // searchParams and query feed executeBindings.
        if (69 == variableId) {
            setPosition((Integer) variable);
        } else if (182 == variableId) {
            setSearchParams((SearchViewModel) variable);
        } else if (1 == variableId) {
            setCallback((FlightListener) variable);
        } else if (58 == variableId) {
            setQuery((String) variable);
        } else if (211 == variableId) {
            setHandler((FlightInterimViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuery(@Nullable String Query) {
        this.query = Query;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setSearchParams(@Nullable SearchViewModel SearchParams) {
        this.searchParams = SearchParams;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * callback, position and handler are only stored: no dirty bit is set and no rebind is
     * requested.
     */
    public void setCallback(@Nullable FlightListener Callback) {
        this.callback = Callback;
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }

    public void setHandler(@Nullable FlightInterimViewModel Handler) {
        this.handler = Handler;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ID 0 is the data-binding notification for any property; it marks bit 0x1 and returns
     * true so the change counts as handled, while any other field ID is ignored.
     */
    private boolean onToolbarChanged(ShareToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
}
