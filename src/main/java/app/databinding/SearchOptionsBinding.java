/*
 * Binds a search options panel to two view models in both directions. searchRequest supplies two
 * summary texts, and filterState drives a checkbox whose user changes flow back into filterState
 * through an inverse listener. Dirty bits record what changed: 0x1 for searchRequest, 0x2 for
 * filterState and 0x8 for a full invalidation. executeBindings updates only the views each set bit
 * covers. sortOption is stored but triggers no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import app.search3.MultiSearchViewModel;
import app.search3.SearchMultiDestinationFragment;

/**
 * Binding avec options de recherche
 */
public class SearchOptionsBinding extends SearchFilterBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4–10 come from these ids. Slots 0–3 come from tagged views, which together make
        // the 11-slot array that mapBindings builds.
        sViewsWithIds.put(R.id.constraint_top, 4);
        sViewsWithIds.put(R.id.footer_layout_3, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.flight_add_passenger_button, 8);
        sViewsWithIds.put(R.id.passenger_count_text, 9);
        sViewsWithIds.put(R.id.submit_button_2, 10);
    }
    /**
     * Runs when the checkbox's checked state changes and writes isChecked into the current
     * filterState. filterState is read when the change happens; if it is null, the change is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener checkBoxcheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filterState.directFlightEnabled
            //         is filterState.setDirectFlagEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            MultiSearchViewModel filterState = SearchOptionsBinding.this.filterState;
            // filterState != null
            boolean filterStateJavaLangObjectNull = false;

            filterStateJavaLangObjectNull = (filterState) != (null);
            if (filterStateJavaLangObjectNull) {
                filterState.setDirectFlagEnabled(callbackArg_0);
            }
        }
    };

    public SearchOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tags of the four views located by tag, then setRootTag ties the root view to
        // this binding.
        this.titleView.setTag(null);
        this.minPriceText.setTag(null);
        this.checkBox.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass fills both texts, sets the checked state and installs the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139 and 144 match the ids their setters report through notifyPropertyChanged. Id 1 goes
        // to setSortOption, which reports nothing. Unknown ids return false.
        if (139 == variableId) {
            setSearchRequest((SearchViewModel) variable);
        }
        else if (144 == variableId) {
            setFilterState((MultiSearchViewModel) variable);
        }
        else if (1 == variableId) {
            setSortOption((SearchMultiDestinationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchRequest(@Nullable SearchViewModel SearchRequest) {
        this.searchRequest = SearchRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setFilterState(@Nullable MultiSearchViewModel FilterState) {
        this.filterState = FilterState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public void setSortOption(@Nullable SearchMultiDestinationFragment SortOption) {
        // Only stores the value, with no dirty bit, notification or rebind, because
        // executeBindings reads no view value from it.
        this.sortOption = SortOption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any setter call made during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiSearchViewModel filterState = this.filterState;
        SearchViewModel searchRequest = this.searchRequest;

        // searchRequest.passengerCountLabel
        String searchRequestPassengerCountLabel = null;
        // searchRequest.passengerSummary
        String searchRequestPassengerSummary = null;
        // filterState.directFlightEnabled
        boolean filterStateDirectFlightEnabled = false;

        // 0x9 covers a searchRequest change or a full invalidation. Example: after
        // setSearchRequest alone, dirtyFlags is 0x1, so this block and the text writes run, while
        // the checkbox block (0xa) and the listener block (0x8) are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if (searchRequest != null) {
                // The getSummaryTitle value goes to minPriceText and the getSummarySubtitle value
                // goes to titleView below.
                searchRequestPassengerCountLabel = searchRequest.getSummaryTitle();
                searchRequestPassengerSummary = searchRequest.getSummarySubtitle();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (filterState != null) {
                filterStateDirectFlightEnabled = filterState.isDirectFlight();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, searchRequestPassengerSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceText, searchRequestPassengerCountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The setChecked adapter writes only when the checkbox's current state differs, so a
            // value coming back from the inverse listener does not trigger the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, filterStateDirectFlightEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only when bit 0x8 is set, which in this class happens through
            // invalidateAll. Passing null attaches no plain checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxcheckedAttrChanged);
        }
    }
    /**
     * Starts with every bit set, the same as -1L. Field initialisers run before the constructor
     * body, so invalidateAll then narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
