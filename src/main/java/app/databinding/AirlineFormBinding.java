/*
 * Binds a loyalty card form to a MileCardFormViewModel. The selected airline's name alias fills
 * firstNameInput, the card number LiveData fills lastNameInput, and typing in lastNameInput flows
 * back into that same LiveData. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears the bits under the object lock and
 * updates just the views whose inputs changed. The click and action callbacks are attached on a
 * full rebind and read formModel when they fire, so they always act on the model current at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import callback.ActionClickAdapter;
import callback.ClickHandler;
import app.loyalty.card.MileCardFormViewModel;
import com.dornenex.model.entity.flights.Airlines;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public class AirlineFormBinding extends FormBinding2 implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    /**
     * Click listener for firstNameInput, built with this as target and id 1; onClick ignores the
     * id.
     */
    private final View.OnClickListener mCallback;
    /**
     * Action for continueButton, built with id 2; onAction ignores the id and submits the form.
     */
    private final kotlin.jvm.functions.Function0 mCallback2;
    // Writes the edited card number back into the view model
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(AirlineFormBinding.this.lastNameInput);
            MileCardFormViewModel formModel = AirlineFormBinding.this.formModel;
            // With no model or a null LiveData the typed text is simply not stored anywhere.
            if (formModel != null) {
                androidx.lifecycle.MutableLiveData<String> cardNumber = formModel.getCardNumber();
                if (cardNumber != null) {
                    cardNumber.setValue(textValue);
                }
            }

        }
    };
    /**
     * Bits: 1 means the selected airline LiveData changed, 2 the card number LiveData changed, 4
     * formModel was replaced, and 8 a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor's invalidateAll narrows the flags to
     * 8.
     */
    private long mDirtyFlags = -1L;

    public AirlineFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array; slots 4 to 8 are found through sViewsWithIds, and the
        // rest come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AirlineFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatButton)bindings[8], (EnBtn)bindings[3], (FixedTextInputEditText)bindings[2], (FixedTextInputEditText)bindings[1], (AppCompatImageButton)bindings[5], (TextInputLayout)bindings[6], (TextInputLayout)bindings[7], (AppCompatTextView)bindings[4]);
        // Views mapped by tag have their tags cleared now that they are held in fields.
        this.continueButton.setTag((Object)null);
        this.lastNameInput.setTag((Object)null);
        this.firstNameInput.setTag((Object)null);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        this.mCallback2 = new ActionClickAdapter(this, 2);
        // Sets bit 8, so the first executeBindings attaches the listeners and fills both inputs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 8 alone passes every mask in executeBindings: 8
            // lies inside 15, 13 and 14.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the selected airline LiveData and slot 1 the card number LiveData, as
                // registered in executeBindings; any other slot reports no change.
                return this.onAirlineChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 1:
                return this.onSearchTextChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAirlineChanged(androidx.lifecycle.MutableLiveData<Airlines> selectedAirline, int fieldId) {
        // Field id 0 is the LiveData value itself; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 211 is accepted; any other id returns false, so the caller knows the
        // variable does not belong here.
        if (211 == variableId) {
            this.setFormModel((MileCardFormViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final kotlin.Unit onAction(int _internalCallbackViewId) {
        MileCardFormViewModel formModel = this.formModel;
        if (formModel != null) {
            // With no model set, the action does nothing.
            formModel.submit();
        }

        return null;
    }

    @Override
    public final void onClick(int _internalCallbackViewId, View _internalCallbackView) {
        MileCardFormViewModel formModel = this.formModel;
        if (formModel != null) {
            formModel.onClick();
        }

    }

    @Override
    public void setFormModel(MileCardFormViewModel FormModel) {
        // Bit 4 sits in both masks 13 and 14, so a new model makes the next pass re-register and
        // re-read both of its LiveData.
        this.formModel = FormModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MileCardFormViewModel formModel = this.formModel;
        String cardNumberLd = null;
        String cardNumber = null;
        // Example: only the card number LiveData changed, so dirtyFlags is 2. Then 2 & 13 is 0 and
        // the airline branch is skipped, while 2 & 14 is 2 and lastNameInput is refreshed.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                androidx.lifecycle.LiveData selectedAirline = null;
                if (formModel != null) {
                    selectedAirline = formModel.getSelectedAirline();
                }

                // Called even when selectedAirline is null, so slot 0 follows the current model
                // rather than a previous one.
                this.updateLiveDataRegistration(0, selectedAirline);
                Airlines petAirline = null;
                if (selectedAirline != null) {
                    petAirline = (Airlines)selectedAirline.getValue();
                }

                if (petAirline != null) {
                    // Despite its name, cardNumber holds the airline's name alias and goes to
                    // firstNameInput.
                    cardNumber = petAirline.getNameAlias();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                androidx.lifecycle.LiveData type = null;
                if (formModel != null) {
                    type = formModel.getCardNumber();
                }

                this.updateLiveDataRegistration(1, type);
                if (type != null) {
                    cardNumberLd = (String)type.getValue();
                }
            }
        }

        // The listeners and the text watcher depend on no variable, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.continueButton.setEnBtnClick(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.mTextWatcher);
            ThrottledClickListener.setThrottledClickListener(this.firstNameInput, this.mCallback);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, cardNumberLd);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, cardNumber);
        }

    }

    static {
        // There are no included layouts; sViewsWithIds maps five view IDs to slots 4 to 8 of the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBtn, 4);
        sViewsWithIds.put(R.id.scanCardBtn, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.cardNumberLayout, 7);
        sViewsWithIds.put(R.id.clearBtn, 8);
    }
}
