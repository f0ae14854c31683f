/*
 * Keeps an add-card form and an AddCardViewModel in step in both directions. Model to views:
 * setCardModel, or a change in any of the ten LiveData the model exposes, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and writes those values
 * into the views. Views to model: six InverseBindingListeners copy text or checked state back into
 * the model's MutableLiveData; they are attached only on a full invalidation. Bit 0x1000 (full
 * invalidation) and bit 0x800 (model replaced) are part of every per-field mask, so either one
 * refreshes every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.utils.ViewBindings;
import app.payment.AddCardViewModel;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.cards.AddCardsFragment;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddCardsFragmentBinding extends AddCardsBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11–25 of the array that mapBindings fills. The private constructor
     * casts each of these slots to a fixed type, so an index here must match the cast at that
     * position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.checkOutLayout, 11);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.backButton, 12);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.adCardOneWay, 13);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.divider, 14);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.adCardTitleContainer, 15);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.adCardLayout, 16);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.cardNumberInputLayout, 17);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.cardNumberInputIcon, 18);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.spinnerLayout, 19);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.spinnerMonth, 20);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.spinnerYear, 21);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.cvvTextInputLayout, 22);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.saveCreditCardsLabel, 23);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.submitButton, 24);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.securePayLabel, 25);
    }

    // inverse binding listeners: write view changes back into the view model
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean saveCheckBoxChecked = AddCardsFragmentBinding.this.saveCheckBox.isChecked();
            AddCardViewModel cardModel = AddCardsFragmentBinding.this.cardModel;
            if (cardModel != null) {
                MutableLiveData<Boolean> cardModelSaveCard = cardModel.getSaveEnabled();
                if (cardModelSaveCard != null) {
                    cardModelSaveCard.setValue(saveCheckBoxChecked);
                }
            }
        }
    };
    /**
     * Copies cardHolderInput's text into holderName. executeBindings reads holderName back into
     * the same view under bit 0x80.
     */
    private InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardHolderInputText = TextViewBindingAdapter.getTextString(AddCardsFragmentBinding.this.cardHolderInput);
            AddCardViewModel cardModel = AddCardsFragmentBinding.this.cardModel;
            if (cardModel != null) {
                MutableLiveData<String> cardModelHolderName = cardModel.getHolderName();
                if (cardModelHolderName != null) {
                    cardModelHolderName.setValue(cardHolderInputText);
                }
            }
        }
    };
    /**
     * Copies monthLabel's text into selectedMonth, which executeBindings shows in monthLabel again
     * under bit 0x200.
     */
    private InverseBindingListener monthLabelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String monthLabelText = TextViewBindingAdapter.getTextString(AddCardsFragmentBinding.this.monthLabel);
            AddCardViewModel cardModel = AddCardsFragmentBinding.this.cardModel;
            if (cardModel != null) {
                MutableLiveData<String> cardModelSelectedMonth = cardModel.getSelectedMonth();
                if (cardModelSelectedMonth != null) {
                    cardModelSelectedMonth.setValue(monthLabelText);
                }
            }
        }
    };
    /**
     * Copies cvvInput's text into the cvv LiveData, which executeBindings writes back to cvvInput
     * under bit 0x8.
     */
    private InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cvvInputText = TextViewBindingAdapter.getTextString(AddCardsFragmentBinding.this.cvvInput);
            AddCardViewModel cardModel = AddCardsFragmentBinding.this.cardModel;
            if (cardModel != null) {
                MutableLiveData<String> cardModelCvv = cardModel.getCvv();
                if (cardModelCvv != null) {
                    cardModelCvv.setValue(cvvInputText);
                }
            }
        }
    };
    /**
     * Writes expiryInput's text into getCardNumber. That is the same LiveData executeBindings
     * registers in slot 1 and shows in expiryInput.
     */
    private InverseBindingListener expiryInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String expiryInputText = TextViewBindingAdapter.getTextString(AddCardsFragmentBinding.this.expiryInput);
            AddCardViewModel cardModel = AddCardsFragmentBinding.this.cardModel;
            if (cardModel != null) {
                MutableLiveData<String> cardModelExpiry = cardModel.getCardNumber();
                if (cardModelExpiry != null) {
                    cardModelExpiry.setValue(expiryInputText);
                }
            }
        }
    };
    /**
     * Copies yearLabel's text into selectedYear. That LiveData is registered in slot 0 and shown
     * in yearLabel under bit 0x1.
     */
    private InverseBindingListener yearLabelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String yearLabelText = TextViewBindingAdapter.getTextString(AddCardsFragmentBinding.this.yearLabel);
            AddCardViewModel cardModel = AddCardsFragmentBinding.this.cardModel;
            if (cardModel != null) {
                MutableLiveData<String> cardModelSelectedYear = cardModel.getSelectedYear();
                if (cardModelSelectedYear != null) {
                    cardModelSelectedYear.setValue(yearLabelText);
                }
            }
        }
    };

    /* This view model's members stand for the other version's it was written against: saveCard -> saveEnabled,
       expiry (the card's name field) -> cardNumber, holderNameEnabled and cvvVisible -> cardFieldEditable (a new card's
       fields); cvvLayout -> yearContainer (the tagged container of binding_7).
       flag mapping
        flag 0 (0x1L): cardModel.selectedYear
        flag 1 (0x2L): cardModel.expiry
        flag 2 (0x4L): cardModel.cvvVisible
        flag 3 (0x8L): cardModel.cvv
        flag 4 (0x10L): cardModel.buttonText
        flag 5 (0x20L): cardModel.saveCard
        flag 6 (0x40L): cardModel.errorHint
        flag 7 (0x80L): cardModel.holderName
        flag 8 (0x100L): cardModel.holderNameEnabled
        flag 9 (0x200L): cardModel.selectedMonth
        flag 11 (0x800L): cardModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The error-hint label from slot 4. It is held here and not in the base class, and
     * executeBindings sets both its text and its visibility.
     */
    @NonNull
    private final TextView titleText;

    /**
     * mapBindings walks the inflated tree and fills a 26-slot array: tagged views in slots 0–10,
     * and the id-mapped views from sViewsWithIds in slots 11–25.
     */
    public AddCardsFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole LiveData value changed, so the handler sets bit 0x20. Returning
     * true makes the caller schedule a rebind; any other fieldId is ignored.
     */
    private boolean onChangeCardModelSaveCard(MutableLiveData<Boolean> cardModelSaveCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10 so that the next pass re-reads buttonText and relabels submitButton.
     */
    private boolean onChangeCardModelButtonText(MutableLiveData<String> cardModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x40. The next pass then re-reads errorHint and updates both titleText's text and
     * its visibility.
     */
    private boolean onChangeCardModelErrorHint(MutableLiveData<String> cardModelErrorHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardModelSelectedMonth(MutableLiveData<String> cardModelSelectedMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 tracks the getCardNumber LiveData registered in slot 1, which feeds expiryInput.
     */
    private boolean onChangeCardModelExpiry(MutableLiveData<String> cardModelExpiry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 tracks getCardFieldEditable as registered in slot 2. That slot drives the visibility
     * of cvvInput, cardSchemeIcon and yearContainer.
     */
    private boolean onChangeCardModelCvvVisible(MutableLiveData<Boolean> cardModelCvvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 tracks the same getCardFieldEditable getter, registered again in slot 8. That slot
     * drives only cardHolderInput's enabled state.
     */
    private boolean onChangeCardModelHolderNameEnabled(MutableLiveData<Boolean> cardModelHolderNameEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardModelSelectedYear(MutableLiveData<String> cardModelSelectedYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardModelHolderName(MutableLiveData<String> cardModelHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardModelCvv(MutableLiveData<String> cardModelCvv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true while any bit is pending. This includes the state right after construction,
     * before the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 4096 is 0x1000, which every mask in executeBindings includes. Assigning it rather than ORing
     * is enough because one bit already forces every field to be read and the inverse listeners to
     * be reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Slot n sets bit 1<<n;
     * for example, slot 9 sets 0x200. An unknown slot returns false, so nothing is rebound.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardModelSelectedYear((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCardModelExpiry((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCardModelCvvVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeCardModelCvv((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeCardModelButtonText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeCardModelSaveCard((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeCardModelErrorHint((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeCardModelHolderName((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeCardModelHolderNameEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeCardModelSelectedMonth((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Routes id 211 to setCardModel and id 1 to setAddCardsFragment; 211 is also the id
     * setCardModel notifies with. Any other id returns false, telling the caller the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setAddCardsFragment((AddCardsFragment) variable);
                break;
            case 211:
                setCardModel((AddCardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the fragment. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setAddCardsFragment(@Nullable AddCardsFragment AddCardsFragment) {
        this.addCardsFragment = AddCardsFragment;
    }

    /**
     * Bit 0x800 is in every field mask, so the next pass re-reads each LiveData from the new model
     * and moves every registration to it. A null model unregisters all ten slots and pushes null
     * or false into the views.
     */
    @Override
    public void setCardModel(@Nullable AddCardViewModel CardModel) {
        this.cardModel = CardModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and zeroes them under the lock. A change that arrives during the pass
        // then sets a fresh bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCardViewModel cardModel = this.cardModel;
        boolean cardModelHolderNameEnabledValue;
        String cardModelSelectedMonthValue;
        boolean cardModelCvvVisibleValue;
        boolean cardModelSaveCardValue;
        String cardModelCvvValue;
        String cardModelSelectedYearValue;
        String cardModelHolderNameValue;
        String cardModelErrorHintValue;
        String cardModelButtonTextValue;
        String cardModelExpiryValue;
        boolean cardModelErrorHintValueNotNull;

        // 0x1bff covers bits 0–9, 11 and 12. If none is set, no LiveData is read and every local
        // value takes the default in the else branch.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Each block's mask is 0x1800 plus its own bit. For example, 0x1801 means the model
            // was replaced, everything was invalidated, or selectedYear changed.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> cardModelSelectedYear;
                if (cardModel != null) {
                    cardModelSelectedYear = cardModel.getSelectedYear();
                } else {
                    cardModelSelectedYear = null;
                }
                // Swaps the LiveData observed in slot 0 for the current one. Passing null stops
                // observing the previous one.
                updateLiveDataRegistration(0, cardModelSelectedYear);
                if (cardModelSelectedYear != null) {
                    cardModelSelectedYearValue = cardModelSelectedYear.getValue();
                } else {
                    cardModelSelectedYearValue = null;
                }
            } else {
                cardModelSelectedYearValue = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<String> cardModelExpiry;
                if (cardModel != null) {
                    cardModelExpiry = cardModel.getCardNumber();
                } else {
                    cardModelExpiry = null;
                }
                updateLiveDataRegistration(1, cardModelExpiry);
                if (cardModelExpiry != null) {
                    cardModelExpiryValue = cardModelExpiry.getValue();
                } else {
                    cardModelExpiryValue = null;
                }
            } else {
                cardModelExpiryValue = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> cardModelCvvVisible;
                if (cardModel != null) {
                    cardModelCvvVisible = cardModel.getCardFieldEditable();
                } else {
                    cardModelCvvVisible = null;
                }
                updateLiveDataRegistration(2, cardModelCvvVisible);
                // safeUnbox turns a null Boolean into false. A missing model or an unset value
                // therefore hides the CVV group.
                cardModelCvvVisibleValue = safeUnbox(cardModelCvvVisible != null ? cardModelCvvVisible.getValue() : null);
            } else {
                cardModelCvvVisibleValue = false;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> cardModelCvv;
                if (cardModel != null) {
                    cardModelCvv = cardModel.getCvv();
                } else {
                    cardModelCvv = null;
                }
                updateLiveDataRegistration(3, cardModelCvv);
                if (cardModelCvv != null) {
                    cardModelCvvValue = cardModelCvv.getValue();
                } else {
                    cardModelCvvValue = null;
                }
            } else {
                cardModelCvvValue = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> cardModelButtonText;
                if (cardModel != null) {
                    cardModelButtonText = cardModel.getButtonText();
                } else {
                    cardModelButtonText = null;
                }
                updateLiveDataRegistration(4, cardModelButtonText);
                if (cardModelButtonText != null) {
                    cardModelButtonTextValue = cardModelButtonText.getValue();
                } else {
                    cardModelButtonTextValue = null;
                }
            } else {
                cardModelButtonTextValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Boolean> cardModelSaveCard;
                if (cardModel != null) {
                    cardModelSaveCard = cardModel.getSaveEnabled();
                } else {
                    cardModelSaveCard = null;
                }
                updateLiveDataRegistration(5, cardModelSaveCard);
                // A null saveEnabled value becomes false, so the check box is unchecked rather
                // than left in its last state.
                cardModelSaveCardValue = safeUnbox(cardModelSaveCard != null ? cardModelSaveCard.getValue() : null);
            } else {
                cardModelSaveCardValue = false;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<String> cardModelErrorHint;
                if (cardModel != null) {
                    cardModelErrorHint = cardModel.getErrorHint();
                } else {
                    cardModelErrorHint = null;
                }
                updateLiveDataRegistration(6, cardModelErrorHint);
                if (cardModelErrorHint != null) {
                    // Only a null hint hides titleText; any non-null value shows it.
                    cardModelErrorHintValue = cardModelErrorHint.getValue();
                } else {
                    cardModelErrorHintValue = null;
                }
                // read cardModel.errorHint.getValue() != null
                if (cardModelErrorHintValue != null) {
                    cardModelErrorHintValueNotNull = true;
                } else {
                    cardModelErrorHintValueNotNull = false;
                }
            } else {
                cardModelErrorHintValue = null;
                cardModelErrorHintValueNotNull = false;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> cardModelHolderName;
                if (cardModel != null) {
                    cardModelHolderName = cardModel.getHolderName();
                } else {
                    cardModelHolderName = null;
                }
                updateLiveDataRegistration(7, cardModelHolderName);
                if (cardModelHolderName != null) {
                    cardModelHolderNameValue = cardModelHolderName.getValue();
                } else {
                    cardModelHolderNameValue = null;
                }
            } else {
                cardModelHolderNameValue = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Boolean> cardModelHolderNameEnabled;
                if (cardModel != null) {
                    // This reads the same getter as slot 2, but it is registered under slot 8 so
                    // that its bit 0x100 controls only the enabled state.
                    cardModelHolderNameEnabled = cardModel.getCardFieldEditable();
                } else {
                    cardModelHolderNameEnabled = null;
                }
                updateLiveDataRegistration(8, cardModelHolderNameEnabled);
                cardModelHolderNameEnabledValue = safeUnbox(cardModelHolderNameEnabled != null ? cardModelHolderNameEnabled.getValue() : null);
            } else {
                cardModelHolderNameEnabledValue = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<String> cardModelSelectedMonth;
                if (cardModel != null) {
                    cardModelSelectedMonth = cardModel.getSelectedMonth();
                } else {
                    cardModelSelectedMonth = null;
                }
                updateLiveDataRegistration(9, cardModelSelectedMonth);
                if (cardModelSelectedMonth != null) {
                    cardModelSelectedMonthValue = cardModelSelectedMonth.getValue();
                } else {
                    cardModelSelectedMonthValue = null;
                }
            } else {
                cardModelSelectedMonthValue = null;
            }
        } else {
            cardModelSelectedMonthValue = null;
            cardModelSelectedYearValue = null;
            cardModelExpiryValue = null;
            cardModelCvvValue = null;
            cardModelButtonTextValue = null;
            cardModelErrorHintValue = null;
            cardModelHolderNameValue = null;
            cardModelSaveCardValue = false;
            cardModelCvvVisibleValue = false;
            cardModelErrorHintValueNotNull = false;
            cardModelHolderNameEnabledValue = false;
        }
        // Each view write uses the same mask as its read. A write therefore happens only when the
        // value was just recomputed; otherwise the null or false default would overwrite the view.
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindings.setButtonLabel(this.submitButton, cardModelButtonTextValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.saveCheckBox, cardModelSaveCardValue);
        }
        // Runs only on full invalidation, so the listeners are attached once. Replacing the model
        // does not reattach them, because each listener reads the cardModel field when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.saveCheckBox, null, checkBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.cardHolderInput, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.monthLabel, null, null, null, monthLabelListener);
            TextViewBindingAdapter.setTextWatcher(this.cvvInput, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.expiryInput, null, null, null, expiryInputListener);
            TextViewBindingAdapter.setTextWatcher(this.yearLabel, null, null, null, yearLabelListener);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.cardHolderInput.setEnabled(cardModelHolderNameEnabledValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // A value the inverse listener has just written back therefore does not retrigger the
            // watcher.
            TextViewBindingAdapter.setText(this.cardHolderInput, cardModelHolderNameValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.monthLabel, cardModelSelectedMonthValue);
        }
        // One boolean shows or removes three views together; false makes all three gone.
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewBindings.setVisibleOrGone(this.cvvInput, cardModelCvvVisibleValue);
            ViewBindings.setVisibleOrGone(this.cardSchemeIcon, cardModelCvvVisibleValue);
            ViewBindings.setVisibleOrGone(this.yearContainer, cardModelCvvVisibleValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.cvvInput, cardModelCvvValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.expiryInput, cardModelExpiryValue);
        }
        // Text and visibility come from the same snapshot of errorHint, so the label never shows
        // stale text.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cardModelErrorHintValue);
            ViewBindings.setVisibleOrGone(this.titleText, cardModelErrorHintValueNotNull);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.yearLabel, cardModelSelectedYearValue);
        }
    }

    private AddCardsFragmentBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // 10 is the number of observed LiveData slots, which matches slots 0–9 used above. The
        // casts bind array slots to base-class view fields in positional order.
        super(bindingComponent, root, 10
                , (AppCompatImageButton) bindings[12]
                , (EnBtn) bindings[10]
                , (AppCompatCheckBox) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (MasterPassEditText) bindings[15]
                , (FixedTextInputEditText) bindings[6]
                , (TextInputLayout) bindings[24]
                , (MasterPassEditText) bindings[21]
                , (TextView) bindings[2]
                , (FixedTextInputEditText) bindings[5]
                , (TextInputLayout) bindings[23]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[7]
                , (AppCompatSpinner) bindings[18]
                , (AppCompatSpinner) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[14]
                , (LinearLayout) bindings[19]);
        // Clears the binding tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.saveCheckBox.setTag(null);
        this.cardHolderInput.setTag(null);
        this.monthLabel.setTag(null);
        this.cvvInput.setTag(null);
        this.expiryInput.setTag(null);
        this.cardSchemeIcon.setTag(null);
        this.yearContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.yearLabel.setTag(null);
        // Associates this binding with the root view. invalidateAll must come last so that the
        // first pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }
}
