/*
 * Binds a search form to three variables: a page index, a selected FlightListener and a
 * SearchViewModel. The form is made of three LinearLayout rows and two included layouts, a toolbar
 * header and a return-date section. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings reads the bits once, derives texts and flags from the
 * SearchViewModel, and pushes them into the included bindings before running their passes. The
 * header binding and the loading LiveData are watched as local fields 0 and 1, so changes there
 * also raise dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindingadapters.ViewAdapters;
import app.callbacks.FlightListener;
import app.response.FlightSearchResponse;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public class SearchFormBinding5 extends SearchFormBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray idIndexMap;
    static {
        // There are five slots: 0 to 2 are the rows, 3 is the en_search_toolbar include placed
        // inside slot 1, and 4 is the return-date include placed inside slot 2. idIndexMap is
        // null, so no slot is looked up by view id.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"en_search_toolbar"}
            , new int[] {3}
            , new int[] {2131558625});
        includes.setIncludes(2
            , new String[] {"international_return_flight_date_edit"}
            , new int[] {4}
            , new int[] {2131558907});
        idIndexMap = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowOne;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowTwo;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowThree;
    @androidx.annotation.NonNull
    private final TripSummaryBinding returnDateInclude;

    public SearchFormBinding5(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, idIndexMap));
    }
    private SearchFormBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the header binding (field 0) and the loading LiveData
        // (field 1), which is registered in executeBindings.
        super(bindingComponent, root, 2
            , (ShareToolbarBinding) bindings[3]
            );
        this.rowOne = (android.widget.LinearLayout) bindings[0];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[1];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[2];
        this.rowThree.setTag(null);
        this.returnDateInclude = (TripSummaryBinding) bindings[4];
        // Both includes are registered as children so their rebinds run inside this binding's
        // pass.
        setContainedBinding(this.returnDateInclude);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. The others are 0x1 for the header, 0x2 for
                // loading, 0x4 for pageIndex, 0x8 for selectedItem and 0x10 for searchParams.
                this.dirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        returnDateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (returnDateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Matches the three variable ids this binding knows. Any other id is left unset and
            // reported with false.
            if (69 == variableId) {
                setPageIndex((java.lang.Integer) variable);
            }
            else if (1 == variableId) {
                setSelectedItem((FlightListener) variable);
            }
            else if (211 == variableId) {
                setSearchParams((SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFormChanged((ShareToolbarBinding) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFormChanged(ShareToolbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Set when the observed loading LiveData reports fieldId 0. Because 0x2 is
                    // part of mask 0x32, the next pass re-reads the loading value and reapplies
                    // setShareable.
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setSelectedItem(@androidx.annotation.Nullable FlightListener SelectedItem) {
        this.selectedItem = SelectedItem;
        // The value is stored before the bit is set, and the rebind is requested after, so the
        // scheduled pass sees the new value. Bit 0x8 feeds only the setTripSummary block, through
        // mask 0x28.
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(@androidx.annotation.Nullable java.lang.Integer PageIndex) {
        this.pageIndex = PageIndex;
        // Bit 0x4 drives only the rowThree visibility, through mask 0x24.
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setSearchParams(@androidx.annotation.Nullable SearchViewModel SearchParams) {
        this.searchParams = SearchParams;
        // Bit 0x10 falls in masks 0x30 and 0x32. A new SearchViewModel therefore refreshes every
        // header value, the return-date search params and the loading registration.
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer pageIndex = this.pageIndex;
        FlightListener selectedItem = this.selectedItem;
        SearchViewModel searchParams = this.searchParams;
        boolean shareError = false;
        // safeUnbox turns a null pageIndex into 0, so rowThree is shown only for exactly 3:
        // pageIndex 3 gives true, while null or 2 give false. The result is applied only when mask
        // 0x24 matches.
        boolean rowThreeVisible = (dirtyFlags & 0x24L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(pageIndex) == 3;
        java.lang.String shortSearchUrl = null;
        java.lang.String tripTypeText;
        boolean hasShortSearchUrl;
        java.lang.String flightDateText;
        java.lang.String flyingRoute;
        java.lang.Boolean loading;
        java.lang.String messageText;
        boolean roundTrip;

        // Mask 0x32 matches a loading change, a new SearchViewModel or a full refresh. Values from
        // searchParams are read only when 0x30 matches, so a loading-only change skips them.
        if ((dirtyFlags & 0x32L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                boolean oneWay;
                FlightSearchResponse searchResponse;
                if (searchParams != null) {
                    oneWay = searchParams.isOneWay();
                    messageText = searchParams.getMessageText();
                    searchResponse = searchParams.getSearchResponse();
                    flightDateText = searchParams.getFlightDateText();
                    flyingRoute = searchParams.getFlyingRoute();
                }
                else {
                    oneWay = false;
                    messageText = null;
                    searchResponse = null;
                    flightDateText = null;
                    flyingRoute = null;
                }
                // The branch bits 512 or 256 and 0x80 or 0x40 are added to the local copy only,
                // recording which way this pass went; the field itself is untouched.
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= oneWay ? 512L : 256L;
                }
                // One of two fixed labels is picked by oneWay and sent to the header through
                // setPnrCode. A null searchParams counts as not oneWay.
                tripTypeText = oneWay ? "Tek Y\u00f6n" : "Gidi\u015f - D\u00f6n\u00fc\u015f";
                roundTrip = !oneWay;
                if (searchResponse != null) {
                    shortSearchUrl = searchResponse.getShortSearchUrl();
                }
                else {
                    shortSearchUrl = null;
                }
                // hasShortSearchUrl only tests for null. An empty URL still counts here and is
                // sorted out below.
                hasShortSearchUrl = shortSearchUrl != null;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (hasShortSearchUrl) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            else {
                // These defaults are used when only the loading bit changed. None of them reach
                // the views, because the blocks that apply them need 0x30.
                roundTrip = false;
                hasShortSearchUrl = false;
                tripTypeText = null;
                messageText = null;
                shortSearchUrl = null;
                flightDateText = null;
                flyingRoute = null;
            }
            LiveData loadingLiveData;
            if (searchParams != null) {
                loadingLiveData = searchParams.getLoading();
            }
            else {
                loadingLiveData = null;
            }
            // Registers the current loading LiveData as local field 1 so its changes set 0x2. With
            // a null searchParams nothing is observed and loading stays null.
            updateLiveDataRegistration(1, loadingLiveData);
            loading = loadingLiveData != null ? (java.lang.Boolean) loadingLiveData.getValue() : null;
        }
        else {
            roundTrip = false;
            hasShortSearchUrl = false;
            flightDateText = null;
            flyingRoute = null;
            messageText = null;
            loading = null;
            tripTypeText = null;
        }
        // Worked cases: a URL "abc" sets 0x80 and gives true, an empty URL sets 0x80 but gives
        // false, and a null URL sets 0x40 and gives false.
        boolean shortSearchUrlNotEmpty = (dirtyFlags & 0x80L) != 0 ? !(shortSearchUrl != null ? shortSearchUrl.isEmpty() : false) : false;
        // shareError stays false unless searchParams were read in this pass and a URL exists. In
        // that case it takes shortSearchUrlNotEmpty and goes to setError.
        if ((dirtyFlags & 0x30L) != 0 && hasShortSearchUrl) {
            shareError = shortSearchUrlNotEmpty;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewAdapters.setVisible(this.rowThree, rowThreeVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.returnDateInclude.setTripSummary(selectedItem);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.returnDateInclude.setSearchParams(searchParams);
            // All header values from searchParams are sent together under 0x30, so a null
            // searchParams clears the texts. setVisible still gets true in that case, because
            // roundTrip is !oneWay and oneWay defaults to false.
            this.headerBinding.setPnrCode(tripTypeText);
            this.headerBinding.setFlightDate(flightDateText);
            this.headerBinding.setVisible(roundTrip);
            this.headerBinding.setRoute(flyingRoute);
            this.headerBinding.setError(shareError);
            this.headerBinding.setMessage(messageText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.headerBinding.setShareable(loading);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            ShareToolbarBinding header = this.headerBinding;
            // Only a full refresh (0x20) sets active and enabled on the header, both to
            // Boolean.TRUE.
            java.lang.Boolean enabled = java.lang.Boolean.TRUE;
            header.setActive(enabled);
            this.headerBinding.setEnabled(enabled);
        }
        // The children run after their variables are set above, so they pick up this pass's values
        // in the same pass rather than on a later rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.returnDateInclude);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes, so their LiveData is observed under the same
        // lifecycle as this binding's loading LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        returnDateInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
