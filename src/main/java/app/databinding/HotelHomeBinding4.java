/*
 * Binds a hotel search screen to a SearchHotelViewModel held as homeHandler and a
 * HotelSearchEditDialog held as homeModel. Ten LiveData strings from the view model feed two
 * included date-picker bindings and four text views, and two of those text views write edits back
 * through inverse listeners. Setters and LiveData observers OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes the bits under the lock, re-reads only the sources whose own bit,
 * the handler bit or the full-rebind bit is set, applies them, and then runs the pickers'
 * bindings. Clicks on two views and the search button come back through callback ids into onClick
 * and onAction, which call the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.hotel.detail.HotelSearchEditDialog;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ActionClickAdapter;
import callback.ClickHandler;

public class HotelHomeBinding4 extends HotelHomeBinding3 implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots. The layout_date_picker include appears twice, nested under the views
        // in slots 5 and 6, and lands as checkInView at 11 and checkOutView at 12. Slots 13 to 15
        // come from the view ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"layout_date_picker"},
            new int[] {11},
            new int[] {R.layout.layout_date_picker});
        sIncludes.setIncludes(6, 
            new String[] {"layout_date_picker"},
            new int[] {12},
            new int[] {R.layout.layout_date_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 13);
        sViewsWithIds.put(R.id.photo_image, 14);
        sViewsWithIds.put(R.id.timer_view, 15);
    }
    // Writes the edited text back into homeHandler.getSearchLabelFlow()
    private InverseBindingListener subtitleText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when subtitleText changes; a null handler or a null LiveData drops the edit.
            // setValue fires the slot 10 observer, and the rebind writes the same text back, which
            // TextViewBindingAdapter.setText skips when the contents are unchanged, so the round
            // trip ends there.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitleText);
            SearchHotelViewModel homeHandler = HotelHomeBinding4.this.homeHandler;
            if (homeHandler != null) {
                MutableLiveData<String> homeHandlerSearchLabelFlow = homeHandler.getDestinationLabel();
                if (homeHandlerSearchLabelFlow != null) {
                    homeHandlerSearchLabelFlow.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back into homeHandler.getThemeTitle()
    private InverseBindingListener labelThirdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for labelThird, feeding the slot 1 LiveData. Edits are only captured
            // after a full rebind has installed this listener as the view's text watcher.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelThird);
            SearchHotelViewModel homeHandler = HotelHomeBinding4.this.homeHandler;
            if (homeHandler != null) {
                MutableLiveData<String> homeHandlerThemeTitle = homeHandler.getSearchTitle();
                if (homeHandlerThemeTitle != null) {
                    homeHandlerThemeTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x800 belong to the twelve observable slots (each onChange method below names
     * its bit), 0x1000 marks a new homeModel, 0x2000 a new homeHandler and 0x4000 a full rebind.
     * The initial -1 is narrowed to 0x4000 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView2;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    private final kotlin.jvm.functions.Function0 mCallback52;

    public HotelHomeBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HotelHomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 observable slots are ten view-model LiveData plus the two included picker
        // bindings, at slots 4 and 9.
        super(bindingComponent, root, 12
            , (ImageView) bindings[14]
            , (EnBtn) bindings[10]
            , (FlightInfoBinding3) bindings[11]
            , (FlightInfoBinding3) bindings[12]
            , (CardView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (CardView) bindings[6]
            , (ConstraintLayout) bindings[15]
            , (CardView) bindings[7]
            , (CardView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.searchButton.setTag(null);
        // Registering each include makes this binding its container, so the pickers' rebind
        // requests are routed through here.
        setContainedBinding(this.checkInView);
        setContainedBinding(this.checkOutView);
        this.cardSecond.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardThird.setTag(null);
        this.cardFirst.setTag(null);
        this.cardFourth.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        setRootTag(root);
        // Each callback receives this class and an id. Ids 1 and 2 match the cases in onClick and
        // id 3 goes to onAction. They are built before invalidateAll so the first executeBindings
        // can install them.
        mCallback54 = new ClickHandler(this, 1);
        mCallback53 = new ClickHandler(this, 2);
        mCallback52 = new ActionClickAdapter(this, 3);
        invalidateAll();
    }

    /**
     * Each onChange method sets only its own bit, and only for fieldId 0. The picker bits 0x200
     * and 0x10 appear in none of the refresh masks in executeBindings, so a picker change only
     * leads to that picker's executeBindingsOn at the end.
     */
    private boolean onChangeLastDatePicker(FlightInfoBinding3 LastDatePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstDatePicker(FlightInfoBinding3 FirstDatePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds getCheckInDateText; its bit 0x80 refreshes checkInView's price.
     */
    private boolean onChangeCheckInFormatted(MutableLiveData<String> CheckInFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckOutFormatted(MutableLiveData<String> CheckOutFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckInDay(MutableLiveData<String> CheckInDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckOutDay(MutableLiveData<String> CheckOutDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds getRoomGuestTitle; its bit 0x100 refreshes labelSecond.
     */
    private boolean onChangeRoomSummaryText(MutableLiveData<String> RoomSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGuestSummaryText(MutableLiveData<String> GuestSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchLabelFlow(MutableLiveData<String> SearchLabelFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThemeTitle(MutableLiveData<String> ThemeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDateRangeTextFlow(MutableLiveData<String> DateRangeTextFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckInFormattedFlow(MutableLiveData<String> CheckInFormattedFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty pickers count as pending even when this binding's own bits are clear.
        if (checkInView.hasPendingBindings()) {
            return true;
        }
        if (checkOutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because 0x4000 is part of every refresh mask below, so a full
            // rebind re-reads and reapplies every value.
            mDirtyFlags = 0x4000L;
        }
        // Cascades so both pickers rebind fully as well.
        checkInView.invalidateAll();
        checkOutView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration indexes in executeBindings (for
        // example slot 10 is getDestinationLabel), or a change would set the wrong bit and refresh
        // the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckInDay((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeThemeTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDateRangeTextFlow((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCheckInFormattedFlow((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeFirstDatePicker((FlightInfoBinding3) object, fieldId);
            case 5 :
                return onChangeCheckOutFormatted((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeGuestSummaryText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeCheckInFormatted((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeRoomSummaryText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeLastDatePicker((FlightInfoBinding3) object, fieldId);
            case 10 :
                return onChangeSearchLabelFlow((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeCheckOutDay((MutableLiveData<String>) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner matters because the LiveData registrations, here and inside each
        // picker, only observe once a lifecycle owner is set.
        checkInView.setLifecycleOwner(lifecycleOwner);
        checkOutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 sets homeModel and 211 sets homeHandler; any other id returns false.
        if (1 == variableId) {
            setHomeModel((HotelSearchEditDialog) variable);
            return true;
        }
        if (211 == variableId) {
            setHomeHandler((SearchHotelViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final kotlin.Unit onAction(int ignored) {
        SearchHotelViewModel homeHandler = this.homeHandler;
        if (homeHandler != null) {
            homeHandler.showHotelListLoading();
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 2 comes from cardFirst and id 1 from mboundView2. The handler is read at click time,
        // so a later setHomeHandler needs no re-registration; a null handler, or any other id,
        // does nothing.
        switch(sourceId) {
            case 2: {
                SearchHotelViewModel onClickHandler = this.homeHandler;
                if (onClickHandler != null) {
                    onClickHandler.showReservationsLoading();
                }
                break;
            }
            case 1: {
                SearchHotelViewModel onClickHandler = this.homeHandler;
                if (onClickHandler != null) {
                    onClickHandler.showBannerLoading();
                }
                break;
            }
        }
    }

    @Override
    public void setHomeModel(HotelSearchEditDialog HomeModel) {
        this.homeModel = HomeModel;
        synchronized(this) {
            // 0x1000 appears only in the 0x5000 mask, so a new homeModel only re-sets both
            // pickers' fare and re-reads no LiveData.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHomeHandler(SearchHotelViewModel HomeHandler) {
        this.homeHandler = HomeHandler;
        synchronized(this) {
            // 0x2000 is in every handler-dependent mask, so a new handler re-reads all ten
            // LiveData and moves each observer to the new instances. It also recomputes the button
            // label, the picker subtitles and the visibility of cardFourth.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so every step in this pass uses the same instances even if
        // a setter runs during it.
        HotelSearchEditDialog homeModel = this.homeModel;
        SearchHotelViewModel onClickHandler = this.homeHandler;
        int firstBookingViewVISIBLEViewGONE;
        String onClickHandlerGetCheckInFormattedFlowGetValue;
        String onClickHandlerGetCheckInFormattedGetValue;
        String onClickHandlerGetCheckOutDayGetValue;
        String onClickHandlerGetCheckInDayGetValue;
        String onClickHandlerGetCheckOutFormattedGetValue;
        String onClickHandlerGetDateRangeTextFlowGetValue;
        String onClickHandlerFormatDateRange;
        String viewBtnText;
        String onClickHandlerGetGuestSummaryTextGetValue;
        String onClickHandlerGetSearchLabelFlowGetValue;
        String onClickHandlerGetThemeTitleGetValue;
        String onClickHandlerGetRoomSummaryTextGetValue;
        // 0x2000 = homeHandler changed, 0x4000 = full rebind, low bits = observed LiveData
        if ((dirtyFlags & 0x6defL) != 0) {
            // Only a new handler or a full rebind recomputes the first-load values. For example,
            // getFirstLoad() true gives the find_hotel_dornenex label and a visible cardFourth;
            // false, or a null handler, gives search_room_text and GONE.
            long handlerFlags = dirtyFlags & 0x6000L;
            if (handlerFlags != 0) {
                boolean firstBooking;
                if (onClickHandler != null) {
                    onClickHandlerFormatDateRange = onClickHandler.getDateRange();
                    firstBooking = onClickHandler.getFirstLoad();
                } else {
                    firstBooking = false;
                    onClickHandlerFormatDateRange = null;
                }
                if (handlerFlags != 0) {
                    dirtyFlags |= firstBooking ? 0x50000L : 0x28000L;
                }
                Resources resources;
                int labelId;
                if (firstBooking) {
                    resources = searchButton.getResources();
                    labelId = R.string.find_hotel_dornenex;
                } else {
                    resources = searchButton.getResources();
                    labelId = R.string.search_room_text;
                }
                viewBtnText = resources.getString(labelId);
                firstBookingViewVISIBLEViewGONE = firstBooking ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals View.VISIBLE but is never applied here, because the apply step is
                // guarded by the same 0x6000 bits.
                firstBookingViewVISIBLEViewGONE = 0;
                viewBtnText = null;
                onClickHandlerFormatDateRange = null;
            }
            // Each block below follows one pattern: refetch when the handler changed, on a full
            // rebind, or when that LiveData's own bit fired. The slot is then re-registered on the
            // fetched LiveData, leaving nothing registered if it is null, and its current value is
            // read, which may itself be null.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<String> onClickHandlerGetCheckInDay;
                if (onClickHandler != null) {
                    onClickHandlerGetCheckInDay = onClickHandler.getCheckInDay();
                } else {
                    onClickHandlerGetCheckInDay = null;
                }
                updateLiveDataRegistration(0, onClickHandlerGetCheckInDay);
                if (onClickHandlerGetCheckInDay != null) {
                    onClickHandlerGetCheckInDayGetValue = onClickHandlerGetCheckInDay.getValue();
                } else {
                    onClickHandlerGetCheckInDayGetValue = null;
                }
            } else {
                onClickHandlerGetCheckInDayGetValue = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<String> onClickHandlerGetThemeTitle;
                if (onClickHandler != null) {
                    onClickHandlerGetThemeTitle = onClickHandler.getSearchTitle();
                } else {
                    onClickHandlerGetThemeTitle = null;
                }
                updateLiveDataRegistration(1, onClickHandlerGetThemeTitle);
                if (onClickHandlerGetThemeTitle != null) {
                    onClickHandlerGetThemeTitleGetValue = onClickHandlerGetThemeTitle.getValue();
                } else {
                    onClickHandlerGetThemeTitleGetValue = null;
                }
            } else {
                onClickHandlerGetThemeTitleGetValue = null;
            }
            // Slot 2 holds getCheckInShortDateText, which is applied later as checkInView's code.
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<String> onClickHandlerGetDateRangeTextFlow;
                if (onClickHandler != null) {
                    onClickHandlerGetDateRangeTextFlow = onClickHandler.getCheckInShortDateText();
                } else {
                    onClickHandlerGetDateRangeTextFlow = null;
                }
                updateLiveDataRegistration(2, onClickHandlerGetDateRangeTextFlow);
                if (onClickHandlerGetDateRangeTextFlow != null) {
                    onClickHandlerGetDateRangeTextFlowGetValue = onClickHandlerGetDateRangeTextFlow.getValue();
                } else {
                    onClickHandlerGetDateRangeTextFlowGetValue = null;
                }
            } else {
                onClickHandlerGetDateRangeTextFlowGetValue = null;
            }
            // Despite the local name, slot 3 holds getCheckOutShortDateText, which becomes
            // checkOutView's code.
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<String> onClickHandlerGetCheckInFormattedFlow;
                if (onClickHandler != null) {
                    onClickHandlerGetCheckInFormattedFlow = onClickHandler.getCheckOutShortDateText();
                } else {
                    onClickHandlerGetCheckInFormattedFlow = null;
                }
                updateLiveDataRegistration(3, onClickHandlerGetCheckInFormattedFlow);
                if (onClickHandlerGetCheckInFormattedFlow != null) {
                    onClickHandlerGetCheckInFormattedFlowGetValue = onClickHandlerGetCheckInFormattedFlow.getValue();
                } else {
                    onClickHandlerGetCheckInFormattedFlowGetValue = null;
                }
            } else {
                onClickHandlerGetCheckInFormattedFlowGetValue = null;
            }
            // Slot 5 holds getCheckOutDateText, shown as checkOutView's price.
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<String> onClickHandlerGetCheckOutFormatted;
                if (onClickHandler != null) {
                    onClickHandlerGetCheckOutFormatted = onClickHandler.getCheckOutDateText();
                } else {
                    onClickHandlerGetCheckOutFormatted = null;
                }
                updateLiveDataRegistration(5, onClickHandlerGetCheckOutFormatted);
                if (onClickHandlerGetCheckOutFormatted != null) {
                    onClickHandlerGetCheckOutFormattedGetValue = onClickHandlerGetCheckOutFormatted.getValue();
                } else {
                    onClickHandlerGetCheckOutFormattedGetValue = null;
                }
            } else {
                onClickHandlerGetCheckOutFormattedGetValue = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<String> onClickHandlerGetGuestSummaryText;
                if (onClickHandler != null) {
                    onClickHandlerGetGuestSummaryText = onClickHandler.getGuestSummary();
                } else {
                    onClickHandlerGetGuestSummaryText = null;
                }
                updateLiveDataRegistration(6, onClickHandlerGetGuestSummaryText);
                if (onClickHandlerGetGuestSummaryText != null) {
                    onClickHandlerGetGuestSummaryTextGetValue = onClickHandlerGetGuestSummaryText.getValue();
                } else {
                    onClickHandlerGetGuestSummaryTextGetValue = null;
                }
            } else {
                onClickHandlerGetGuestSummaryTextGetValue = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> onClickHandlerGetCheckInFormatted;
                if (onClickHandler != null) {
                    onClickHandlerGetCheckInFormatted = onClickHandler.getCheckInDateText();
                } else {
                    onClickHandlerGetCheckInFormatted = null;
                }
                updateLiveDataRegistration(7, onClickHandlerGetCheckInFormatted);
                if (onClickHandlerGetCheckInFormatted != null) {
                    onClickHandlerGetCheckInFormattedGetValue = onClickHandlerGetCheckInFormatted.getValue();
                } else {
                    onClickHandlerGetCheckInFormattedGetValue = null;
                }
            } else {
                onClickHandlerGetCheckInFormattedGetValue = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<String> onClickHandlerGetRoomSummaryText;
                if (onClickHandler != null) {
                    onClickHandlerGetRoomSummaryText = onClickHandler.getRoomGuestTitle();
                } else {
                    onClickHandlerGetRoomSummaryText = null;
                }
                updateLiveDataRegistration(8, onClickHandlerGetRoomSummaryText);
                if (onClickHandlerGetRoomSummaryText != null) {
                    onClickHandlerGetRoomSummaryTextGetValue = onClickHandlerGetRoomSummaryText.getValue();
                } else {
                    onClickHandlerGetRoomSummaryTextGetValue = null;
                }
            } else {
                onClickHandlerGetRoomSummaryTextGetValue = null;
            }
            // Slot 10 holds getDestinationLabel, which also receives subtitleText edits through
            // the inverse listener.
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<String> onClickHandlerGetSearchLabelFlow;
                if (onClickHandler != null) {
                    onClickHandlerGetSearchLabelFlow = onClickHandler.getDestinationLabel();
                } else {
                    onClickHandlerGetSearchLabelFlow = null;
                }
                updateLiveDataRegistration(10, onClickHandlerGetSearchLabelFlow);
                if (onClickHandlerGetSearchLabelFlow != null) {
                    onClickHandlerGetSearchLabelFlowGetValue = onClickHandlerGetSearchLabelFlow.getValue();
                } else {
                    onClickHandlerGetSearchLabelFlowGetValue = null;
                }
            } else {
                onClickHandlerGetSearchLabelFlowGetValue = null;
            }
            // Slot 11 holds getCheckOutDay, checkOutView's date. Slots 4 and 9 are never
            // registered here because they belong to the included pickers.
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<String> onClickHandlerGetCheckOutDay;
                if (onClickHandler != null) {
                    onClickHandlerGetCheckOutDay = onClickHandler.getCheckOutDay();
                } else {
                    onClickHandlerGetCheckOutDay = null;
                }
                updateLiveDataRegistration(11, onClickHandlerGetCheckOutDay);
                if (onClickHandlerGetCheckOutDay != null) {
                    onClickHandlerGetCheckOutDayGetValue = onClickHandlerGetCheckOutDay.getValue();
                } else {
                    onClickHandlerGetCheckOutDayGetValue = null;
                }
            } else {
                onClickHandlerGetCheckOutDayGetValue = null;
            }
        } else {
            firstBookingViewVISIBLEViewGONE = 0;
            onClickHandlerGetCheckOutFormattedGetValue = null;
            onClickHandlerGetRoomSummaryTextGetValue = null;
            onClickHandlerGetSearchLabelFlowGetValue = null;
            onClickHandlerGetCheckInDayGetValue = null;
            onClickHandlerGetGuestSummaryTextGetValue = null;
            onClickHandlerGetCheckOutDayGetValue = null;
            viewBtnText = null;
            onClickHandlerGetCheckInFormattedGetValue = null;
            onClickHandlerFormatDateRange = null;
            onClickHandlerGetThemeTitleGetValue = null;
            onClickHandlerGetDateRangeTextFlowGetValue = null;
            onClickHandlerGetCheckInFormattedFlowGetValue = null;
        }
        // Applied only on a full rebind: the click and action callbacks, the two text watchers and
        // the constant picker values from resources. None of them depends on the handler, so later
        // handler changes leave them in place.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.searchButton.setEnBtnClick(this.mCallback52);
            // Each picker gets a count integer and two strings from resources; checkInView uses
            // the departure entries and checkOutView the return ones.
            this.checkInView.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_departure));
            this.checkInView.setName(getRoot().getResources().getString(R.string.flights_select_departure_date));
            this.checkInView.setNote(getRoot().getResources().getString(R.string.hotel_checkin_date_title));
            this.checkOutView.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_return));
            this.checkOutView.setName(getRoot().getResources().getString(R.string.flights_select_return_date));
            this.checkOutView.setNote(getRoot().getResources().getString(R.string.hotel_checkout_date_title));
            // Passes the inverse listener as the text-change callback, which makes subtitleText
            // two-way; labelThird is wired the same way below.
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, subtitleText2androidTextAttrChanged);
            // Both click listeners are installed through ThrottledClickListener. cardFirst maps to
            // id 2 (showReservationsLoading) and mboundView2 to id 1 (showBannerLoading).
            ThrottledClickListener.setThrottledClickListener(this.cardFirst, this.mCallback53);
            ThrottledClickListener.setThrottledClickListener(this.mboundView2, this.mCallback54);
            TextViewBindingAdapter.setTextWatcher(this.labelThird, null, null, null, labelThirdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindings.setButtonLabel(this.searchButton, viewBtnText);
            // Both pickers show the same getDateRange() subtitle, which is null when the handler
            // is null.
            this.checkInView.setSubtitle(onClickHandlerFormatDateRange);
            this.checkOutView.setSubtitle(onClickHandlerFormatDateRange);
            this.cardFourth.setVisibility(firstBookingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // Covers a new homeModel or a full rebind; a null homeModel is passed straight to
            // setFare.
            this.checkInView.setFare(homeModel);
            this.checkOutView.setFare(homeModel);
        }
        // Each remaining guard matches the mask used to fetch its value. A null written here means
        // the handler was null, its LiveData was null, or the LiveData held null.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.checkInView.setDate(onClickHandlerGetCheckInDayGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.checkInView.setPrice(onClickHandlerGetCheckInFormattedGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.checkInView.setCode(onClickHandlerGetDateRangeTextFlowGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.checkOutView.setDate(onClickHandlerGetCheckOutDayGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.checkOutView.setPrice(onClickHandlerGetCheckOutFormattedGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.checkOutView.setCode(onClickHandlerGetCheckInFormattedFlowGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // titleText shows getGuestSummary, through slot 6 and bit 0x40.
            TextViewBindingAdapter.setText(this.titleText, onClickHandlerGetGuestSummaryTextGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, onClickHandlerGetSearchLabelFlowGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.labelSecond, onClickHandlerGetRoomSummaryTextGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.labelThird, onClickHandlerGetThemeTitleGetValue);
        }
        // The pickers run last so they see every setter call made above in this same pass.
        executeBindingsOn(checkInView);
        executeBindingsOn(checkOutView);
    }
}
