/*
 * Binds the flight edit-search layout to a FlightEditSearchDialogFragment and a
 * FlightSearchViewModel. It maps 35 view slots, including two included date-picker bindings, and
 * wires click, radio and checkbox callbacks. Setting either variable, or invalidating, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those flags
 * and updates only the view groups whose bits are set. Clicks return through onClick,
 * onCheckedChanged and onAction, which forward to whatever fragment is held at that moment. The
 * direct-flights checkbox writes back to the view model through checkedListener.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dornenex.model.entity.SearchedAirport;
import com.dornenex.model.request.FlightSearchRequest;
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import callback.ActionClickAdapter;
import callback.CheckedChangeListenerImpl;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import search.FlightSearchViewModel;
import app.binding.utils.ViewBindings;

public class FlightEditSearchBinding2 extends FlightEditSearchBinding implements ActionClickAdapter.ActionCallback, ClickHandler.ClickCallback, CheckedChangeListenerImpl.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to searchButton through setEnBtnClick. onAction ignores its source id and calls
     * onSearchClicked.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback4;
    /**
     * Attached to departureAirportButton. onClick case 2 opens the origin picker.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Attached to closeRoundTripButton. onClick case 4 calls selectOneWay on the fragment.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Attached to landingAirportButton. onClick case 3 opens the destination picker.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Attached to passengerButton. onClick case 5 shows the passenger dialog.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Attached to tripTypeGroup. onCheckedChanged forwards the group and the checked id to
     * onTripTypeSelected.
     */
    @Nullable
    private final RadioGroup.OnCheckedChangeListener mboundView1;
    /**
     * The root ConstraintLayout from slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is set when the departure picker changes and 0x2 when the return picker changes.
     * executeBindings adds higher bits during a pass to decide which airport values to read.
     */
    private long mDirtyFlags;

    static {
        // Sized to the 35 slots passed to mapBindings. Each setIncludes call names the container
        // slot, the include tag, the target slot and the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The same included layout fills containers 13 and 14. Its bindings land in slots 21 and
        // 22, which the constructor casts to departureDateLayout and returnDateLayout.
        sIncludes.setIncludes(
                13,
                new String[]{"layout_date_picker"},
                new int[]{21},
                new int[]{R.layout.layout_date_picker});
        sIncludes.setIncludes(
                14,
                new String[]{"layout_date_picker"},
                new int[]{22},
                new int[]{R.layout.layout_date_picker});
        // Views found by id fill slots 23 to 34. Slots 1 to 20 come from the binding tags on bound
        // views, which the constructor later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_from, 23);
        sViewsWithIds.put(R.id.icon_view_2, 24);
        sViewsWithIds.put(R.id.layout_footer, 25);
        sViewsWithIds.put(R.id.destination_layout, 26);
        sViewsWithIds.put(R.id.passenger_layout_2, 27);
        sViewsWithIds.put(R.id.left_layout_2, 28);
        sViewsWithIds.put(R.id.return_date_layout, 29);
        sViewsWithIds.put(R.id.return_form_layout, 30);
        sViewsWithIds.put(R.id.origin_layout, 31);
        sViewsWithIds.put(R.id.swap_icon, 32);
        sViewsWithIds.put(R.id.right_layout, 33);
        sViewsWithIds.put(R.id.passenger_count_text, 34);
    }

    /**
     * Inverse listener for directFlightsCheckBox. When the checked state changes, it passes the
     * new value to setRoundTrip on the current view model, and it does nothing while searchState
     * is null. In the other direction, executeBindings writes isRoundTrip back into the same
     * checkbox.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkedState = directFlightsCheckBox.isChecked();
            FlightSearchViewModel viewModel = searchState;
            if (viewModel != null) {
                viewModel.setRoundTrip(checkedState);
            }
        }
    };

    public FlightEditSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 35 covers index 0 (the root) up to 34, the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FlightEditSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is departureDateLayout and index 1 is
        // returnDateLayout, matching onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatImageView) bindings[15],
                (EnBtn) bindings[20],
                (ImageView) bindings[32],
                (FrameLayout) bindings[31],
                (FrameLayout) bindings[26],
                (ImageView) bindings[12],
                (FrameLayout) bindings[29],
                (FlightInfoBinding3) bindings[21],
                (FlightInfoBinding3) bindings[22],
                (CardView) bindings[4],
                (CardView) bindings[13],
                (LinearLayout) bindings[27],
                (TextView) bindings[34],
                (CardView) bindings[16],
                (ImageView) bindings[24],
                (CardView) bindings[5],
                (CardView) bindings[14],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[33],
                (RadioGroup) bindings[1],
                (RadioButton) bindings[2],
                (RadioButton) bindings[3],
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[30],
                (AppCompatCheckBox) bindings[19],
                (TextView) bindings[23],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[9]);
        // The value -1 only holds until invalidateAll overwrites it with 16 at the end of
        // construction.
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes its binding marker. setRootTag then tags the root
        // with this binding so DataBindingUtil can find it from the view.
        this.closeRoundTripButton.setTag(null);
        this.searchButton.setTag(null);
        this.swapIcon.setTag(null);
        // Makes this binding the container of each picker, so a rebind request from a picker goes
        // through this binding.
        setContainedBinding(this.departureDateLayout);
        setContainedBinding(this.returnDateLayout);
        this.departureAirportButton.setTag(null);
        this.comfortCard.setTag(null);
        this.passengerButton.setTag(null);
        this.landingAirportButton.setTag(null);
        this.roundTripCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripTypeGroup.setTag(null);
        this.oneWayRadioButton.setTag(null);
        this.roundTripRadioButton.setTag(null);
        this.directFlightsCheckBox.setTag(null);
        this.landingLabel.setTag(null);
        this.landingAirportLabel.setTag(null);
        this.departureTitleLabel.setTag(null);
        this.departureLabel.setTag(null);
        this.departureAirportLabel.setTag(null);
        this.flightClassLabel.setTag(null);
        this.passengerCountLabel.setTag(null);
        this.landingTitleLabel.setTag(null);
        setRootTag(root);
        // Source ids: 1 trip-type group, 2 origin, 3 destination, 4 close round trip, 5 passengers, 6
        // search. onClick switches on 2–5, while onAction and onCheckedChanged ignore the id.
        this.mCallback4 = new ActionClickAdapter(this, 6);
        this.mCallback8 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 4);
        this.mCallback9 = new ClickHandler(this, 3);
        this.mCallback6 = new ClickHandler(this, 5);
        this.mboundView1 = new CheckedChangeListenerImpl(this, 1);
        // Must run after the pickers are assigned, because invalidateAll also invalidates
        // departureDateLayout and returnDateLayout.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 0x2 and returns true; any other field id returns false and requests
     * nothing. Bits 0x1 and 0x2 match none of the 0x10, 0x14 or 0x18 masks in executeBindings, so
     * such a pass only runs executeBindingsOn for the two pickers.
     */
    private boolean onEndDateChanged(FlightInfoBinding3 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the return picker, but for departureDateLayout, using bit 0x1.
     */
    private boolean onStartDateChanged(FlightInfoBinding3 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included picker also counts, so this returns true even when only
        // a picker is dirty.
        if (this.departureDateLayout.hasPendingBindings()) {
            return true;
        }
        if (this.returnDateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than OR-ing, which drops any 0x1, 0x2, 0x4 or 0x8 bits. Nothing is
            // lost, because 0x10 alone passes all three masks: 0x10 & 0x14 = 0x10, and 0x10 & 0x18
            // = 0x10.
            mDirtyFlags = 16;
        }
        this.departureDateLayout.invalidateAll();
        this.returnDateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStartDateChanged((FlightInfoBinding3) viewModel, fieldId);
            case 1:
                return onEndDateChanged((FlightInfoBinding3) viewModel, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included pickers so their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.departureDateLayout.setLifecycleOwner(lifecycleOwner);
        this.returnDateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 211 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setFragment((FlightEditSearchDialogFragment) variable);
        } else if (211 == variableId) {
            setSearchState((FlightSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable FlightEditSearchDialogFragment Fragment) {
        // Sets bit 0x4. Every callback reads the fragment at call time, so clicks reach a replaced
        // fragment at once. The swapIcon listener and the pickers' setFare only change on the next
        // pass.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSearchState(@Nullable FlightSearchViewModel ViewModel) {
        // Sets bit 0x8, which runs the 0x18 text and checked-state block but not the one-time
        // listener setup under 0x10.
        this.searchState = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A bit set while the
            // pass runs therefore requests a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x10 marks a full rebind, 0x4 a new fragment and 0x8 a new view model.
        FlightEditSearchDialogFragment fragment = this.fragment;
        FlightSearchViewModel viewModel = this.searchState;
        View.OnClickListener closeClickListener;
        // The listener is fetched only when bit 0x4 or 0x10 is set and a fragment exists. If the
        // fragment is null, the 0x14 block later installs null on swapIcon.
        if ((dirtyFlags & 0x14L) != 0L && fragment != null) {
            closeClickListener = fragment.getClickListener();
        } else {
            closeClickListener = null;
        }
        long viewModelDirty = dirtyFlags & 0x18L;
        SearchedAirport originAirport;
        SearchedAirport destinationAirport;
        String flightClassLabel;
        String passengerCountLabel;
        boolean returnDateEmpty;
        boolean returnDateNotEmpty;
        boolean roundTrip;
        boolean hasReturnDateText;
        boolean originMissing;
        boolean originPresent;
        boolean destinationPresent;
        boolean destinationMissing;
        String departureDate;
        String returnLongDate;
        String departureDayPadded;
        String departureLongDate;
        String returnDate;
        String departureShortDate;
        String returnDayPadded;
        String returnShortDate;
        String originLabel;
        String destinationLabel;
        // With a null view model, the airports, labels and booleans take their defaults, and the
        // fallback strings below apply. For example, a null origin gives originLabel
        // please_select, originTitle origin_title_question_mark and originCity origin_subtitle.
        if (viewModelDirty != 0L) {
            FlightSearchRequest request;
            if (viewModel != null) {
                request = viewModel.getRequest();
                passengerCountLabel = viewModel.getPassengerCountLabel();
                returnDateEmpty = viewModel.isReturnDateEmpty();
                originAirport = viewModel.getOriginAirport();
                roundTrip = viewModel.isRoundTrip();
                destinationAirport = viewModel.getDestinationAirport();
                flightClassLabel = viewModel.getFlightClassLabel();
            } else {
                returnDateEmpty = false;
                roundTrip = false;
                flightClassLabel = null;
                request = null;
                passengerCountLabel = null;
                originAirport = null;
                destinationAirport = null;
            }
            if (request != null) {
                departureDate = request.getDeparture();
                returnLongDate = request.getReturnLongDate();
                departureDayPadded = request.getDepartureDayPadded();
                departureLongDate = request.getDepartureLongDate();
                returnDate = request.getReturn();
                departureShortDate = request.getDepartureShortDate();
                returnDayPadded = request.getReturnDayPadded();
                returnShortDate = request.getReturnShortDate();
            } else {
                returnShortDate = null;
                departureDate = null;
                returnLongDate = null;
                departureDayPadded = null;
                departureLongDate = null;
                returnDate = null;
                departureShortDate = null;
                returnDayPadded = null;
            }
            // With a null view model, returnDateEmpty is false, so this is true: oneWayRadioButton
            // ends up unchecked and roundTripRadioButton checked.
            returnDateNotEmpty = !returnDateEmpty;
            originMissing = originAirport == null;
            originPresent = originAirport != null;
            destinationPresent = destinationAirport != null;
            destinationMissing = destinationAirport == null;
            if (viewModelDirty != 0L) {
                // ORs in one of two flag sets, chosen by whether an origin airport is present. The
                // airport lookups further down test single bits of dirtyFlags before calling the
                // getters.
                dirtyFlags |= originMissing ? 65792L : 32896L;
            }
            // Bit 0x1000 allows the origin city read when an origin airport is present; 0x800 is
            // set instead when it is missing.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (originPresent) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The same rule for the destination city: 0x4000 when an airport is present, 0x2000
            // when it is missing.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (destinationPresent) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= destinationMissing ? 1088L : 544L;
            }
            // The close button's visibility follows whether the request's return text is empty,
            // while the radio buttons follow isReturnDateEmpty.
            boolean returnDateTextEmpty = TextUtils.isEmpty(returnDate);
            Resources resources = this.departureTitleLabel.getResources();
            originLabel = originMissing ? resources.getString(R.string.please_select) : resources.getString(R.string.origin_title);
            if (destinationMissing) {
                destinationLabel = this.landingTitleLabel.getResources().getString(R.string.please_select);
            } else {
                destinationLabel = this.landingTitleLabel.getResources().getString(R.string.destination_title);
            }
            hasReturnDateText = !returnDateTextEmpty;
        } else {
            // Reached only when neither 0x8 nor 0x10 is set. The text block is then skipped, so
            // these defaults are never applied to views.
            destinationMissing = false;
            returnDateNotEmpty = false;
            returnDateEmpty = false;
            roundTrip = false;
            hasReturnDateText = false;
            originMissing = false;
            originPresent = false;
            destinationPresent = false;
            destinationLabel = null;
            originLabel = null;
            flightClassLabel = null;
            returnShortDate = null;
            passengerCountLabel = null;
            originAirport = null;
            destinationAirport = null;
            departureDate = null;
            returnLongDate = null;
            departureDayPadded = null;
            departureLongDate = null;
            returnDate = null;
            departureShortDate = null;
            returnDayPadded = null;
        }
        // Each getter runs only when its bit was set above and the airport is non-null; otherwise
        // the value is null.
        String originTitle = (dirtyFlags & 0x80L) != 0L && originAirport != null ? originAirport.getTitle() : null;
        String originCityName = (dirtyFlags & 0x1000L) != 0L && originAirport != null ? originAirport.getCityName() : null;
        String destinationCityName = (dirtyFlags & 0x4000L) != 0L && destinationAirport != null ? destinationAirport.getCityName() : null;
        String destinationPrimaryName = (dirtyFlags & 0x200L) != 0L && destinationAirport != null ? destinationAirport.getPrimaryName() : null;
        long textDirty = dirtyFlags & 0x18L;
        String originCity;
        String destinationCity;
        String destinationName;
        if (textDirty != 0L) {
            // A missing airport replaces the title with a question-mark string. Both city labels
            // fall back to R.string.origin_subtitle, including the destination city.
            if (originMissing) {
                originTitle = this.departureAirportLabel.getResources().getString(R.string.origin_title_question_mark);
            }
            destinationName = destinationMissing ? this.landingAirportLabel.getResources().getString(R.string.destination_title_question_mark) : destinationPrimaryName;
            originCity = !originPresent ? this.departureLabel.getResources().getString(R.string.origin_subtitle) : originCityName;
            destinationCity = !destinationPresent ? this.landingLabel.getResources().getString(R.string.origin_subtitle) : destinationCityName;
        } else {
            originCity = null;
            destinationCity = null;
            destinationName = null;
            originTitle = null;
        }
        // One-time wiring that runs only under 0x10. A change to the fragment or the view model
        // alone never reattaches these listeners or the fixed picker texts.
        if ((dirtyFlags & 0x10L) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.closeRoundTripButton, mCallback5);
            this.searchButton.setEnBtnClick(mCallback4);
            this.departureDateLayout.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_departure));
            this.departureDateLayout.setName(getRoot().getResources().getString(R.string.flights_select_departure_date));
            this.departureDateLayout.setNote(getRoot().getResources().getString(R.string.title_origin_date_simple));
            this.returnDateLayout.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_return));
            this.returnDateLayout.setName(getRoot().getResources().getString(R.string.flights_select_return_date));
            this.returnDateLayout.setNote(getRoot().getResources().getString(R.string.title_return_date_simple));
            ThrottledClickListener.setThrottledClickListener(this.departureAirportButton, mCallback8);
            ThrottledClickListener.setThrottledClickListener(this.passengerButton, mCallback6);
            ThrottledClickListener.setThrottledClickListener(this.landingAirportButton, mCallback9);
            // The trip-type group gets mboundView1 with no inverse listener. The checkbox gets no
            // plain listener, only checkedListener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.tripTypeGroup, mboundView1, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.directFlightsCheckBox, null, checkedListener);
        }
        if (textDirty != 0L) {
            ViewBindings.setShownOrHidden(this.closeRoundTripButton, hasReturnDateText);
            this.departureDateLayout.setCode(departureDate);
            this.departureDateLayout.setPrice(departureDayPadded);
            this.departureDateLayout.setDate(departureLongDate);
            this.departureDateLayout.setSubtitle(departureShortDate);
            this.returnDateLayout.setCode(returnDate);
            this.returnDateLayout.setPrice(returnDayPadded);
            this.returnDateLayout.setDate(returnLongDate);
            this.returnDateLayout.setSubtitle(returnShortDate);
            // The library's setChecked skips a view that is already in that state. Writing
            // roundTrip into the checkbox therefore does not fire checkedListener again when the
            // value already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.oneWayRadioButton, returnDateEmpty);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.roundTripRadioButton, returnDateNotEmpty);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.directFlightsCheckBox, roundTrip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landingLabel, destinationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landingAirportLabel, destinationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTitleLabel, originLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureLabel, originCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureAirportLabel, originTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightClassLabel, flightClassLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerCountLabel, passengerCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landingTitleLabel, destinationLabel);
        }
        // Fragment-dependent updates under 0x4 or 0x10. swapIcon receives the fragment's click
        // listener, and both pickers receive the fragment through setFare.
        if ((dirtyFlags & 0x14L) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.swapIcon, closeClickListener);
            this.departureDateLayout.setFare(fragment);
            this.returnDateLayout.setFare(fragment);
        }
        // Runs on every pass, whatever the flags, after this binding has pushed its values into
        // both pickers.
        ViewDataBinding.executeBindingsOn(this.departureDateLayout);
        ViewDataBinding.executeBindingsOn(this.returnDateLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read when the click happens. While it is null, every case drops the
        // click, and unknown source ids fall through.
        FlightEditSearchDialogFragment fragment2 = this.fragment;
        FlightEditSearchDialogFragment fragment1 = this.fragment;
        FlightEditSearchDialogFragment fragment = this.fragment;
        switch (sourceId) {
            case 2: {
                if (fragment2 != null) {
                    fragment2.showOriginPicker();
                }
                break;
            }
            case 3: {
                if (fragment1 != null) {
                    fragment1.showDestinationPicker();
                }
                break;
            }
            case 4: {
                if (fragment != null) {
                    fragment.selectOneWay();
                }
                break;
            }
            case 5: {
                if (fragment != null) {
                    fragment.showPassengerDialog();
                }
                break;
            }
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        // Ignores sourceId, since only tripTypeGroup is wired to this callback.
        FlightEditSearchDialogFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onTripTypeSelected(callbackArg_0, callbackArg_1);
        }
    }

    @Override
    public final kotlin.Unit onAction(int sourceId) {
        // Ignores sourceId and returns null after forwarding the search action to the fragment, if
        // one is set.
        FlightEditSearchDialogFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onSearchClicked();
        }
        return null;
    }
}
