/*
 * Binds a passenger passport form to a ThankYouPassport and a PassengerInfoViewModel. Four setters
 * store the index, name, passport and view model, and each sets its own dirty bit before
 * requesting a rebind. executeBindings then reads and clears the bits under the lock and updates
 * only the views whose inputs changed. User actions flow the other way: two throttled clicks and a
 * text-change callback pass the current index to the view model, and an inverse listener writes
 * the last-name field's text into the passport's number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.callback.TextChangeHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.payment.passenger.PassengerInfoViewModel;

import com.dornenex.model.entity.payment.ThankYouPassport;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public class ThankYouPassportFormBinding extends PassportFormBinding implements ClickHandler.ClickCallback, TextChangeHandler.TextChangeCallback {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * No id table is passed to mapBindings, and the eight views come from slots 0 to 7 of its
     * result.
     */
    private static final SparseIntArray sparseIds = null;
    private final View.OnClickListener clickListener;
    // Writes the edited text back into the passport.
    private InverseBindingListener passportNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from lastNameInput, the field that executeBindings fills from
            // getNumber, so an edit goes back into the same property.
            String number = TextViewBindingAdapter.getTextString(ThankYouPassportFormBinding.this.lastNameInput);
            ThankYouPassport passport = ThankYouPassportFormBinding.this.passport;
            // With no passport set, the edited text is dropped.
            if (passport != null) {
                passport.setNumber(number);
            }
        }
    };
    // Bits: 1 index, 2 name, 4 passport, 8 user info, 16 full rebind, 32/64 passport missing/present.
    private long dirtyFlags = -1;
    private final TextView messageText;
    private final TextViewBindingAdapter.OnTextChanged textChangeListener;
    private final View.OnClickListener selectClickListener;
    private final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit. It reattaches every listener and satisfies every mask
            // tested in executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 164, 145, 159 and 211 select index, name, passport and user info. Id 211 reaches
        // setUserInfo through the last else branch, and an id matching none of the four returns
        // false. A value of the wrong type fails its cast.
        if (164 == variableId) {
            setIndex((Integer) variable);
        } else if (145 == variableId) {
            setName((String) variable);
        } else if (159 == variableId) {
            setPassport((ThankYouPassport) variable);
        } else if (211 != variableId) {
            return false;
        } else {
            setUserInfo((PassengerInfoViewModel) variable);
        }
        return true;
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence charSequence, int start, int before, int count) {
        // The index is read when the callback fires rather than bound into a view.
        // clearPassportError is called only when a view model is set.
        Integer index = this.index;
        PassengerInfoViewModel passengerInfoViewModel = this.userInfo;
        if (passengerInfoViewModel != null) {
            passengerInfoViewModel.clearPassportError(charSequence, index);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 2 is clickListener on firstNameInput and opens the passenger dialog. Source 3 is
        // selectClickListener on passportInput and selects a passenger. Any other id does nothing.
        if (sourceId != 2) {
            if (sourceId == 3) {
                Integer index = this.index;
                PassengerInfoViewModel passengerInfoViewModel = this.userInfo;
                if (passengerInfoViewModel != null) {
                    passengerInfoViewModel.onPassengerSelected(index);
                }
            }
        } else {
            Integer selectedIndex = this.index;
            PassengerInfoViewModel viewModel = this.userInfo;
            if (viewModel != null) {
                viewModel.showPassengerDialogFor(selectedIndex);
            }
        }
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            // Bit 2 is tested only by mask 18, which updates messageText.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setPassport(ThankYouPassport thankYouPassport) {
        this.passport = thankYouPassport;
        synchronized (this) {
            // Bit 4 drives the passport field texts, the layout errors and the country lookup.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.index = index;
        synchronized (this) {
            // No mask in executeBindings includes bit 1, because the index is used only inside the
            // callbacks.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(PassengerInfoViewModel passengerInfoViewModel) {
        this.userInfo = passengerInfoViewModel;
        synchronized (this) {
            // Bit 8 drives the enabled state of the inputs and the country lookup.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    private ThankYouPassportFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed to PassportFormBinding in the order 5, 4, 3, 2, 7, 6. Slot 0 is the
        // root and slot 1 is the message text kept here.
        super(bindingComponent, view, 0, (FixedTextInputEditText) bindings[5], (TextInputLayout) bindings[4], (FixedTextInputEditText) bindings[3], (TextInputLayout) bindings[2], (FixedTextInputEditText) bindings[7], (TextInputLayout) bindings[6]);
        this.firstNameInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameLayout.setTag(null);
        this.passportInput.setTag(null);
        this.passportLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(view);
        // The listeners are created once and reattached on each full rebind. Their ids 3, 1 and 2
        // arrive in onClick and onTextChanged as sourceId.
        this.selectClickListener = new ClickHandler(this, 3);
        this.textChangeListener = new TextChangeHandler(this, 1);
        this.clickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ThankYouPassportFormBinding(DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root, the message text and three input and layout pairs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, bindingInfo, sparseIds));
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        ThankYouPassport thankYouPassport = this.passport;
        PassengerInfoViewModel passengerInfoViewModel = this.userInfo;
        // 28 = bits 4, 8 and 16: a passport change, a user info change or a full rebind.
        long passportOrUserDirty = dirty & 28;
        boolean hasPassport = false;
        boolean inputsEnabled = false;
        String number = null;
        String issuingCountry = null;
        String nationality = null;
        String expirationDate = null;
        String issueDate = null;
        if (passportOrUserDirty != 0) {
            // Mask 20 (passport or full rebind) loads the five passport strings. With a null
            // passport they stay null, and the views below receive null.
            if ((dirty & 20) != 0 && thankYouPassport != null) {
                number = thankYouPassport.getNumber();
                issuingCountry = thankYouPassport.getIssuingCountry();
                nationality = thankYouPassport.getNationality();
                expirationDate = thankYouPassport.getExpirationDate();
                issueDate = thankYouPassport.getIssueDate();
            }
            hasPassport = thankYouPassport != null;
            // Bits 32 and 64 are set only in this local copy to pick the code branch below; they
            // never reach dirtyFlags.
            dirty |= hasPassport ? 64 : 32;
            // Mask 24 (user info or full rebind): the inputs are enabled unless the view model
            // reports loading. With no view model, loading stays false and the inputs are enabled.
            if ((dirty & 24) != 0) {
                boolean loading = false;
                if (passengerInfoViewModel != null) {
                    loading = passengerInfoViewModel.isLoading();
                }
                inputsEnabled = !loading;
            }
        }
        // The code is taken from the passport only when bit 64 was just set, that is, when a
        // passport exists and bit 4, 8 or 16 was dirty.
        String code = (dirty & 64) != 0 && thankYouPassport != null ? thankYouPassport.getCode() : null;
        String countryName = null;
        if (passportOrUserDirty != 0) {
            // Without a passport, the lookup gets an empty code instead of null. For example,
            // setUserInfo with no passport gives dirty 8, then 40 after bit 32, so
            // getCountryNameByCode("") runs.
            if (!hasPassport) {
                code = "";
            }
            if (passengerInfoViewModel != null) {
                countryName = passengerInfoViewModel.getCountryNameByCode(code);
            }
        }
        // Runs for mask 24, the same condition under which inputsEnabled was computed above.
        if ((dirty & 24) != 0) {
            this.firstNameInput.setEnabled(inputsEnabled);
            this.lastNameInput.setEnabled(inputsEnabled);
            this.passportInput.setEnabled(inputsEnabled);
        }
        // Listeners are attached only on a full rebind. The inverse watcher is installed together
        // with the text-change listener on lastNameInput.
        if ((dirty & 16) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.firstNameInput, this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, this.textChangeListener, null, this.passportNameWatcher);
            ThrottledClickListener.setThrottledClickListener(this.passportInput, this.selectClickListener);
        }
        if (passportOrUserDirty != 0) {
            // countryName stays null when no view model is set, so the field receives null.
            TextViewBindingAdapter.setText(this.firstNameInput, countryName);
        }
        if ((dirty & 20) != 0) {
            // issuingCountry, nationality and issueDate become layout error texts, while number
            // and expirationDate become field texts.
            ViewBindings.setErrorText(this.firstNameLayout, issuingCountry);
            TextViewBindingAdapter.setText(this.lastNameInput, number);
            ViewBindings.setErrorText(this.lastNameLayout, nationality);
            TextViewBindingAdapter.setText(this.passportInput, expirationDate);
            ViewBindings.setErrorText(this.passportLayout, issueDate);
        }
        // Mask 18 (name or full rebind) updates the message text.
        if ((dirty & 18) != 0) {
            TextViewBindingAdapter.setText(this.messageText, name);
        }
    }
}
