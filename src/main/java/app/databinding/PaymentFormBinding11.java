/*
 * Binds a card payment form to a CardPaymentViewModel. It pushes the model's values into the
 * form's views and ten included sub-layout bindings, and writes typed text back into the model's
 * cvv LiveData. A single long bitmask, dirtyFlags, guarded by the object's lock, records what
 * changed: bits 0–20 are set by onFieldChange, bit 21 by setData and bit 22 by invalidateAll.
 * executeBindings takes and clears that mask, re-reads only the values whose bits are set, updates
 * the matching views, then runs each child binding. Submit clicks reach onClick through
 * ClickHandler, which asks the model to emit stored cards.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;

import callback.ClickHandler;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.dornenex.model.response.CommonPaymentStoredCard;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovia.turkiye.view.MPText;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

/**
 * Implements ClickHandler.ClickCallback so the ClickHandler built in the constructor can call back
 * into onClick with its listener id.
 */
public class PaymentFormBinding11 extends PaymentFormBinding10 implements ClickHandler.ClickCallback {

    /**
     * Tells mapBindings which binding slots hold included layouts, so each include is bound into
     * the slot named here instead of being treated as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 21 is the total number of binding slots, the same count passed to mapBindings and to the
        // superclass constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        // Includes under the root view (index 0) fill slots 7–16 except 10. The three masterpass
        // warning includes share one layout but get separate slots 7, 8 and 9.
        INCLUDES.setIncludes(0, new String[]{"layout_masterpass_warning", "layout_masterpass_warning", "layout_masterpass_warning", "layout_use_en_wallet_points", "layout_use_card_point", "layout_installement_combo", "new_layout_discount_coupon", "layout_payment_user_agreement", "layout_payment_virtual_interlining_agreement"},
                new int[]{7, 8, 9, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.layout_masterpass_warning, R.layout.layout_masterpass_warning, R.layout.layout_masterpass_warning, R.layout.layout_use_en_wallet_points, R.layout.layout_use_card_point, R.layout.layout_installement_combo, R.layout.new_layout_discount_coupon, R.layout.layout_payment_user_agreement, R.layout.layout_payment_virtual_interlining_agreement});
        // The saved card item is included inside the view in slot 1, which the constructor passes
        // to the superclass as its last LinearLayout, and is bound into slot 10.
        INCLUDES.setIncludes(1, new String[]{"list_item_saved_card"},
                new int[]{10},
                new int[]{R.layout.list_item_saved_card});
        // Views that have an id but no binding expression are found by id and placed in slots
        // 17–20.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutContainer, 17);
        VIEW_IDS.put(R.id.masterPassText, 18);
        VIEW_IDS.put(R.id.optionLogo, 19);
        VIEW_IDS.put(R.id.storedCardView, 20);
    }

    private final LinearLayout layoutContainer;
    /**
     * Warning bindings in slots 7 and 8 are held only here; slot 9 goes to the superclass.
     */
    private final ImageTextBinding4 layoutMasterpassWarning;
    private final ImageTextBinding4 layoutMasterpassWarningAlt;
    /**
     * Shared by the submit button; it is created with id 1, which onClick later receives as its
     * index.
     */
    private final View.OnClickListener clickListener;
    // inverse binding: writes the typed CVV back into the view model
    private InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from amountInput, the view that executeBindings fills from cvv.
            // When no view model is set or its cvv LiveData is null, the typed text is not stored
            // anywhere.
            String inputValue = TextViewBindingAdapter.getTextString(amountInput);
            CardPaymentViewModel navigationHolder = data;
            if (navigationHolder != null) {
                MutableLiveData<String> cvv = navigationHolder.getCvv();
                if (cvv != null) {
                    cvv.setValue(inputValue);
                }
            }
        }
    };
    /**
     * Bits 0–20 mark a changed observed field by its localFieldId, bit 21 (0x200000) a new view
     * model, and bit 22 (0x400000) a full rebind. The field starts at all ones and is replaced by
     * 0x400000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Layout in slot 2; its visibility follows the view model's isConstraintRootVisible.
     */
    private final ConstraintLayout constraintRoot;

    public PaymentFormBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into 21 slots using INCLUDES and VIEW_IDS, then hands the
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }

    private PaymentFormBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots the superclass exposes as fields. Each cast must match the view type in
        // that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 21
                , (Button) bindings[6]
                , (LinearLayout) bindings[17]
                , (FixedTextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (MasterPassEditText) bindings[18]
                , (MPText) bindings[5]
                , (AppCompatImageView) bindings[19]
                , (SingleTextBinding5) bindings[15]
                , (PaymentDetailsBinding) bindings[14]
                , (PaymentSummaryBinding3) bindings[12]
                , (PaymentOptionBinding2) bindings[11]
                , (InputFieldBinding2) bindings[13]
                , (ImageTextBinding4) bindings[9]
                , (PaymentMethodBindingBase) bindings[16]
                , (LinearLayout) bindings[20]
                , (StoredCardBinding) bindings[10]
                , (LinearLayout) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to find bound views, so they do
        // not stay on those views.
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.cardHolderText.setTag(null);
        // Registering each child as contained routes its rebind requests through this binding.
        setContainedBinding(bankSelector);
        setContainedBinding(installmentPicker);
        setContainedBinding(cardFormField);
        setContainedBinding(rememberCardCheck);
        setContainedBinding(payButtonBlock);
        setContainedBinding(infoView);
        setContainedBinding(summaryView);
        this.layoutMasterpassWarning = (ImageTextBinding4) bindings[7];
        setContainedBinding(this.layoutMasterpassWarning);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutMasterpassWarningAlt = (ImageTextBinding4) bindings[8];
        setContainedBinding(this.layoutMasterpassWarningAlt);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        setContainedBinding(detailView);
        this.bottomLayout.setTag(null);
        // Tags the root so this binding can be looked up again from its view.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Marks everything dirty and schedules the first rebind, which also runs the one-time
        // setup guarded by bit 0x400000.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because onFieldChange and setData write them from
        // observer callbacks. The children are checked afterwards, outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the same ten children that invalidateAll resets and executeBindings runs, so a
        // pending change in any of them counts as pending here.
        if (layoutMasterpassWarning.hasPendingBindings()) {
            return true;
        }
        if (layoutMasterpassWarningAlt.hasPendingBindings()) {
            return true;
        }
        if (infoView.hasPendingBindings()) {
            return true;
        }
        if (detailView.hasPendingBindings()) {
            return true;
        }
        if (rememberCardCheck.hasPendingBindings()) {
            return true;
        }
        if (cardFormField.hasPendingBindings()) {
            return true;
        }
        if (payButtonBlock.hasPendingBindings()) {
            return true;
        }
        if (installmentPicker.hasPendingBindings()) {
            return true;
        }
        if (bankSelector.hasPendingBindings()) {
            return true;
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so single-field bits are dropped. That is harmless, because
            // every test mask in executeBindings includes 0x400000, so this bit alone makes every
            // branch run.
            dirtyFlags = 0x400000L;
        }
        // Children are invalidated too, since their bindings run from executeBindings through
        // executeBindingsOn.
        layoutMasterpassWarning.invalidateAll();
        layoutMasterpassWarningAlt.invalidateAll();
        infoView.invalidateAll();
        detailView.invalidateAll();
        rememberCardCheck.invalidateAll();
        cardFormField.invalidateAll();
        payButtonBlock.invalidateAll();
        installmentPicker.invalidateAll();
        bankSelector.invalidateAll();
        summaryView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Each case
        // sets the dirty bit 1 << localFieldId; for example, id 5 sets 0x20. Returning true tells
        // the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeCardHolderName((MutableLiveData) object, fieldId);
            case 1:
                return onChangeAgreementBinding((SingleTextBinding5) object, fieldId);
            case 2:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 3:
                return onChangeExpiryDate((MutableLiveData) object, fieldId);
            case 4:
                return onChangePointsChecked((MutableLiveData) object, fieldId);
            case 5:
                return onChangeSecurityCode((MutableLiveData) object, fieldId);
            case 6:
                return onChangeAgreementChecked((MutableLiveData) object, fieldId);
            case 7:
                return onChangeWalletChecked((MutableLiveData) object, fieldId);
            case 8:
                return onChangeWarningText((MutableLiveData) object, fieldId);
            case 9:
                return onChangeCouponBinding((PaymentDetailsBinding) object, fieldId);
            case 10:
                return onChangeAgreementText((MutableLiveData) object, fieldId);
            case 11:
                return onChangeInstallmentEnabled((MutableLiveData) object, fieldId);
            case 12:
                return onChangeEditTextBinding((StoredCardBinding) object, fieldId);
            case 13:
                return onChangeDiscountVisibility((MutableLiveData) object, fieldId);
            case 14:
                return onChangeWalletBinding((PaymentMethodBindingBase) object, fieldId);
            case 15:
                return onChangeCardPointBinding((PaymentSummaryBinding3) object, fieldId);
            case 16:
                return onChangeInstallmentBinding((PaymentOptionBinding2) object, fieldId);
            case 17:
                return onChangeSaveCardChecked((MutableLiveData) object, fieldId);
            case 18:
                return onChangeVirtualInterliningBinding((InputFieldBinding2) object, fieldId);
            case 19:
                return onChangeMasterpassBinding((ImageTextBinding4) object, fieldId);
            case 20:
                return onChangeStoredCard((MutableLiveData) object, fieldId);
        }
        // An unknown id requests no rebind.
        return false;
    }

    /**
     * Field 0 holds the view model's cvv LiveData. fieldId 0 means the LiveData value itself
     * changed; any other property id is ignored and returns false, as in every handler below.
     */
    private boolean onChangeCardHolderName(MutableLiveData<String> CardHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreementBinding(SingleTextBinding5 AgreementBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 holds getInfoViewVisible, so bit 0x4 only reruns infoView's visibility update.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 holds getCardFormTitle; bit 0x8 reruns cardFormField's title and subtitle update.
     */
    private boolean onChangeExpiryDate(MutableLiveData<String> ExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 holds getRememberCardShown, which shows or hides rememberCardCheck.
     */
    private boolean onChangePointsChecked(MutableLiveData<Boolean> PointsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 holds getCvvError, which becomes amountLayout's error text.
     */
    private boolean onChangeSecurityCode(MutableLiveData<String> SecurityCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 holds getMasterpassWarningAltVisible, which drives the second warning's visibility.
     */
    private boolean onChangeAgreementChecked(MutableLiveData<Boolean> AgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 holds getPayButtonActive, passed to payButtonBlock.setActive.
     */
    private boolean onChangeWalletChecked(MutableLiveData<Boolean> WalletChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 holds getInfoText, the text shown in infoView.
     */
    private boolean onChangeWarningText(MutableLiveData<Spanned> WarningText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponBinding(PaymentDetailsBinding CouponBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 holds getMasterpassWarningAltText, the second warning's text.
     */
    private boolean onChangeAgreementText(MutableLiveData<Spanned> AgreementText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11 holds getRememberCardChecked, passed to rememberCardCheck.setChecked.
     */
    private boolean onChangeInstallmentEnabled(MutableLiveData<Boolean> InstallmentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditTextBinding(StoredCardBinding EditTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 13 holds getCardFormShown, which shows or hides cardFormField's root.
     */
    private boolean onChangeDiscountVisibility(MutableLiveData<Boolean> DiscountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWalletBinding(PaymentMethodBindingBase WalletBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardPointBinding(PaymentSummaryBinding3 CardPointBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInstallmentBinding(PaymentOptionBinding2 InstallmentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 17 holds getCardFormChecked, passed to cardFormField.setChecked.
     */
    private boolean onChangeSaveCardChecked(MutableLiveData<Boolean> SaveCardChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVirtualInterliningBinding(InputFieldBinding2 VirtualInterliningBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMasterpassBinding(ImageTextBinding4 MasterpassBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 20 holds getStoredCard; bit 0x100000 reruns detailView.setStoredCard.
     */
    private boolean onChangeStoredCard(MutableLiveData<CommonPaymentStoredCard> StoredCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass handles this binding's own LiveData observers. Each of the ten children
        // gets the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMasterpassWarning.setLifecycleOwner(lifecycleOwner);
        layoutMasterpassWarningAlt.setLifecycleOwner(lifecycleOwner);
        infoView.setLifecycleOwner(lifecycleOwner);
        detailView.setLifecycleOwner(lifecycleOwner);
        rememberCardCheck.setLifecycleOwner(lifecycleOwner);
        cardFormField.setLifecycleOwner(lifecycleOwner);
        payButtonBlock.setLifecycleOwner(lifecycleOwner);
        installmentPicker.setLifecycleOwner(lifecycleOwner);
        bankSelector.setLifecycleOwner(lifecycleOwner);
        summaryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 211 is the id of this binding's data variable, the same id setData reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not consumed here.
        if (211 == variableId) {
            setData((CardPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CardPaymentViewModel Data) {
        // The reference is stored before the bit is set, so the next executeBindings reads the new
        // view model. Bit 0x200000 reruns every data-dependent branch and moves each LiveData
        // registration over to the new model's LiveData.
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        // Reports variable 211 as changed to property listeners, then schedules the rebind.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay in place whenever data or a LiveData is null: booleans false,
        // strings and boxed values null, color 0. A null view model therefore hides every view
        // bound with setVisibleOrGone.
        Boolean payButtonActive = null;
        Boolean cardFormChecked = null;
        boolean constraintRootVisible = false;
        boolean amountLayoutVisible = false;
        boolean cardHolderTextVisible = false;
        boolean infoViewVisible = false;
        int masterpassWarningTextColor = 0;
        String rememberCardSubtitle = null;
        boolean masterpassWarningAltVisible = false;
        boolean masterpassWarningVisible = false;
        CommonPaymentStoredCard storedCard = null;
        String rememberCardTitle = null;
        boolean installmentPickerVisible = false;
        Spanned masterpassWarningAltText = null;
        Spanned masterpassWarningText = null;
        boolean rememberCardShown = false;
        int summaryViewVisibility = 0;
        Spanned infoText = null;
        boolean submitButtonVisible = false;
        Boolean rememberCardChecked = null;
        boolean cardFormShown = false;
        String cvvError = null;
        String cvv = null;
        String cardFormTitle = null;

        CardPaymentViewModel data = this.data;
        // 0x722dfd is the union of every field bit read below plus bits 21 and 22. Changes that
        // only touch bits 1, 9, 12, 14, 15, 16, 18 or 19 skip this value reading and go straight
        // to the children.
        if ((dirtyFlags & 0x722dfdL) != 0) {
            // These plain getters are not observed. They are only re-read when the view model is
            // replaced or everything is invalidated.
            long viewModelFlags = dirtyFlags & 0x600000L;
            if (viewModelFlags != 0) {
                Integer masterpassWarningTextColorValue = null;
                boolean summaryViewVisible = false;
                if (data != null) {
                    constraintRootVisible = data.isConstraintRootVisible();
                    rememberCardTitle = data.getRememberCardTitle();
                    masterpassWarningTextColorValue = data.getMasterpassWarningTextColor();
                    masterpassWarningVisible = data.isMasterpassWarningVisible();
                    rememberCardSubtitle = data.getRememberCardSubtitle();
                    installmentPickerVisible = data.isInstallmentPickerVisible();
                    cardHolderTextVisible = data.isCardHolderTextVisible();
                    summaryViewVisible = data.isSummaryViewVisible();
                    submitButtonVisible = data.isSubmitButtonVisible();
                    masterpassWarningText = data.getMasterpassWarningText();
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= summaryViewVisible ? 0x1000000L : 0x800000L;
                }
                // safeUnbox turns a null color into 0.
                masterpassWarningTextColor = ViewDataBinding.safeUnbox(masterpassWarningTextColorValue);
                // The amount layout and the card holder text are mutually exclusive. With
                // isCardHolderTextVisible true, amountLayout is gone and cardHolderText is shown;
                // with false, the reverse.
                amountLayoutVisible = !cardHolderTextVisible;
                // Computed as an int because summaryView's root is updated with setVisibility
                // directly rather than through ViewBindings.
                if (summaryViewVisible) {
                    summaryViewVisibility = View.VISIBLE;
                } else {
                    summaryViewVisibility = View.GONE;
                }
            }
            // Each LiveData block runs when its own bit or bit 21 or 22 is set.
            // updateLiveDataRegistration(0, …) moves the observer to the current model's cvv
            // LiveData, or drops it when null, so later changes arrive in onFieldChange as field
            // 0. Example: typing updates cvv, onFieldChange sets 0x1, and the next pass enters
            // only this block and the setText below.
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<String> ldCvv = null;
                if (data != null) {
                    ldCvv = data.getCvv();
                }
                updateLiveDataRegistration(0, ldCvv);
                if (ldCvv != null) {
                    cvv = ldCvv.getValue();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<Boolean> ldInfoViewVisible = null;
                if (data != null) {
                    ldInfoViewVisible = data.getInfoViewVisible();
                }
                updateLiveDataRegistration(2, ldInfoViewVisible);
                // A null LiveData or a null value counts as false, so infoView is then gone.
                infoViewVisible = ViewDataBinding.safeUnbox(ldInfoViewVisible != null ? ldInfoViewVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<String> ldCardFormTitle = null;
                if (data != null) {
                    ldCardFormTitle = data.getCardFormTitle();
                }
                updateLiveDataRegistration(3, ldCardFormTitle);
                if (ldCardFormTitle != null) {
                    cardFormTitle = ldCardFormTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<Boolean> ldRememberCardShown = null;
                if (data != null) {
                    ldRememberCardShown = data.getRememberCardShown();
                }
                updateLiveDataRegistration(4, ldRememberCardShown);
                // Null reads as false here too, which hides rememberCardCheck.
                rememberCardShown = ViewDataBinding.safeUnbox(ldRememberCardShown != null ? ldRememberCardShown.getValue() : null);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<String> ldCvvError = null;
                if (data != null) {
                    ldCvvError = data.getCvvError();
                }
                updateLiveDataRegistration(5, ldCvvError);
                if (ldCvvError != null) {
                    cvvError = ldCvvError.getValue();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<Boolean> ldMasterpassWarningAltVisible = null;
                if (data != null) {
                    ldMasterpassWarningAltVisible = data.getMasterpassWarningAltVisible();
                }
                updateLiveDataRegistration(6, ldMasterpassWarningAltVisible);
                masterpassWarningAltVisible = ViewDataBinding.safeUnbox(ldMasterpassWarningAltVisible != null ? ldMasterpassWarningAltVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<Boolean> ldPayButtonActive = null;
                if (data != null) {
                    ldPayButtonActive = data.getPayButtonActive();
                }
                updateLiveDataRegistration(7, ldPayButtonActive);
                if (ldPayButtonActive != null) {
                    payButtonActive = ldPayButtonActive.getValue();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<Spanned> ldInfoText = null;
                if (data != null) {
                    ldInfoText = data.getInfoText();
                }
                updateLiveDataRegistration(8, ldInfoText);
                if (ldInfoText != null) {
                    infoText = ldInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<Spanned> ldMasterpassWarningAltText = null;
                if (data != null) {
                    ldMasterpassWarningAltText = data.getMasterpassWarningAltText();
                }
                updateLiveDataRegistration(10, ldMasterpassWarningAltText);
                if (ldMasterpassWarningAltText != null) {
                    masterpassWarningAltText = ldMasterpassWarningAltText.getValue();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<Boolean> ldRememberCardChecked = null;
                if (data != null) {
                    ldRememberCardChecked = data.getRememberCardChecked();
                }
                updateLiveDataRegistration(11, ldRememberCardChecked);
                if (ldRememberCardChecked != null) {
                    rememberCardChecked = ldRememberCardChecked.getValue();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<Boolean> ldCardFormShown = null;
                if (data != null) {
                    ldCardFormShown = data.getCardFormShown();
                }
                updateLiveDataRegistration(13, ldCardFormShown);
                // A missing or null cardFormShown is treated as false.
                cardFormShown = ViewDataBinding.safeUnbox(ldCardFormShown != null ? ldCardFormShown.getValue() : null);
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData<Boolean> ldCardFormChecked = null;
                if (data != null) {
                    ldCardFormChecked = data.getCardFormChecked();
                }
                updateLiveDataRegistration(17, ldCardFormChecked);
                if (ldCardFormChecked != null) {
                    cardFormChecked = ldCardFormChecked.getValue();
                }
            }
            // Mask 0x700000 pairs field 20 (0x100000) with the new-model and full-rebind bits.
            if ((dirtyFlags & 0x700000L) != 0) {
                LiveData<CommonPaymentStoredCard> ldStoredCard = null;
                if (data != null) {
                    ldStoredCard = data.getStoredCard();
                }
                updateLiveDataRegistration(20, ldStoredCard);
                if (ldStoredCard != null) {
                    storedCard = ldStoredCard.getValue();
                }
            }
        }
        // one-time setup on the first (full) rebind
        if ((dirtyFlags & 0x400000L) != 0) {
            // The submit button gets clickListener through the throttling adapter, so a click ends
            // in onClick and emitStoredCards.
            ThrottledClickListener.setThrottledClickListener(this.submitButton, clickListener);
            // Registers inputCallback as the after-change hook, so each edit of amountInput is
            // written back into the cvv LiveData.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, inputCallback);
            // Drawables are resolved from fixed resource ids against the root view's context.
            this.infoView.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131230883));
            this.infoView.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231929));
            this.layoutMasterpassWarning.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231928));
            this.layoutMasterpassWarning.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231010));
            this.layoutMasterpassWarningAlt.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231027));
            this.layoutMasterpassWarningAlt.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131232230));
            // detailView is always bound as selected.
            this.detailView.setIsSelected(Boolean.TRUE);
            ViewBindings.setInitialState(this.bottomLayout, true);
        }
        // View-model-level values and the model itself reach views and children only when the
        // model changed or on a full rebind. Children receive data so their own expressions can
        // read it.
        if ((dirtyFlags & 0x600000L) != 0) {
            ViewBindings.setVisibleOrGone(this.submitButton, submitButtonVisible);
            ViewBindings.setVisibleOrGone(this.amountLayout, amountLayoutVisible);
            ViewBindings.setVisibleOrGone(this.cardHolderText, cardHolderTextVisible);
            this.installmentPicker.setData(data);
            ViewBindings.setVisibleOrGone(this.installmentPicker.getRoot(), installmentPickerVisible);
            this.cardFormField.setData(data);
            this.rememberCardCheck.setSubtitle(rememberCardSubtitle);
            this.rememberCardCheck.setTitle(rememberCardTitle);
            this.rememberCardCheck.setData(data);
            this.summaryView.getRoot().setVisibility(summaryViewVisibility);
            this.summaryView.setData(data);
            this.layoutMasterpassWarning.setTextColor(masterpassWarningTextColor);
            this.layoutMasterpassWarning.setText(masterpassWarningText);
            ViewBindings.setVisibleOrGone(this.layoutMasterpassWarning.getRoot(), masterpassWarningVisible);
            ViewBindings.setVisibleOrGone(this.constraintRoot, constraintRootVisible);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // TextViewBindingAdapter.setText leaves the text alone when it already matches. This
            // lets the round trip amountInput → inputCallback → cvv → here settle instead of
            // rewriting the field on every keystroke.
            TextViewBindingAdapter.setText(this.amountInput, cvv);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // A null cvvError is passed through to the helper unchanged.
            ViewBindings.setErrorText(this.amountLayout, cvvError);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            ViewBindings.setShownOrHidden(this.cardFormField.getRoot(), cardFormShown);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            this.cardFormField.setTitle(cardFormTitle);
            this.cardFormField.setSubtitle(cardFormTitle);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.cardFormField.setChecked(cardFormChecked);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            ViewBindings.setShownOrHidden(this.rememberCardCheck.getRoot(), rememberCardShown);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.rememberCardCheck.setChecked(rememberCardChecked);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.payButtonBlock.setActive(payButtonActive);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            this.infoView.setText(infoText);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            ViewBindings.setVisibleOrGone(this.infoView.getRoot(), infoViewVisible);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.layoutMasterpassWarningAlt.setText(masterpassWarningAltText);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            ViewBindings.setVisibleOrGone(this.layoutMasterpassWarningAlt.getRoot(), masterpassWarningAltVisible);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // Null is passed on when no stored card is set.
            this.detailView.setStoredCard(storedCard);
        }
        // Children run after this binding has pushed its values into them, so those values and
        // their own pending changes are applied in this same pass.
        executeBindingsOn(this.layoutMasterpassWarning);
        executeBindingsOn(this.layoutMasterpassWarningAlt);
        executeBindingsOn(this.infoView);
        executeBindingsOn(this.detailView);
        executeBindingsOn(this.rememberCardCheck);
        executeBindingsOn(this.cardFormField);
        executeBindingsOn(this.payButtonBlock);
        executeBindingsOn(this.installmentPicker);
        executeBindingsOn(this.bankSelector);
        executeBindingsOn(this.summaryView);
    }

    @Override
    public final void onClick(int index, View view) {
        // The index and view are not read, since clickListener is the only listener wired here.
        // Nothing happens when no view model is set.
        CardPaymentViewModel darwinCrawlerAttributeAccessException = data;

        if (darwinCrawlerAttributeAccessException != null) {
            darwinCrawlerAttributeAccessException.emitStoredCards();
        }
    }
}
