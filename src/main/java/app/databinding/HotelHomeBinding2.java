/*
 * Binds the hotel search home layout to three view models. The home model feeds two texts and
 * takes user edits back. The search model feeds the two included date-picker bindings, the guest
 * texts, the button label and a card's visibility. The detail model only receives clicks. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears the bits under the lock, re-reads only the values whose bits are set,
 * re-registers each LiveData under its local field id and pushes the results to views and child
 * bindings. LiveData is observed only after setLifecycleOwner, which is also passed on to both
 * date pickers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog;
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import app.binding.utils.ViewBindings;

import app.binding.click.ThrottledClickListener;
import callback.ActionClickAdapter;
import callback.ClickHandler;
import app.hotel.detail.HotelSearchViewModel;

/**
 * Implements both callback interfaces so the listeners built in the constructor can call back into
 * onClick and onAction with their source ids.
 */
public class HotelHomeBinding2 extends HotelHomeBinding implements ClickHandler.Listener, ActionClickAdapter.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20-slot bindings array. Slots 5 and 7 each contain one layout_date_picker
        // include, bound into slots 13 and 14, which the constructor passes up as the start and
        // end date pickers.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, 
            new String[] {"layout_date_picker"},
            new int[] {13},
            new int[] {R.layout.layout_date_picker});
        sIncludes.setIncludes(7, 
            new String[] {"layout_date_picker"},
            new int[] {14},
            new int[] {R.layout.layout_date_picker});
        // Views that have ids but no expressions get slots 15 to 19, after the two included
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_on_bg, 15);
        sViewsWithIds.put(R.id.ivLogo, 16);
        sViewsWithIds.put(R.id.tv_get_offers, 17);
        sViewsWithIds.put(R.id.cvCity, 18);
        sViewsWithIds.put(R.id.cvDates, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These bound views have no field in the parent binding, so this class keeps them; each is
     * taken from the slot matching its number in the constructor.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback121;
    /**
     * Typed as a Kotlin function because the submit button's click setter takes one; the
     * ActionClickAdapter built below is stored here.
     */
    private final kotlin.jvm.functions.Function0 mCallback124;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback123;

    public HotelHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 20-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HotelHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields, ids 0 to 13, matching the cases in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (ImageView) bindings[16]
            , (EnBtn) bindings[12]
            , (FlightInfoBinding3) bindings[13]
            , (FlightInfoBinding3) bindings[14]
            , (CardView) bindings[18]
            , (CardView) bindings[19]
            , (ConstraintLayout) bindings[17]
            , (CardView) bindings[9]
            , (CardView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        this.submitButton.setTag(null);
        // Marks the included bindings as contained in this one, so their rebind requests are
        // routed through this binding's pass.
        setContainedBinding(this.startDatePicker);
        setContainedBinding(this.endDatePicker);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        // The root constraint layout sits at slot 0. Each bound view's tag is cleared once the
        // view has been found.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new ClickHandler(this, 3);
        mCallback121 = new ClickHandler(this, 4);
        mCallback124 = new ActionClickAdapter(this, 5);
        mCallback122 = new ClickHandler(this, 1);
        mCallback123 = new ClickHandler(this, 2);
        // Runs only after every field above is assigned, because the pass it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 (0x20000) is the full-rebind bit. Every update mask in executeBindings
                // includes it, so the first pass after this call refreshes every value and
                // attaches all listeners and text watchers.
                mDirtyFlags = 0x20000L;
        }
            // The included date pickers are invalidated too, so they redraw all of their own
            // values, not only those this pass sets on them.
            startDatePicker.invalidateAll();
            endDatePicker.invalidateAll();
        // requestRebind schedules the pass rather than running it here, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since their passes run
        // from this binding's executeBindings.
        if (startDatePicker.hasPendingBindings()) {
            return true;
        }
        if (endDatePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that the variable is not part of this layout.
        if (1 == variableId) {
            setDetailViewModel((HotelSearchDialog) variable);
        }
        else if (181 == variableId) {
            setHomeViewModel((SearchHotelViewModel) variable);
        }
        else if (211 == variableId) {
            setSearchViewModel((HotelSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable HotelSearchDialog DetailViewModel) {
        // The detail model is read only by the click callbacks, at click time. Bit 14 (0x4000) is
        // in none of the masks in executeBindings, so the pass it requests changes no view.
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable SearchHotelViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is in both home masks, 0x28004 and 0x28010. Setting the home model
            // therefore re-reads its title and destination LiveData and moves the observers onto
            // the new objects.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable HotelSearchViewModel SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 16 (0x10000) is in the 0x337ab mask and in every search sub-mask. With
            // dirtyFlags 0x10000, the test 0x10000 & 0x28014 is 0, so the home block is skipped,
            // while each 0x3xxxx test is non-zero, so every search value is re-read.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case casts the object to its type and sets the dirty bit with the same number as the
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelCheckInDay((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelCheckInMonthYear((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelThemeTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeSearchViewModelCheckOutMonthYear((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelSearchLabelFlow((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeSearchViewModelCheckOutDisplay((MutableLiveData<String>) object, fieldId);
            case 6 :
                // Cases 6 and 11 receive the included date-picker bindings rather than LiveData,
                // so the object is cast to the binding type.
                return onChangeStartDatePicker((FlightInfoBinding3) object, fieldId);
            case 7 :
                return onChangeSearchViewModelCheckOutFormatted((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeSearchViewModelGuestCountLabel((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeSearchViewModelCheckInFormatted((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeSearchViewModelGuestSummary((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeEndDatePicker((FlightInfoBinding3) object, fieldId);
            case 12 :
                return onChangeSearchViewModelCheckOutDay((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeSearchViewModelCheckInDisplay((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelCheckInDay(MutableLiveData<String> SearchViewModelCheckInDay, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, sets bit
        // 0. Any other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 1; the handlers below use bits 2 to 13 in case order.
     */
    private boolean onChangeSearchViewModelCheckInMonthYear(MutableLiveData<String> SearchViewModelCheckInMonthYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelThemeTitle(MutableLiveData<String> HomeViewModelThemeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelCheckOutMonthYear(MutableLiveData<String> SearchViewModelCheckOutMonthYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelSearchLabelFlow(MutableLiveData<String> HomeViewModelSearchLabelFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelCheckOutDisplay(MutableLiveData<String> SearchViewModelCheckOutDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is in no update mask in executeBindings. The child's own values are refreshed when
     * executeBindingsOn runs it at the end of the pass.
     */
    private boolean onChangeStartDatePicker(FlightInfoBinding3 StartDatePicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelCheckOutFormatted(MutableLiveData<String> SearchViewModelCheckOutFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelGuestCountLabel(MutableLiveData<String> SearchViewModelGuestCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelCheckInFormatted(MutableLiveData<String> SearchViewModelCheckInFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelGuestSummary(MutableLiveData<String> SearchViewModelGuestSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDatePicker(FlightInfoBinding3 EndDatePicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelCheckOutDay(MutableLiveData<String> SearchViewModelCheckOutDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) is the highest field bit; the variable bits start directly above it at 14.
     */
    private boolean onChangeSearchViewModelCheckInDisplay(MutableLiveData<String> SearchViewModelCheckInDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to the included bindings as well; without an owner, their LiveData
        // would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        startDatePicker.setLifecycleOwner(lifecycleOwner);
        endDatePicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so a missing view model or LiveData leaves the matching text
        // null when its setter block runs.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelSearchLabelFlowGetValue = null;
        SearchHotelViewModel homeViewModel = HotelHomeBinding2.this.homeViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInMonthYearGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutDisplayGetValue = null;
        int fourthCardVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutFormattedGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelThemeTitleGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelGuestCountLabelGetValue = null;
        HotelSearchViewModel searchViewModel = HotelHomeBinding2.this.searchViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutDayGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInFormattedGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInDisplayGetValue = null;
        java.lang.String viewButtonLabel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutMonthYearGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInDayGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchViewModelGuestSummaryGetValue = null;

        // The outer mask 0x28014 joins both home sub-masks. With only bit 2 set (a title change),
        // 0x4 & 0x28004 is non-zero and 0x4 & 0x28010 is 0, so only the title is re-read.
        if ((dirtyFlags & 0x28014L) != 0) {
            if ((dirtyFlags & 0x28004L) != 0) {
                LiveData<String> homeViewModelThemeTitle = null;
                if (homeViewModel != null) {
                    // read homeViewModel.themeTitle
                    homeViewModelThemeTitle = homeViewModel.getSearchTitle();
                }
                // Registration runs even when the LiveData is null, which drops any observer left
                // on a previous object in slot 2.
                updateLiveDataRegistration(2, homeViewModelThemeTitle);
                if (homeViewModelThemeTitle != null) {
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelThemeTitleGetValue = homeViewModelThemeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                LiveData<String> homeViewModelSearchLabelFlow = null;
                if (homeViewModel != null) {
                    // read homeViewModel.searchLabelFlow
                    homeViewModelSearchLabelFlow = homeViewModel.getDestinationLabel();
                }
                updateLiveDataRegistration(4, homeViewModelSearchLabelFlow);
                if (homeViewModelSearchLabelFlow != null) {
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelSearchLabelFlowGetValue = homeViewModelSearchLabelFlow.getValue();
                }
            }
        }
        // 0x337ab gathers search bits 0, 1, 3, 5, 7, 8, 9, 10, 12 and 13 with bits 16 and 17. A
        // check-in day change sets 0x1, which passes this test and only the 0x30001 sub-test
        // below, so only startDatePicker.setDate runs later.
        if ((dirtyFlags & 0x337abL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<String> searchViewModelCheckInDay = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkInDay
                    searchViewModelCheckInDay = searchViewModel.getCheckInDay();
                }
                updateLiveDataRegistration(0, searchViewModelCheckInDay);
                if (searchViewModelCheckInDay != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInDayGetValue = searchViewModelCheckInDay.getValue();
                }
            }
            // isVisible is a plain value, not LiveData, so it is re-read only when the search
            // model is set or on a full rebind. A later change inside the model does not update
            // the button or the card.
            if ((dirtyFlags & 0x30000L) != 0) {
                boolean searchViewModelIsVisible = false;
                if (searchViewModel != null) {
                    // read searchViewModel.isVisible
                    searchViewModelIsVisible = searchViewModel.isVisible();
                }
                if((dirtyFlags & 0x30000L) != 0) {
                    if(searchViewModelIsVisible) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Visible selects one string resource for the button and shows the fourth card.
                // Not visible selects the other string and sets the card to GONE, which also
                // removes its space from the layout.
                viewButtonLabel = searchViewModelIsVisible ? submitButton.getResources().getString(R.string.find_hotel_dornenex) : submitButton.getResources().getString(R.string.search_room_text);
                fourthCardVisibility = searchViewModelIsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<String> searchViewModelCheckInMonthYear = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkInMonthYear
                    searchViewModelCheckInMonthYear = searchViewModel.getCheckInMonthYear();
                }
                updateLiveDataRegistration(1, searchViewModelCheckInMonthYear);
                if (searchViewModelCheckInMonthYear != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInMonthYearGetValue = searchViewModelCheckInMonthYear.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<String> searchViewModelCheckOutMonthYear = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkOutMonthYear
                    searchViewModelCheckOutMonthYear = searchViewModel.getCheckOutMonthYear();
                }
                updateLiveDataRegistration(3, searchViewModelCheckOutMonthYear);
                if (searchViewModelCheckOutMonthYear != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutMonthYearGetValue = searchViewModelCheckOutMonthYear.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<String> searchViewModelCheckOutDisplay = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkOutDisplay
                    searchViewModelCheckOutDisplay = searchViewModel.getCheckOutDisplay();
                }
                updateLiveDataRegistration(5, searchViewModelCheckOutDisplay);
                if (searchViewModelCheckOutDisplay != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutDisplayGetValue = searchViewModelCheckOutDisplay.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<String> searchViewModelCheckOutFormatted = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkOutFormatted
                    searchViewModelCheckOutFormatted = searchViewModel.getCheckOutFormatted();
                }
                updateLiveDataRegistration(7, searchViewModelCheckOutFormatted);
                if (searchViewModelCheckOutFormatted != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutFormattedGetValue = searchViewModelCheckOutFormatted.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<String> searchViewModelGuestCountLabel = null;
                if (searchViewModel != null) {
                    // read searchViewModel.guestCountLabel
                    searchViewModelGuestCountLabel = searchViewModel.getGuestCountLabel();
                }
                updateLiveDataRegistration(8, searchViewModelGuestCountLabel);
                if (searchViewModelGuestCountLabel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelGuestCountLabelGetValue = searchViewModelGuestCountLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<String> searchViewModelCheckInFormatted = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkInFormatted
                    searchViewModelCheckInFormatted = searchViewModel.getCheckInFormatted();
                }
                updateLiveDataRegistration(9, searchViewModelCheckInFormatted);
                if (searchViewModelCheckInFormatted != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInFormattedGetValue = searchViewModelCheckInFormatted.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<String> searchViewModelGuestSummary = null;
                if (searchViewModel != null) {
                    // read searchViewModel.guestSummary
                    searchViewModelGuestSummary = searchViewModel.getGuestSummary();
                }
                updateLiveDataRegistration(10, searchViewModelGuestSummary);
                if (searchViewModelGuestSummary != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelGuestSummaryGetValue = searchViewModelGuestSummary.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<String> searchViewModelCheckOutDay = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkOutDay
                    searchViewModelCheckOutDay = searchViewModel.getCheckOutDay();
                }
                updateLiveDataRegistration(12, searchViewModelCheckOutDay);
                if (searchViewModelCheckOutDay != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutDayGetValue = searchViewModelCheckOutDay.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<String> searchViewModelCheckInDisplay = null;
                if (searchViewModel != null) {
                    // read searchViewModel.checkInDisplay
                    searchViewModelCheckInDisplay = searchViewModel.getCheckInDisplay();
                }
                updateLiveDataRegistration(13, searchViewModelCheckInDisplay);
                if (searchViewModelCheckInDisplay != null) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInDisplayGetValue = searchViewModelCheckInDisplay.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners, fixed labels and text watchers never change, so they are set only on the
            // full-rebind bit: once after construction and again after each invalidateAll.
            this.submitButton.setEnBtnClick(mCallback124);
            // The start and end pickers share one included layout and differ only in these
            // resource values and in the LiveData fed to them below.
            this.startDatePicker.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_departure));
            this.startDatePicker.setName(getRoot().getResources().getString(R.string.flights_select_departure_date));
            this.startDatePicker.setNote(getRoot().getResources().getString(R.string.hotel_checkin_date_title));
            this.endDatePicker.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_return));
            this.endDatePicker.setName(getRoot().getResources().getString(R.string.flights_select_return_date));
            this.endDatePicker.setNote(getRoot().getResources().getString(R.string.hotel_checkout_date_title));
            // mCallback121 (id 4) on the third card opens the date picker. mCallback122 (id 1) on
            // slot 2 shows reservations loading. mCallback123 (id 2) on slot 6 and mCallback120
            // (id 3) on slot 8 finish and start the search.
            ThrottledClickListener.setThrottledClickListener(this.thirdCard, mCallback121);
            ThrottledClickListener.setThrottledClickListener(this.mboundView2, mCallback122);
            // Only the after-change listener is given. When this text changes, the inverse
            // listener writes it into the home model's destination LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            ThrottledClickListener.setThrottledClickListener(this.mboundView6, mCallback123);
            ThrottledClickListener.setThrottledClickListener(this.mboundView8, mCallback120);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.footerText, null, null, null, titleText3androidTextAttrChanged);
        }
        // The button label and card visibility are applied together, from the values computed in
        // the 0x30000 block.
        if ((dirtyFlags & 0x30000L) != 0) {
            ViewBindings.setButtonLabel(this.submitButton, viewButtonLabel);
            this.fourthCard.setVisibility(fourthCardVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Each child setter runs only when its own LiveData bit, or a variable or full-rebind
            // bit, is set. The values reach the child's views when executeBindingsOn runs it at
            // the end.
            this.startDatePicker.setSubtitle(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInDisplayGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.startDatePicker.setDate(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInDayGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.startDatePicker.setPrice(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInFormattedGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.startDatePicker.setCode(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckInMonthYearGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.endDatePicker.setSubtitle(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutDisplayGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.endDatePicker.setDate(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutDayGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.endDatePicker.setPrice(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutFormattedGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.endDatePicker.setCode(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelCheckOutMonthYearGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxSearchViewModelGuestCountLabelGetValue);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            // setText leaves the view as it is when the text is unchanged. This stops the round
            // trip of edit, LiveData update and rebind from looping through the text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelSearchLabelFlowGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxSearchViewModelGuestSummaryGetValue);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelThemeTitleGetValue);
        }
        // The children's passes run last, so every value set on them above is applied in this same
        // pass.
        executeBindingsOn(startDatePicker);
        executeBindingsOn(endDatePicker);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case reads the current view model field at click time, so a click after a setter
        // reaches the new model, and a null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                SearchHotelViewModel homeViewModel = HotelHomeBinding2.this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.showReservationsLoading();
                }
                break;
            }
            case 2: {
                HotelSearchDialog detailViewModel = HotelHomeBinding2.this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onSearchFinished();
                }
                break;
            }
            case 3: {
                HotelSearchDialog detailViewModel = HotelHomeBinding2.this.detailViewModel;
                if (detailViewModel != null) {
                    detailViewModel.onSearchStarted();
                }
                break;
            }
            case 4: {
                HotelSearchViewModel searchViewModel = HotelHomeBinding2.this.searchViewModel;
                if (searchViewModel != null) {
                    searchViewModel.openDatePicker();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit onAction(int sourceId ) {
        // This class builds ActionClickAdapter only with id 5, so sourceId is not checked and the
        // button press goes to the detail model; null is returned where kotlin.Unit is declared.
        HotelSearchDialog detailViewModel = HotelHomeBinding2.this.detailViewModel;
        if (detailViewModel != null) {
            detailViewModel.onSearchButtonClicked();
        }
        return null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of homeViewModel.searchLabelFlow
            java.lang.String mboundView4Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // Reads the view's text and writes it into the current home model's destination
            // LiveData; a null model or null LiveData drops the edit.
            SearchHotelViewModel home = HotelHomeBinding2.this.homeViewModel;

            if ((home != null)) {
                MutableLiveData<java.lang.String> homeSearchLabelFlow = home.getDestinationLabel();
                if ((homeSearchLabelFlow) != null) {
                    // Setting the value triggers the observer on slot 4, so the next pass calls
                    // setText with the same text, which leaves the view unchanged.
                    homeSearchLabelFlow.setValue(mboundView4Text);
                }
            }
        }
    };
    /**
     * The same write-back for the footer text, into the home model's title LiveData, which is
     * observed in slot 2.
     */
    private InverseBindingListener titleText3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of homeViewModel.themeTitle
            java.lang.String titleText3Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(footerText);
            SearchHotelViewModel home = HotelHomeBinding2.this.homeViewModel;

            if ((home != null)) {
                MutableLiveData<java.lang.String> homeThemeTitle = home.getSearchTitle();
                if ((homeThemeTitle) != null) {
                    homeThemeTitle.setValue(titleText3Text);
                }
            }
        }
    };
    // dirty flag: bits 0-13 observed fields, 14-16 variables, 17 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
