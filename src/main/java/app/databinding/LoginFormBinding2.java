/*
 * Binds the passport card form to a PassportEditViewModel. The constructor maps eleven slots,
 * wires click listeners and a text watcher that call into the current view model, and marks the
 * binding dirty. setViewModel stores the model and requests a rebind. executeBindings then
 * registers the model's three LiveData values in observer slots 0-2 and writes their current
 * values into the number, date and country fields. A later change to any of them reaches
 * onFieldChange, which marks the binding dirty again. The fields thus follow the LiveData, while
 * input in the number field is written back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.passport.PassportEditViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

/**
 * Binding for layout fragment_add_passport_cards_bottom_sheet (PassportCardDialog): the views of FormFieldsBinding found by id; the
 * country field shows viewModel.countryName and opens its country list (onAddClicked), the number field is two-way on passportNumber,
 * the date field shows expirationDate and opens its date picker (onDeleteClicked), and the confirm button submits.
 */
public class LoginFormBinding2 extends FormFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 match the order of the views passed to FormFieldsBinding. Slot 0 is the
        // FrameLayout root, so mapBindings is given 11.
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.btn_en_confirm, 2);
        sViewsWithIds.put(R.id.et_first, 3);
        sViewsWithIds.put(R.id.et_second, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.til_first, 6);
        sViewsWithIds.put(R.id.til_second, 7);
        sViewsWithIds.put(R.id.et_third, 8);
        sViewsWithIds.put(R.id.til_third, 9);
        sViewsWithIds.put(R.id.tv_header, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, which updateLiveDataRegistration uses for the three
        // LiveData values.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[1]
            , (EnBtn) bindings[2]
            , (FixedTextInputEditText) bindings[3]
            , (FixedTextInputEditText) bindings[4]
            , (AppCompatImageButton) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[7]
            , (FixedTextInputEditText) bindings[8]
            , (TextInputLayout) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The listeners read mViewModel when clicked, not when set up, so they act on whatever
        // model is current and do nothing while it is null.
        etFirst.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onAddClicked(); });
        etThird.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onDeleteClicked(); });
        // setEnBtnClick takes a Kotlin function, so the lambda returns kotlin.Unit.INSTANCE.
        btnEnConfirm.setEnBtnClick(() -> { if (mViewModel != null) mViewModel.submit(); return kotlin.Unit.INSTANCE; });
        // The watcher fires after each text change and copies the current text of etSecond into
        // passportNumber. The resulting LiveData change triggers a rebind, and
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so
        // the round trip stops there.
        TextViewBindingAdapter.setTextWatcher(etSecond, null, null, null, () -> {
            if (mViewModel != null) mViewModel.getPassportNumber().setValue(TextViewBindingAdapter.getTextString(etSecond));
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings does not test the bits, so any nonzero
                // value makes it rewrite all three fields.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value passed for this id is not a
            // PassportEditViewModel.
            setViewModel((PassportEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PassportEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that viewModel changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-2: passportNumber, expirationDate, countryName; any change shows them again
        synchronized(this) {
            // Returning true makes the base class request a rebind. The LiveData values only
            // report changes once a lifecycle owner is set on the binding.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before reading means a change that arrives while the values are
            // read sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        PassportEditViewModel viewModel = mViewModel;
        LiveData<String> number = viewModel == null ? null : viewModel.getPassportNumber();
        LiveData<String> date = viewModel == null ? null : viewModel.getExpirationDate();
        LiveData<String> country = viewModel == null ? null : viewModel.getCountryName();
        // Registering in slots 0-2 moves the observers to the new LiveData objects after a model
        // swap. A null value, as when mViewModel is null, drops that slot's observer.
        updateLiveDataRegistration(0, number);
        updateLiveDataRegistration(1, date);
        updateLiveDataRegistration(2, country);
        // With no model, or a LiveData that holds no value yet, each field is given null text.
        TextViewBindingAdapter.setText(etSecond, number == null ? null : number.getValue());
        TextViewBindingAdapter.setText(etThird, date == null ? null : date.getValue());
        TextViewBindingAdapter.setText(etFirst, country == null ? null : country.getValue());
    }
}
