/*
 * Binds a car rental search screen to a CarSearchViewModel: text views, a checkbox, an image and
 * four included layouts take their values from the view model's LiveData and plain getters. Each
 * observed LiveData or include gets a local field id from 0 to 15, and a change on id n sets dirty
 * bit 1<<n; setViewModel sets 0x10000 and invalidateAll sets 0x20000. executeBindings takes and
 * clears the bits under the lock, recomputes only the values whose masks hit, moves the LiveData
 * registrations, writes the views and then runs the included bindings. The checkbox writes its
 * state back into the view model through an inverse listener, and a click on middleImage resets
 * the drop-off location.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.campaign.model.CarSearchViewModel;
import app.campaign.model.Period2;
import app.binding.utils.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class CarRentalBinding extends PaymentMethodBinding3 implements ClickHandler.ClickCallback {

    /**
     * Says which views host included layouts and which slots of the bindings array the included
     * bindings land in.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding expression to slots 18 to 45; the constructor casts
     * slots by position, so a slot changed here must change there too.
     */
    private static final SparseIntArray viewIdIndices;
    /**
     * The slot 7 view, which hosts the two car date picker includes; only the constructor touches
     * it.
     */
    private final FrameLayout dateRangeContainer;
    /**
     * The slot 8 view, which hosts the single car date picker include in slot 16.
     */
    private final FrameLayout carDetailsContainer;
    /**
     * Created once with callback id 1 and attached to middleImage on each full rebind; its clicks
     * arrive in onClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Inverse half of the checkbox's two-way binding: on a toggle it pushes the checkbox state
     * into the view model's different-location LiveData. It is installed only on a full rebind
     * (bit 0x20000), and it does nothing while there is no view model or that LiveData is null.
     */
    private InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkedState = checkBox.isChecked();
            CarSearchViewModel vm = viewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<Boolean> fromViewModel = vm.getDifferentLocationState();
                if (fromViewModel != null) {
                    // MutableLiveData.setValue must run on the main thread. Once local field 12
                    // observes this LiveData, the change comes back through onChangeCheckedState
                    // as bit 0x1000, and the next pass applies the checked value and the
                    // visibility rules again.
                    fromViewModel.setValue(checkedState);
                }
            }

        }
    };
    /**
     * Pending-work bits. The field starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x20000 alone; bits 0x40000 to 0x200000 are set only on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // Forty-six slots: 0 to 13 hold views, with slot 0 the root ScrollView, 14 to 17 hold the
        // included bindings, and 18 to 45 hold the id-only views listed below.
        includes = new ViewDataBinding.IncludedLayouts(46);
        includes.setIncludes(1, new String[]{"layout_horizontal_history"}, new int[]{17}, new int[]{R.layout.layout_horizontal_history});
        includes.setIncludes(7, new String[]{"layout_date_picker_car", "layout_date_picker_car_monthly"}, new int[]{14, 15}, new int[]{R.layout.layout_date_picker_car, R.layout.layout_date_picker_car_monthly});
        includes.setIncludes(8, new String[]{"layout_date_picker_car"}, new int[]{16}, new int[]{R.layout.layout_date_picker_car});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.pb_daily, 18);
        viewIdIndices.put(R.id.rb_monthly, 19);
        viewIdIndices.put(R.id.rb_daily, 20);
        viewIdIndices.put(R.id.cv_return, 21);
        viewIdIndices.put(R.id.et_return, 22);
        viewIdIndices.put(R.id.img_return, 23);
        viewIdIndices.put(R.id.img_pickup, 24);
        viewIdIndices.put(R.id.img_down, 25);
        viewIdIndices.put(R.id.card_monthly, 26);
        viewIdIndices.put(R.id.tv_return_date, 27);
        viewIdIndices.put(R.id.et_return_date, 28);
        viewIdIndices.put(R.id.fl_return, 29);
        viewIdIndices.put(R.id.img_down_pass, 30);
        viewIdIndices.put(R.id.fl_passenger, 31);
        viewIdIndices.put(R.id.cl_passenger, 32);
        viewIdIndices.put(R.id.cv_pickup, 33);
        viewIdIndices.put(R.id.et_pickup, 34);
        viewIdIndices.put(R.id.imgPickUpDate, 35);
        viewIdIndices.put(R.id.et_pickup_date, 36);
        viewIdIndices.put(R.id.fl_pickup, 37);
        viewIdIndices.put(R.id.img_down_date, 38);
        viewIdIndices.put(R.id.fl_pickup_date, 39);
        viewIdIndices.put(R.id.clDate, 40);
        viewIdIndices.put(R.id.img_pickup_loc, 41);
        viewIdIndices.put(R.id.cv_passenger, 42);
        viewIdIndices.put(R.id.btnSearch, 43);
        viewIdIndices.put(R.id.empty, 44);
        viewIdIndices.put(R.id.etLike, 45);
    }

    public CarRentalBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 46-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includes, viewIdIndices));
    }

    private CarRentalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 16 as the number of observable local fields, which matches ids 0 to 15 in
        // onFieldChange. The views are cast by slot, so a slot that holds a different view type
        // throws ClassCastException here.
        super(bindingComponent, root, 16, (MaterialButton) bindings[44], (AppCompatCheckBox) bindings[3], (CardView) bindings[4],
                (MaterialCardView) bindings[26], (TextView) bindings[5], (TextView) bindings[23], (CardView) bindings[39], (TextView) bindings[40],
                (TextView) bindings[11], (ImageView) bindings[35], (TextView) bindings[33], (TextView) bindings[34], (CardView) bindings[21],
                (MaterialCardView) bindings[25], (TextView) bindings[2], (CardView) bindings[37], (TextView) bindings[38], (TextView) bindings[28],
                (TextView) bindings[22], (LinearLayout) bindings[31], (MaterialCardView) bindings[32], (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[36], (MaterialCardView) bindings[45], (ImageView) bindings[30], (FrameLayout) bindings[29],
                (FrameLayout) bindings[41], (ConstraintLayout) bindings[1], (FlightInfoBinding6) bindings[16], (FlightInfoBinding6) bindings[14],
                (FlightInfoBinding6) bindings[15], (AppCompatImageView) bindings[6], (ImageView) bindings[42], (AppCompatImageView) bindings[13],
                (LinearLayout) bindings[43], (ConstraintLayout) bindings[27], (TextView) bindings[10], (TextView) bindings[9], (RadioButton) bindings[19],
                (RadioButton) bindings[20], (RadioGroup) bindings[18], (ScrollView) bindings[0], (DatePickerBinding) bindings[17],
                (TextView) bindings[12]);

        // Clears the tags that mapBindings matched on for the views bound in this class.
        this.checkBox.setTag(null);
        this.cardFirst.setTag(null);
        this.titleFirst.setTag(null);
        this.labelFive.setTag(null);
        this.middleTitle.setTag(null);
        this.scrollView.setTag(null);
        // Registers each included binding as a child of this one; the same four also receive
        // lifecycle owners, invalidations and pending-binding checks below.
        this.setContainedBinding(this.dailyPickupSection);
        this.setContainedBinding(this.monthlyPickupSection);
        this.setContainedBinding(this.head);
        this.middleImage.setTag(null);
        this.leftImage.setTag(null);

        // Slots 7 and 8 are kept in this class rather than passed to the superclass.
        this.dateRangeContainer = (FrameLayout) bindings[7];
        this.dateRangeContainer.setTag(null);
        this.carDetailsContainer = (FrameLayout) bindings[8];
        this.carDetailsContainer.setTag(null);
        this.middleText.setTag(null);
        this.labelTwo.setTag(null);
        this.middleRow.setTag(null);
        this.setContainedBinding(this.historySection);
        this.leftTitle.setTag(null);
        this.setRootTag(root);
        // Must exist before the first pass, because that pass attaches it to middleImage.
        this.clickListener = new ClickHandler(this, 1);
        // Schedules the first full pass: sets 0x20000, invalidates the four includes and requests
        // a rebind.
        this.invalidateAll();
    }


    /**
     * Handles local field 12, which executeBindings registers for getDifferentLocationState. Like
     * each handler below, it reacts only to field id 0, sets bit 1<<localId (here 0x1000) and
     * returns true so the library schedules a rebind; any other field id returns false and marks
     * nothing.
     */
    private boolean onChangeCheckedState(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Handles local field 4, the DatePickerBinding slot; field id 0 sets 0x10.
     */
    private boolean onChangeDatePickerModel(DatePickerBinding fromInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Handles local field 15, an included FlightInfoBinding6; field id 0 sets 0x8000.
     */
    private boolean onChangeCarMonthlyPicker(FlightInfoBinding6 fromInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Handles local field 14, an included FlightInfoBinding6; field id 0 sets 0x4000.
     */
    private boolean onChangeCarDailyPicker(FlightInfoBinding6 fromInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Handles local field 13, an included FlightInfoBinding6; field id 0 sets 0x2000.
     */
    private boolean onChangeHistoryLayout(FlightInfoBinding6 fromInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Handles local field 9, the search-mode LiveData. Bit 0x200 is part of the 0x31200 mask, so a
     * mode change also rereads the checked state and recomputes both visibility flags.
     */
    private boolean onChangeFrequency(androidx.lifecycle.MutableLiveData<Period2> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Handles local field 6, getMonthlyStartDateText, whose value goes to leftTitle.
     */
    private boolean onChangeStartDate(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Handles local field 10, getPickUpLocationText, whose value goes to titleFirst.
     */
    private boolean onChangeEndDate(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Handles local field 5, getPickUpTimeText, which feeds the daily pickup section's return
     * date.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Handles local field 0, getDropOffLocationText, whose value goes to labelFive.
     */
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Handles local field 8, getBannerError, whose value goes to the image loader for leftImage.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Handles local field 1, getMonthlyStartTimeText, which feeds the monthly pickup section's
     * return date.
     */
    private boolean onChangeHint(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Handles local field 3, getDriverAgeText, whose value goes to middleTitle.
     */
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Handles local field 7, getReturnTimeText, which feeds head's return date.
     */
    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Handles local field 2, getReturnDateText, whose value goes to labelTwo.
     */
    private boolean onChangeError(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Handles local field 11, getPickUpDateText, whose value goes to middleText.
     */
    private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then asks each include without holding
        // the lock; any pending work makes the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.monthlyPickupSection.hasPendingBindings()) {
            return true;
        }
        if (this.head.hasPendingBindings()) {
            return true;
        }
        if (this.dailyPickupSection.hasPendingBindings()) {
            return true;
        }
        if (this.historySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing them in. 0x20000 is in each value mask and in
            // the full-rebind mask, so the next pass recomputes everything and reinstalls the
            // listeners and fixed labels.
            this.dirtyFlags = 0x20000L;
        }
        this.monthlyPickupSection.invalidateAll();
        this.head.invalidateAll();
        this.dailyPickupSection.invalidateAll();
        this.historySection.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, which is the slot passed to updateLiveDataRegistration,
        // and casts the object to that slot's type; an id outside 0 to 15 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeDatePickerModel((DatePickerBinding) object, fieldId);
            case 5:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeStartDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeFrequency((androidx.lifecycle.MutableLiveData<Period2>) object, fieldId);
            case 10:
                return onChangeEndDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeAmount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeCheckedState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeHistoryLayout((FlightInfoBinding6) object, fieldId);
            case 14:
                return onChangeCarDailyPicker((FlightInfoBinding6) object, fieldId);
            case 15:
                return onChangeCarMonthlyPicker((FlightInfoBinding6) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner so the included bindings' LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.monthlyPickupSection.setLifecycleOwner(owner);
        this.head.setLifecycleOwner(owner);
        this.dailyPickupSection.setLifecycleOwner(owner);
        this.historySection.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel also notifies; a value of another type fails the
        // cast, and any other id returns false.
        if (139 == variableId) {
            setViewModel((CarSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // Both arguments are ignored, and the only listener here is created with id 1; with no
        // view model the click does nothing.
        CarSearchViewModel vm = this.viewModel;
        if (vm != null) {
            vm.resetDropOffLocation();
        }
    }

    @Override
    public void setViewModel(CarSearchViewModel argument) {
        // Stores the model and marks 0x10000, which each value mask includes, so the next pass
        // rereads every value from the new model and moves each LiveData registration to it.
        // Passing null makes that pass drop every registration.
        this.viewModel = argument;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the bits under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so that every value in this pass comes from the same model.
        CarSearchViewModel viewModel = this.viewModel;
        String monthlyPickerOrigin = null;
        String monthlyPickerDate = null;
        String datePickerOrigin = null;
        String datePickerDestination = null;
        String dailyPickerDestination = null;
        String dailyPickerDate = null;
        String dailyPickerOrigin = null;
        String datePickerDate = null;
        String monthlyPickerDestination = null;
        String returnTextValue = null;
        String monthlyPickerValue = null;
        String returnDateTextValue = null;
        String passengerTextValue = null;
        String dailyPickerValue = null;
        String monthlyTextValue = null;
        String datePickerValue = null;
        String carImageUrl = null;
        String pickUpTextValue = null;
        String pickUpDateTextValue = null;
        boolean checked = false;
        boolean notChecked = false;
        boolean dailyRent = false;
        boolean cardViewVisible = false;
        boolean checkBoxVisible = false;

        // 0x31fef covers the LiveData bits 0x1 to 0x1000 except 0x10, plus the view-model and
        // full-rebind bits; each read below tests its own bit plus 0x30000.
        if ((dirtyFlags & 0x31fefL) != 0) {
            // These are plain getters, not LiveData, so they are read again only after
            // setViewModel or invalidateAll; a later change in the model reaches the includes only
            // at that point.
            if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                monthlyPickerOrigin = viewModel.getMonthlyStartDay();
                monthlyPickerDate = viewModel.getMonthlyStartDateLong();
                datePickerOrigin = viewModel.getReturnDay();
                datePickerDestination = viewModel.getReturnDateFormatted();
                dailyPickerDestination = viewModel.getPickUpDateFormatted();
                dailyPickerDate = viewModel.getPickUpDateLong();
                dailyPickerOrigin = viewModel.getPickUpDay();
                datePickerDate = viewModel.getReturnDateLong();
                monthlyPickerDestination = viewModel.getMonthlyStartDateFormatted();
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<String> returnTextData = null;
                if (viewModel != null) {
                    returnTextData = viewModel.getDropOffLocationText();
                }
                // Slot 0 now observes this LiveData in place of any earlier one; passing null only
                // drops the old observer.
                this.updateLiveDataRegistration(0, returnTextData);
                if (returnTextData != null) {
                    returnTextValue = returnTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<String> monthlyPickerData = null;
                if (viewModel != null) {
                    monthlyPickerData = viewModel.getMonthlyStartTimeText();
                }
                this.updateLiveDataRegistration(1, monthlyPickerData);
                if (monthlyPickerData != null) {
                    monthlyPickerValue = monthlyPickerData.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<String> returnDateTextData = null;
                if (viewModel != null) {
                    returnDateTextData = viewModel.getReturnDateText();
                }
                this.updateLiveDataRegistration(2, returnDateTextData);
                if (returnDateTextData != null) {
                    returnDateTextValue = returnDateTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<String> passengerTextData = null;
                if (viewModel != null) {
                    passengerTextData = viewModel.getDriverAgeText();
                }
                this.updateLiveDataRegistration(3, passengerTextData);
                if (passengerTextData != null) {
                    passengerTextValue = passengerTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<String> dailyPickerData = null;
                if (viewModel != null) {
                    dailyPickerData = viewModel.getPickUpTimeText();
                }
                this.updateLiveDataRegistration(5, dailyPickerData);
                if (dailyPickerData != null) {
                    dailyPickerValue = dailyPickerData.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<String> monthlyTextData = null;
                if (viewModel != null) {
                    monthlyTextData = viewModel.getMonthlyStartDateText();
                }
                this.updateLiveDataRegistration(6, monthlyTextData);
                // Prefixes one space, so a value v is shown as a space followed by v.
                monthlyTextValue = " " + (monthlyTextData != null ? monthlyTextData.getValue() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<String> datePickerData = null;
                if (viewModel != null) {
                    datePickerData = viewModel.getReturnTimeText();
                }
                this.updateLiveDataRegistration(7, datePickerData);
                if (datePickerData != null) {
                    datePickerValue = datePickerData.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<String> carImageData = null;
                if (viewModel != null) {
                    carImageData = viewModel.getBannerError();
                }
                this.updateLiveDataRegistration(8, carImageData);
                if (carImageData != null) {
                    carImageUrl = carImageData.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<String> pickUpTextData = null;
                if (viewModel != null) {
                    pickUpTextData = viewModel.getPickUpLocationText();
                }
                this.updateLiveDataRegistration(10, pickUpTextData);
                if (pickUpTextData != null) {
                    pickUpTextValue = pickUpTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<String> pickUpDateTextData = null;
                if (viewModel != null) {
                    pickUpDateTextData = viewModel.getPickUpDateText();
                }
                this.updateLiveDataRegistration(11, pickUpDateTextData);
                if (pickUpDateTextData != null) {
                    pickUpDateTextValue = pickUpDateTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x31200L) != 0) {
                LiveData<Boolean> checkedData = null;
                if (viewModel != null) {
                    checkedData = viewModel.getDifferentLocationState();
                }
                this.updateLiveDataRegistration(12, checkedData);
                // safeUnbox turns a missing LiveData or a null value into false.
                checked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : null);
                // The inner tests repeat the outer mask, so exactly one of 0x80000 or 0x40000 is
                // added, and then one of 0x200000 or 0x100000: checked gives 0x80000 and 0x100000,
                // unchecked gives 0x40000 and 0x200000.
                if ((dirtyFlags & 0x31200L) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x31200L) != 0) {
                    if (!checked) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                notChecked = !checked;
            }
        }
        // Either checked-state branch above marks the rent type as needed.
        if ((dirtyFlags & 0x280000L) != 0) {
            LiveData<Period2> rentTypeData = null;
            if (viewModel != null) {
                rentTypeData = viewModel.getSearchMode();
            }
            this.updateLiveDataRegistration(9, rentTypeData);
            // The enum is compared with ==; a missing LiveData or a null value gives false.
            dailyRent = (rentTypeData != null ? rentTypeData.getValue() : null) == Period2.DAILY;
        }
        if ((dirtyFlags & 0x31200L) != 0) {
            // Example: with mode DAILY and the box checked, cardFirst gets true and the checkbox
            // gets false; unchecked swaps the two; any other mode gives false for both.
            cardViewVisible = checked ? dailyRent : false;
            checkBoxVisible = notChecked ? dailyRent : false;
        }
        // This mask leaves out the search-mode bit, because the checked value does not depend on
        // the mode.
        if ((dirtyFlags & 0x31000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x31200L) != 0) {
            ViewBindings.setShownOrHidden(this.checkBox, checkBoxVisible);
            ViewBindings.setShownOrHidden(this.cardFirst, cardViewVisible);
        }
        // Runs only on a full rebind and not on setViewModel. It installs the inverse listener,
        // writes fixed string resources into the three date picker includes and attaches the click
        // listener.
        if ((dirtyFlags & 0x20000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedCallback);
            this.dailyPickupSection.setPassengers(this.getRoot().getResources().getString(R.string.pickup_car_picker_title));
            this.dailyPickupSection.setCabinClass(this.getRoot().getResources().getString(R.string.car_et_default_query_hint));
            this.monthlyPickupSection.setPassengers(this.getRoot().getResources().getString(R.string.pickup_car_picker_title));
            this.monthlyPickupSection.setCabinClass(this.getRoot().getResources().getString(R.string.car_search_label));
            this.head.setPassengers(this.getRoot().getResources().getString(R.string.pickup_car_picker_title));
            this.head.setCabinClass(this.getRoot().getResources().getString(R.string.car_search_label));
            ThrottledClickListener.setThrottledClickListener(this.middleImage, this.clickListener);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.titleFirst, pickUpTextValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.labelFive, returnTextValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.middleTitle, passengerTextValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.dailyPickupSection.setReturnDate(dailyPickerValue);
        }
        // Sent again only on 0x30000, the same condition under which these getter values were read
        // above.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.dailyPickupSection.setOrigin(dailyPickerOrigin);
            this.dailyPickupSection.setDestination(dailyPickerDestination);
            this.dailyPickupSection.setDepartureDate(dailyPickerDate);
            this.monthlyPickupSection.setOrigin(monthlyPickerOrigin);
            this.monthlyPickupSection.setDestination(monthlyPickerDestination);
            this.monthlyPickupSection.setDepartureDate(monthlyPickerDate);
            this.head.setOrigin(datePickerOrigin);
            this.head.setDestination(datePickerDestination);
            this.head.setDepartureDate(datePickerDate);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.monthlyPickupSection.setReturnDate(monthlyPickerValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.head.setReturnDate(datePickerValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            ViewBindings.loadRoundedImage(this.leftImage, carImageUrl);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.middleText, pickUpDateTextValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, returnDateTextValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.leftTitle, monthlyTextValue);
        }
        // Runs last, so each include applies the variables just set on it within this same pass;
        // historySection receives no variables here.
        ViewDataBinding.executeBindingsOn(this.monthlyPickupSection);
        ViewDataBinding.executeBindingsOn(this.head);
        ViewDataBinding.executeBindingsOn(this.dailyPickupSection);
        ViewDataBinding.executeBindingsOn(this.historySection);
    }


}
