/*
 * Binds the passenger form screen, which has three included sections and a close button. The
 * includes are local fields 0 to 2 and report their changes through onFieldChange. setFormItem,
 * setFormState, setActivity and setPassenger each store a value and set a bit, and invalidateAll
 * also invalidates every include. executeBindings gives the activity to all three includes, the
 * form item to nameField, the view model to surnameField and the form state to birthField. Each
 * value is passed only when its own bit or full invalidation is set, and then each include runs
 * its own bindings. The close button gets its listener once, and a click reads the current view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.click.ClickBindings;
import callback.ClickHandler;
import app.inject.PassengerDetailViewModel;
import app.passenger.details.PassengerFormItem;
import app.passenger.details.PassengerHelper;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

/**
 * Passenger form screen with three included layouts. Dirty bits: 0x1 mile card, 0x2 passenger info
 * and 0x4 passport (changes inside the includes), 0x8 form item, 0x10 form state, 0x20 activity,
 * 0x40 view model, 0x80 full invalidation.
 */
// Joined to the include and setter names of its base PassengerDetailBinding (nameField, surnameField, birthField; setPassenger).
public class PassengerDetailBinding2 extends app.databinding.PassengerDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three includes sit in layout slot 1 and land in binding slots 3, 4 and 5, which the
        // constructor passes to the base class.
        sIncludes.setIncludes(1, new String[] { "layout_passenger_info", "layout_passenger_passport", "layout_passenger_mile_card" }, new int[] { 3, 4, 5 }, new int[] { R.layout.layout_passenger_info, R.layout.layout_passenger_passport, R.layout.layout_passenger_mile_card });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.title_hint, 8);
        sViewsWithIds.put(R.id.title_container, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final android.view.View.OnClickListener clickListener;

    public PassengerDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 to 5 hold the tagged views and includes, and 6 to 10 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each of these three handlers treats field id 0 as a change to its include and returns true
     * after setting its bit; any other field id returns false.
     */
    private boolean onChangeMileCard(PassengerDetailBinding5 mileCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePassengerInfo(PassengerDetailBinding4 passengerInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePassportInfo(PassengerDetailBinding7 passportInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in any include keep the whole screen pending.
        if (surnameField.hasPendingBindings()) return true;
        if (birthField.hasPendingBindings()) return true;
        if (nameField.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any earlier bits, then pushes invalidation into each
            // include.
            mDirtyFlags = 0x80L;
        }
        surnameField.invalidateAll();
        birthField.invalidateAll();
        nameField.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 map to the three include types by the casts below; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMileCard((PassengerDetailBinding5) object, fieldId);
            case 1 :
                return onChangePassengerInfo((PassengerDetailBinding4) object, fieldId);
            case 2 :
                return onChangePassportInfo((PassengerDetailBinding7) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        surnameField.setLifecycleOwner(lifecycleOwner);
        birthField.setLifecycleOwner(lifecycleOwner);
        nameField.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids are the generated BR ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 138, 160, 4 and 211 map to the four setters; 211 goes to setPassenger, which stores
        // the view model used by surnameField and the close click.
        if (138 == variableId) {
            setFormItem((PassengerFormItem) variable);
            return true;
        }
        if (160 == variableId) {
            setFormState((PassengerHelper) variable);
            return true;
        }
        if (4 == variableId) {
            setActivity((PassengerDetailActivity) variable);
            return true;
        }
        if (211 == variableId) {
            setPassenger((PassengerDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Read at click time; with no view model set, the close click does nothing, and the
        // callback id is not checked.
        PassengerDetailViewModel passengerUi = this.passengerUi;
        if (passengerUi != null) {
            passengerUi.showLoading(); // the close button (onCloseClicked in the version it was written for): the screen finishes on showLoadingEvent
        }
    }

    @Override
    public void setActivity(com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity activity) {
        this.activity = activity;

        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPassenger(PassengerDetailViewModel passengerUi) {
        this.passengerUi = passengerUi;

        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setFormItem(PassengerFormItem formItem) {
        this.formItem = formItem;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public void setFormState(PassengerHelper formState) {
        this.formState = formState;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerFormItem formItem = this.formItem;
        PassengerHelper formState = this.formState;
        PassengerDetailActivity activity = this.activity;
        PassengerDetailViewModel passengerUi = this.passengerUi;

        if ((dirtyFlags & 0x80L) != 0) {
            ClickBindings.setOnClick(closeButton, clickListener);
        }
        // 0xa0 is 0x20 (activity) plus 0x80 (full); for example after only setActivity, flags 0x20
        // match here but not 0x88, 0xc0 or 0x90, so only the three setActivity calls run.
        if ((dirtyFlags & 0xa0L) != 0) {
            nameField.setActivity(activity);
            surnameField.setActivity(activity);
            birthField.setActivity(activity);
        }
        // 0x88 is the form item bit plus full invalidation; 0xc0 and 0x90 below pair the view
        // model bit and the form state bit with it in the same way.
        if ((dirtyFlags & 0x88L) != 0) {
            nameField.setPassengerInfo(formItem);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            surnameField.setViewModel(passengerUi);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            birthField.setViewModel(formState);
        }
        // Runs after all the setters above, so each include binds the values it was just given in
        // this same pass.
        executeBindingsOn(surnameField);
        executeBindingsOn(birthField);
        executeBindingsOn(nameField);
    }

    private PassengerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three onFieldChange cases; slot 0 is the scroll
        // view and slot 1 the inner root layout.
        super(bindingComponent, root, 3, (AppCompatImageButton) bindings[2], (AppCompatButton) bindings[10],
                (PassengerDetailBinding5) bindings[5], (PassengerDetailBinding4) bindings[3],
                (PassengerDetailBinding7) bindings[4], (ScrollView) bindings[0], (IconicsButton) bindings[9],
                (AppCompatTextView) bindings[7], (View) bindings[8], (View) bindings[6]);
        closeButton.setTag(null);
        // Registers the three includes as child bindings of this one.
        setContainedBinding(nameField);
        setContainedBinding(surnameField);
        setContainedBinding(birthField);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
