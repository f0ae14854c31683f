/*
 * Binds a payment form layout to a PaymentViewModel and a CardInfo. It pushes view-model values
 * into the form's own views and into eleven included child bindings, and it writes edits from
 * three text views and a check box back into the view model's LiveData. Change tracking runs
 * through one long bitmask, mDirtyFlags: LiveData observers arrive in onFieldChange, which sets
 * bit n for local field n, while setCardInfo sets bit 31, setPaymentMethod sets bit 32 and
 * invalidateAll sets bit 33. executeBindings takes and clears that mask under the object lock,
 * re-reads only the inputs whose bits are set, applies the results to views, and then runs every
 * child binding. LiveData updates arrive only after setLifecycleOwner has been called.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.utils.ViewBindings;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.BasePaymentViewModel;
import com.pelrilio.android.dornenex.features.payment.CardInfo;
import com.pelrilio.android.dornenex.features.payment.PaymentViewModel;

/**
 * Silences the unchecked casts from Object to parameterised MutableLiveData in onFieldChange, and
 * the raw LiveData reads in executeBindings.
 */
@SuppressWarnings("unchecked")
public class PaymentBinding extends PaymentFormBinding  {

    /**
     * Describes the eleven layouts included under the view in binding slot 0. The argument 30
     * passed on the next lines is the total number of binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The three arrays line up by position: layout name, binding slot (12 to 22) and layout
        // resource. The first three entries reuse one layout, which is why slots 12, 13 and 14 are
        // all cast to ImageTextBinding4 in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_masterpass_warning", "layout_masterpass_warning", "layout_masterpass_warning",
            "layout_register_masterpass", "layout_use_en_wallet_points", "layout_use_card_point",
            "layout_installement_combo", "new_layout_discount_coupon", "layout_masterpass_credit_card",
            "layout_payment_user_agreement", "layout_payment_virtual_interlining_agreement"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {R.layout.layout_masterpass_warning, R.layout.layout_masterpass_warning,
            R.layout.layout_masterpass_warning, R.layout.layout_register_masterpass,
            R.layout.layout_use_en_wallet_points, R.layout.layout_use_card_point,
            R.layout.layout_installement_combo, R.layout.new_layout_discount_coupon,
            R.layout.layout_masterpass_credit_card, R.layout.layout_payment_user_agreement,
            R.layout.layout_payment_virtual_interlining_agreement});
        // Maps view ids to binding slots 23 to 29, so mapBindings can place these views in the
        // array by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumberLayout, 23);
        sViewsWithIds.put(R.id.cardNumberInput, 24);
        sViewsWithIds.put(R.id.cvvLayout, 25);
        sViewsWithIds.put(R.id.expiryLayout, 26);
        sViewsWithIds.put(R.id.locker, 27);
        sViewsWithIds.put(R.id.numbers, 28);
        sViewsWithIds.put(R.id.cardInfoContainer, 29);
    }
    /**
     * Child binding in slot 12. Its text colour, message and visibility come from plain view-model
     * getters, and its two drawables are set only on full invalidation.
     */
    @Nullable
    private final ImageTextBinding4 mIncludeWarning;
    /**
     * Slot 0, the layout that hosts the eleven includes listed in sIncludes.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Child binding in slot 13. Its message follows getRegisterMessage (local field 26) and its
     * visibility follows getRegisterWarningVisible (local field 5).
     */
    @Nullable
    private final ImageTextBinding4 mIncludeRegister;
    /**
     * Slot 11, two-way bound: executeBindings writes getCheckBoxChecked into it, and
     * checkBoxCallback writes user changes back.
     */
    @NonNull
    private final AppCompatCheckBox mCheckBox;
    /**
     * Slot 5; it shows getInfoText and is hidden whenever that value is null.
     */
    @NonNull
    private final TextView mTextViewOne;
    /**
     * Slot 8; only its visibility is bound, as the inverse of getTextTwoHidden.
     */
    @NonNull
    private final TextView mTextViewTwo;
    // Two-way binding: writes the card number field back into the view model
    private InverseBindingListener cardNumberInputCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // The value is written only when both the view model and its LiveData exist,
                    // so an edit made while no view model is set stays in the view alone.
                    String textValue = TextViewBindingAdapter.getTextString(cardNumberInput);
                    PaymentViewModel paymentMethod = PaymentBinding.this.paymentMethod;
                    if (paymentMethod != null) {
                        MutableLiveData<String> cardNumber = paymentMethod.getCardNumber();
                        if (cardNumber != null) {
                            // The write notifies the observer registered as local field 3, so the
                            // next rebind writes the same text back to cardNumberInput;
                            // TextViewBindingAdapter.setText skips text that has not changed,
                            // which stops this from looping.
                            cardNumber.setValue(textValue);
                        }
                    }
                }
            };
    // Two-way binding: writes the expiry text back into the view model
    private InverseBindingListener expiryTextCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // The value goes to getExpiryText, observed as local field 16, which
                    // executeBindings writes back into expiryText.
                    String textValue = TextViewBindingAdapter.getTextString(expiryText);
                    PaymentViewModel paymentMethod = PaymentBinding.this.paymentMethod;
                    if (paymentMethod != null) {
                        MutableLiveData<String> expiry = paymentMethod.getExpiryText();
                        if (expiry != null) {
                            expiry.setValue(textValue);
                        }
                    }
                }
            };
    // Two-way binding: writes the valid text back into the view model
    private InverseBindingListener validTextCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // The value goes to getValidText, observed as local field 20, which
                    // executeBindings writes back into validText.
                    String textValue = TextViewBindingAdapter.getTextString(validText);
                    PaymentViewModel paymentMethod = PaymentBinding.this.paymentMethod;
                    if (paymentMethod != null) {
                        MutableLiveData<String> valid = paymentMethod.getValidText();
                        if (valid != null) {
                            valid.setValue(textValue);
                        }
                    }
                }
            };
    // Two-way binding: writes the check box state back into the view model
    private InverseBindingListener checkBoxCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Read from the view at the moment the checked-change listener fires, so it
                    // already holds the new state.
                    boolean checkBoxChecked = mCheckBox.isChecked();
                    // The view model is held through its BasePaymentViewModel type here, which the
                    // assignment from the PaymentViewModel field allows, so getCheckBoxChecked is
                    // reachable from that type.
                    BasePaymentViewModel paymentMethod = PaymentBinding.this.paymentMethod;
                    if (paymentMethod != null) {
                        MutableLiveData<Boolean> checked = paymentMethod.getCheckBoxChecked();
                        if (checked != null) {
                            // Notifies local field 8, whose rebind calls
                            // CompoundButtonBindingAdapter.setChecked; that adapter changes the
                            // box only when the value differs, so this write does not bounce back.
                            checked.setValue(checkBoxChecked);
                        }
                    }
                }
            };
    /**
     * Bit n for n from 0 to 30 marks local field n, bit 31 marks cardInfo, bit 32 marks
     * paymentMethod, and bit 33 marks a full invalidation. It starts with every bit set; the
     * constructor's invalidateAll then replaces it with bit 33 alone, and afterwards it is only
     * touched inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated root once with mapBindings into a 30-slot array, using the include table
     * and the id table above, then hands the array to the private constructor.
     */
    public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of local field ids, matching cases 0 to 30 in onFieldChange. Each cast
        // must match the view class at that slot in the layout, or construction throws
        // ClassCastException, and the argument order must follow the parent constructor's
        // parameters.
        super(bindingComponent, root, 31
            , (android.widget.LinearLayout) bindings[27]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[24]
            , (com.mirovia.turkiye.view.MPText) bindings[23]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[7]
            , (com.mirovia.turkiye.view.MPText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (app.databinding.SingleTextBinding5) bindings[21]
            , (app.databinding.PaymentDetailsBinding) bindings[19]
            , (app.databinding.PaymentSummaryBinding3) bindings[17]
            , (app.databinding.PaymentOptionBinding2) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (app.databinding.InputFieldBinding2) bindings[18]
            , (app.databinding.PaymentFormBinding3) bindings[20]
            , (app.databinding.ImageTextBinding4) bindings[14]
            , (app.databinding.PaymentOptionBinding) bindings[15]
            , (app.databinding.PaymentMethodBindingBase) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that mapBindings used to locate these views by slot, so those tags are
        // free again after binding.
        this.cardNumberInput.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.cvvInput.setTag(null);
        this.cvvText.setTag(null);
        this.expiryText.setTag(null);
        this.validText.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        // Makes this binding the container of each include, so a rebind that a child requests is
        // routed through this binding and executed from executeBindings.
        setContainedBinding(this.saveCardRow);
        setContainedBinding(this.summary);
        setContainedBinding(this.installments);
        setContainedBinding(this.banks);
        setContainedBinding(this.cvvField);
        setContainedBinding(this.expiryField);
        setContainedBinding(this.saveCard);
        setContainedBinding(this.promo);
        setContainedBinding(this.submitRow);
        // Slots 12 and 13 share one binding type; the same index also places this child after the
        // nine includes already held by the parent.
        this.mIncludeWarning = (app.databinding.ImageTextBinding4) bindings[12];
        setContainedBinding(this.mIncludeWarning);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIncludeRegister = (app.databinding.ImageTextBinding4) bindings[13];
        setContainedBinding(this.mIncludeRegister);
        this.mCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mCheckBox.setTag(null);
        this.mTextViewOne = (android.widget.TextView) bindings[5];
        this.mTextViewOne.setTag(null);
        this.mTextViewTwo = (android.widget.TextView) bindings[8];
        this.mTextViewTwo.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from the view.
        setRootTag(root);
        // Sets bit 33 so that the first executeBindings pass runs every block, including the
        // one-time setup of listeners and drawables.
        invalidateAll();
    }

    /**
     * Returns true if this binding has any dirty bit set, or if any of the eleven children reports
     * pending work. The lock is released before the children are asked, so a child is never
     * queried while this binding's lock is held.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order, and the first one with pending work ends the
        // scan.
        if (mIncludeWarning.hasPendingBindings()) {
            return true;
        }
        if (mIncludeRegister.hasPendingBindings()) {
            return true;
        }
        if (this.saveCard.hasPendingBindings()) {
            return true;
        }
        if (this.promo.hasPendingBindings()) {
            return true;
        }
        if (this.banks.hasPendingBindings()) {
            return true;
        }
        if (this.installments.hasPendingBindings()) {
            return true;
        }
        if (this.cvvField.hasPendingBindings()) {
            return true;
        }
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.expiryField.hasPendingBindings()) {
            return true;
        }
        if (this.saveCardRow.hasPendingBindings()) {
            return true;
        }
        if (this.submitRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with bit 33 alone instead of OR-ing it in. That is enough because every
     * apply step in executeBindings also fires on bit 33.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x200000000L;
        }
        // The children are invalidated before requestRebind, so the single pass that follows finds
        // them dirty and executeBindingsOn rebinds them fully.
        mIncludeWarning.invalidateAll();
        mIncludeRegister.invalidateAll();
        this.saveCard.invalidateAll();
        this.promo.invalidateAll();
        this.banks.invalidateAll();
        this.installments.invalidateAll();
        this.cvvField.invalidateAll();
        this.summary.invalidateAll();
        this.expiryField.invalidateAll();
        this.saveCardRow.invalidateAll();
        this.submitRow.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a value registered under localFieldId changes; the switch casts the object to
     * the type registered under that id and delegates to a handler. Returning true asks the base
     * class to schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0, 4, 11, 14, 15, 17, 19, 22 and 29 receive child binding objects; the other
                // ids are the LiveData registered in executeBindings.
                return onChangeCardFlag((app.databinding.SingleTextBinding5) object, fieldId);
            case 1 :
                return onChangeCheckedFlagLinked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNumberFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNameFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePointsFlag((app.databinding.PaymentFormBinding3) object, fieldId);
            case 5 :
                return onChangeExpandedFlag((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeCheckedFlag((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeSubtitleFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRequiredFlag((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeSpannedFlag((MutableLiveData<android.text.Spanned>) object, fieldId);
            case 10 :
                return onChangeCountFlag((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeAmountFlag((app.databinding.PaymentDetailsBinding) object, fieldId);
            case 12 :
                return onChangeRequiredFlagLinked((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeAgreementFlag((app.databinding.PaymentMethodBindingBase) object, fieldId);
            case 15 :
                return onChangeFeeFlag((app.databinding.PaymentSummaryBinding3) object, fieldId);
            case 16 :
                return onChangeInfoFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDiscountFlag((app.databinding.InputFieldBinding2) object, fieldId);
            case 18 :
                return onChangeHiddenFlag((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeWalletFlag((app.databinding.ImageTextBinding4) object, fieldId);
            case 20 :
                return onChangeOptionalFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeInstallmentFlag((app.databinding.PaymentOptionBinding) object, fieldId);
            case 23 :
                return onChangeErrorFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeShownFlag((MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeRegisterFlag((MutableLiveData<Boolean>) object, fieldId);
            case 26 :
                return onChangeInfoFlagSpanned((MutableLiveData<android.text.Spanned>) object, fieldId);
            case 27 :
                return onChangeDescriptionFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeHintFlag((MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeTotalFlag((app.databinding.PaymentOptionBinding2) object, fieldId);
            case 30 :
                return onChangeEnabledFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what a LiveData change reports. Any other id means a single property changed;
     * it is ignored here, and false means no rebind is scheduled.
     */
    private boolean onChangeCardFlag(app.databinding.SingleTextBinding5 CardFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is getSaveCardVisible; bit 0x2 makes the next pass re-read it and set the
     * saveCard include's visibility.
     */
    private boolean onChangeCheckedFlagLinked(MutableLiveData<Boolean> CheckedFlagLinked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is getInstallmentsText; bit 0x4 refreshes the installments title and
     * description.
     */
    private boolean onChangeNumberFlag(MutableLiveData<java.lang.String> NumberFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is getCardNumber; bit 0x8 rewrites cardNumberInput, including after the view's
     * own edits through cardNumberInputCallback.
     */
    private boolean onChangeNameFlag(MutableLiveData<java.lang.String> NameFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsFlag(app.databinding.PaymentFormBinding3 PointsFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is getRegisterWarningVisible; bit 0x20 shows or hides mIncludeRegister.
     */
    private boolean onChangeExpandedFlag(MutableLiveData<Boolean> ExpandedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is getCvvFieldEnabled; bit 0x40 passes the nullable value to
     * cvvField.setIsEnabled.
     */
    private boolean onChangeCheckedFlag(MutableLiveData<Boolean> CheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is getInfoText; bit 0x80 updates both the text and the visibility of
     * mTextViewOne.
     */
    private boolean onChangeSubtitleFlag(MutableLiveData<java.lang.String> SubtitleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is getCheckBoxChecked; bit 0x100 pushes the value into mCheckBox.
     */
    private boolean onChangeRequiredFlag(MutableLiveData<Boolean> RequiredFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is getSaveCardMessage; bit 0x200 sets the saveCard message.
     */
    private boolean onChangeSpannedFlag(MutableLiveData<android.text.Spanned> SpannedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is getCvvMaxLength; bit 0x400 applies one length limit to both cvv views.
     */
    private boolean onChangeCountFlag(MutableLiveData<java.lang.Integer> CountFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountFlag(app.databinding.PaymentDetailsBinding AmountFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is getBanksSelected; bit 0x1000 passes the nullable value to
     * banks.setIsChecked.
     */
    private boolean onChangeRequiredFlagLinked(MutableLiveData<Boolean> RequiredFlagLinked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is getInstallmentsVisible; bit 0x2000 toggles the installments root.
     */
    private boolean onChangeVisibleFlag(MutableLiveData<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreementFlag(app.databinding.PaymentMethodBindingBase AgreementFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeFlag(app.databinding.PaymentSummaryBinding3 FeeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16 is getExpiryText; bit 0x10000 rewrites expiryText.
     */
    private boolean onChangeInfoFlag(MutableLiveData<java.lang.String> InfoFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountFlag(app.databinding.InputFieldBinding2 DiscountFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18 is getTextTwoHidden; bit 0x40000 recomputes mTextViewTwo's visibility as its
     * inverse.
     */
    private boolean onChangeHiddenFlag(MutableLiveData<Boolean> HiddenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletFlag(app.databinding.ImageTextBinding4 WalletFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20 is getValidText; bit 0x100000 rewrites validText.
     */
    private boolean onChangeOptionalFlag(MutableLiveData<java.lang.String> OptionalFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 21 is getExpiryFieldVisible; bit 0x200000 toggles the expiryField root.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstallmentFlag(app.databinding.PaymentOptionBinding InstallmentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 23 is getIconOneUrl; bit 0x800000 reloads iconOne.
     */
    private boolean onChangeErrorFlag(MutableLiveData<java.lang.String> ErrorFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 24 is getBanksVisible; bit 0x1000000 toggles the banks root.
     */
    private boolean onChangeShownFlag(MutableLiveData<Boolean> ShownFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 25 is getPromoVisible; bit 0x2000000 toggles the promo root.
     */
    private boolean onChangeRegisterFlag(MutableLiveData<Boolean> RegisterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 26 is getRegisterMessage; bit 0x4000000 sets mIncludeRegister's message.
     */
    private boolean onChangeInfoFlagSpanned(MutableLiveData<android.text.Spanned> InfoFlagSpanned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 27 is getCardNumberError; bit 0x8000000 sets the error text on cardNumberLayout.
     */
    private boolean onChangeDescriptionFlag(MutableLiveData<java.lang.String> DescriptionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 28 is getIconTwoUrl; bit 0x10000000 reloads iconTwo.
     */
    private boolean onChangeHintFlag(MutableLiveData<java.lang.String> HintFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalFlag(app.databinding.PaymentOptionBinding2 TotalFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 30 is getInstallmentsSelected; bit 0x40000000 passes the nullable value to
     * installments.setIsChecked.
     */
    private boolean onChangeEnabledFlag(MutableLiveData<Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to every child as well. LiveData registered through
     * updateLiveDataRegistration is only observed while an owner is set, so without this call the
     * form shows values read at each rebind but does not react to later changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeWarning.setLifecycleOwner(lifecycleOwner);
        this.mIncludeRegister.setLifecycleOwner(lifecycleOwner);
        this.saveCard.setLifecycleOwner(lifecycleOwner);
        this.promo.setLifecycleOwner(lifecycleOwner);
        this.banks.setLifecycleOwner(lifecycleOwner);
        this.installments.setLifecycleOwner(lifecycleOwner);
        this.cvvField.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.expiryField.setLifecycleOwner(lifecycleOwner);
        this.saveCardRow.setLifecycleOwner(lifecycleOwner);
        this.submitRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 1 and 211 are the same ids the two setters pass to notifyPropertyChanged. Any other id
     * returns false, so a caller can tell that this binding does not hold that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCardInfo((CardInfo) variable);
        }
        else if (211 == variableId) {
            setPaymentMethod((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 31 only. That bit lies outside the mask that guards the LiveData reads, so a
     * card-info change alone skips them and runs just the block that hands cardInfo to expiryField
     * and promo. For example, 0x80000000 & 0x35fb537ee is 0, while 0x80000000 & 0x280000000 is
     * not.
     */
    @Override
    public void setCardInfo(@Nullable CardInfo CardInfo) {
        this.cardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Notifies property callbacks registered on this binding first, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 32, which makes every LiveData block re-fetch its LiveData from the new view model
     * and re-register it, moving observation off the previous model's LiveData. With null, each id
     * is registered with null, so nothing is observed and the defaults (false, 0, null) are
     * applied.
     */
    @Override
    public void setPaymentMethod(@Nullable PaymentViewModel PaymentMethod) {
        this.paymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    /**
     * Runs the rebind pass: take a snapshot of the mask, compute values for the dirty inputs,
     * apply them to views and children, then execute each child binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works on one pair even if a setter runs
        // meanwhile.
        CardInfo cardInfo = this.cardInfo;
        PaymentViewModel paymentMethod = this.paymentMethod;
        boolean promoVisible = false;
        boolean saveCardVisible;
        boolean checkBoxChecked;
        boolean registerWarningVisible;
        boolean infoTextPresent;
        boolean textTwoVisible;
        boolean warningVisible;
        String banksValue;
        String banksLabel;
        String expiryTextValue;
        boolean expiryFieldVisible;
        boolean banksVisible;
        Spanned registerMessage;
        Boolean cvvFieldEnabled;
        String infoText;
        Spanned saveCardMessage;
        boolean summaryVisible;
        int cvvMaxLength;
        String cardNumber;
        int warningColor;
        Spanned warningMessage;
        String cardNumberError;
        String iconTwoUrl;
        Boolean installmentsSelected;
        boolean installmentsVisible;
        int submitRowVisibility;
        boolean cardNumberVisible;
        Boolean banksSelected;
        String iconOneUrl;
        String validTextValue;
        String installmentsText;
        // each bit of dirtyFlags marks one observed value; bit 33 is the view model, bit 32 the card info
        if ((dirtyFlags & 0x35fb537eeL) != 0) {
            // Each block below follows one pattern: it runs when its own bit or bit 32 or 33 is
            // set, fetches the LiveData from the view model (null when there is none),
            // re-registers it under its local field id, and reads the current value. safeUnbox
            // turns a null Boolean into false and a null Integer into 0.
            if ((dirtyFlags & 0x300000002L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getSaveCardVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                saveCardVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                saveCardVisible = false;
            }
            // These values come from plain getters rather than LiveData, so nothing observes them;
            // they refresh only when the view model is set or everything is invalidated.
            long viewModelFlags = dirtyFlags & 0x300000000L;
            if (viewModelFlags != 0) {
                Integer warningColorValue;
                boolean submitRowShown;
                if (paymentMethod != null) {
                    warningVisible = paymentMethod.isWarningVisible();
                    banksValue = paymentMethod.getBanksValue();
                    summaryVisible = paymentMethod.isSummaryVisible();
                    banksLabel = paymentMethod.getBanksLabel();
                    warningColorValue = paymentMethod.getWarningColor();
                    submitRowShown = paymentMethod.isSubmitRowVisible();
                    warningMessage = paymentMethod.getWarningMessage();
                    cardNumberVisible = paymentMethod.isCardNumberVisible();
                } else {
                    warningVisible = false;
                    summaryVisible = false;
                    submitRowShown = false;
                    cardNumberVisible = false;
                    banksValue = null;
                    banksLabel = null;
                    warningColorValue = null;
                    warningMessage = null;
                }
                if (viewModelFlags != 0) {
                    // Records the chosen branch in bit 35 or bit 34 of the local copy only;
                    // mDirtyFlags is left unchanged.
                    dirtyFlags |= submitRowShown ? 0x800000000L : 0x400000000L;
                }
                // A null colour becomes 0 before it reaches mIncludeWarning.setTextColor.
                warningColor = ViewDataBinding.safeUnbox(warningColorValue);
                if (submitRowShown) {
                    submitRowVisibility = View.VISIBLE;
                } else {
                    submitRowVisibility = View.GONE;
                }
            } else {
                // Placeholders only: the views that read these values are updated only under bits
                // 32 or 33, which this branch excludes.
                warningColor = 0;
                warningVisible = false;
                summaryVisible = false;
                submitRowVisibility = 0;
                cardNumberVisible = false;
                banksValue = null;
                banksLabel = null;
                warningMessage = null;
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getInstallmentsText();
                } else {
                    liveData = null;
                }
                // Re-registering under the same id replaces the earlier observer for that id, so
                // each LiveData is watched once, and a null here stops watching.
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    installmentsText = (String) liveData.getValue();
                } else {
                    installmentsText = null;
                }
            } else {
                installmentsText = null;
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getCardNumber();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    cardNumber = (String) liveData.getValue();
                } else {
                    cardNumber = null;
                }
            } else {
                cardNumber = null;
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getRegisterWarningVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                registerWarningVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                registerWarningVisible = false;
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getCvvFieldEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    cvvFieldEnabled = (Boolean) liveData.getValue();
                } else {
                    cvvFieldEnabled = null;
                }
            } else {
                cvvFieldEnabled = null;
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getInfoText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    infoText = (String) liveData.getValue();
                } else {
                    infoText = null;
                }
                // Presence is a null check only; any non-null string counts, whatever its content,
                // and makes mTextViewOne visible.
                if (infoText != null) {
                    infoTextPresent = true;
                } else {
                    infoTextPresent = false;
                }
            } else {
                infoTextPresent = false;
                infoText = null;
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getCheckBoxChecked();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                checkBoxChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                checkBoxChecked = false;
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getSaveCardMessage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    saveCardMessage = (Spanned) liveData.getValue();
                } else {
                    saveCardMessage = null;
                }
            } else {
                saveCardMessage = null;
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getCvvMaxLength();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                // A null length becomes 0, and that 0 is what both cvv views receive as their
                // maximum length.
                cvvMaxLength = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                cvvMaxLength = 0;
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getBanksSelected();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                // Kept as a nullable Boolean, so null reaches banks.setIsChecked unchanged instead
                // of becoming false.
                if (liveData != null) {
                    banksSelected = (Boolean) liveData.getValue();
                } else {
                    banksSelected = null;
                }
            } else {
                banksSelected = null;
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getInstallmentsVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                installmentsVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                installmentsVisible = false;
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getExpiryText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    expiryTextValue = (String) liveData.getValue();
                } else {
                    expiryTextValue = null;
                }
            } else {
                expiryTextValue = null;
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getTextTwoHidden();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                // Inverts the hidden flag. For example, a null value unboxes to false and is
                // negated to true, so mTextViewTwo stays visible; only a true value hides it.
                textTwoVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                textTwoVisible = false;
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getValidText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    validTextValue = (String) liveData.getValue();
                } else {
                    validTextValue = null;
                }
            } else {
                validTextValue = null;
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getExpiryFieldVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                expiryFieldVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                expiryFieldVisible = false;
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getIconOneUrl();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(23, liveData);
                if (liveData != null) {
                    iconOneUrl = (String) liveData.getValue();
                } else {
                    iconOneUrl = null;
                }
            } else {
                iconOneUrl = null;
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getBanksVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                banksVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                banksVisible = false;
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getPromoVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(25, liveData);
                // Unlike the other blocks this one has no else branch; promoVisible keeps its
                // initial false when the block is skipped.
                promoVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getRegisterMessage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                if (liveData != null) {
                    registerMessage = (Spanned) liveData.getValue();
                } else {
                    registerMessage = null;
                }
            } else {
                registerMessage = null;
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getCardNumberError();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(27, liveData);
                if (liveData != null) {
                    cardNumberError = (String) liveData.getValue();
                } else {
                    cardNumberError = null;
                }
            } else {
                cardNumberError = null;
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getIconTwoUrl();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(28, liveData);
                if (liveData != null) {
                    iconTwoUrl = (String) liveData.getValue();
                } else {
                    iconTwoUrl = null;
                }
            } else {
                iconTwoUrl = null;
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                LiveData liveData;
                if (paymentMethod != null) {
                    liveData = paymentMethod.getInstallmentsSelected();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(30, liveData);
                if (liveData != null) {
                    installmentsSelected = (Boolean) liveData.getValue();
                } else {
                    // Like banksSelected and cvvFieldEnabled, this value stays a nullable Boolean
                    // all the way to the child setter.
                    installmentsSelected = null;
                }
            } else {
                installmentsSelected = null;
            }
        } else {
            // Nothing observed changed, for example when only bit 31 is set. Every local gets a
            // default so it is definitely assigned, and none of these defaults reach a view,
            // because each apply step below needs a bit inside the outer mask; the cardInfo step
            // reads the field itself.
            warningColor = 0;
            cardNumberVisible = false;
            submitRowVisibility = 0;
            cvvMaxLength = 0;
            summaryVisible = false;
            warningVisible = false;
            installmentsVisible = false;
            banksVisible = false;
            expiryFieldVisible = false;
            saveCardVisible = false;
            promoVisible = false;
            registerWarningVisible = false;
            checkBoxChecked = false;
            infoTextPresent = false;
            textTwoVisible = false;
            cardNumberError = null;
            expiryTextValue = null;
            validTextValue = null;
            iconOneUrl = null;
            warningMessage = null;
            banksLabel = null;
            banksValue = null;
            cardNumber = null;
            infoText = null;
            registerMessage = null;
            saveCardMessage = null;
            cvvFieldEnabled = null;
            banksSelected = null;
            installmentsSelected = null;
            installmentsText = null;
            iconTwoUrl = null;
        }
        // Runs on a card-number change or on a view model or full rebind; setText leaves the view
        // alone when the text is unchanged.
        if ((dirtyFlags & 0x300000008L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberInput, cardNumber);
        }
        // Bit 33 only: the text watchers, the check-box listener and the child drawables are
        // attached on full invalidation, not on each view-model change. setTextWatcher removes a
        // watcher it added earlier, so repeated invalidateAll calls do not stack watchers.
        if ((dirtyFlags & 0x200000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, cardNumberInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.expiryText, null, null, null, expiryTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.validText, null, null, null, validTextCallback);
            // The drawable ids are resolved against the root view's context each time this block
            // runs.
            this.saveCard.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131230883));
            this.saveCard.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231929));
            this.mIncludeWarning.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231928));
            this.mIncludeWarning.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231010));
            this.mIncludeRegister.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231027));
            this.mIncludeRegister.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131232230));
            CompoundButtonBindingAdapter.setListeners(this.mCheckBox, null, checkBoxCallback);
        }
        // The same view model is handed to summary, installments, banks, expiryField, promo and
        // submitRow here, and the plain-getter values computed above are applied together.
        if ((dirtyFlags & 0x300000000L) != 0) {
            ViewBindings.setVisibleOrGone(this.cardNumberLayout, cardNumberVisible);
            this.summary.setViewModel(paymentMethod);
            ViewBindings.setVisibleOrGone(this.summary.getRoot(), summaryVisible);
            this.installments.setViewModel(paymentMethod);
            this.banks.setTitle(banksLabel);
            this.banks.setDescription(banksValue);
            this.banks.setViewModel(paymentMethod);
            this.expiryField.setViewModel(paymentMethod);
            this.promo.setViewModel(paymentMethod);
            // This visibility is set directly as View.VISIBLE or View.GONE, computed from
            // isSubmitRowVisible above.
            this.submitRow.getRoot().setVisibility(submitRowVisibility);
            this.submitRow.setViewModel(paymentMethod);
            this.mIncludeWarning.setTextColor(warningColor);
            this.mIncludeWarning.setMessage(warningMessage);
            ViewBindings.setVisibleOrGone(this.mIncludeWarning.getRoot(), warningVisible);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            // Runs when the error LiveData changes, so the error can update without touching the
            // card number text.
            ViewBindings.setErrorText(this.cardNumberLayout, cardNumberError);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            // Both cvv views get the same limit, so they always agree.
            TextViewBindingAdapter.setMaxLength(this.cvvInput, cvvMaxLength);
            TextViewBindingAdapter.setMaxLength(this.cvvText, cvvMaxLength);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            TextViewBindingAdapter.setText(this.expiryText, expiryTextValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            TextViewBindingAdapter.setText(this.validText, validTextValue);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            // Each icon reloads only when its own url or the view model changes, so one icon's
            // update leaves the other alone.
            ViewBindings.loadImageUrl(this.iconOne, iconOneUrl);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {
            ViewBindings.loadImageUrl(this.iconTwo, iconTwoUrl);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            // installments and banks use setVisibleOrInvisible, while the other toggles in this
            // method use setVisibleOrGone.
            ViewBindings.setVisibleOrInvisible(this.installments.getRoot(), installmentsVisible);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            // The one installments text value is used as both the title and the description.
            this.installments.setTitle(installmentsText);
            this.installments.setDescription(installmentsText);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            this.installments.setIsChecked(installmentsSelected);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            ViewBindings.setVisibleOrInvisible(this.banks.getRoot(), banksVisible);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            this.banks.setIsChecked(banksSelected);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            this.cvvField.setIsEnabled(cvvFieldEnabled);
        }
        // Mask 0x280000000 is bits 31 and 33, so cardInfo is pushed when it is set or on full
        // invalidation, but not when only the view model changes.
        if ((dirtyFlags & 0x280000000L) != 0) {
            this.expiryField.setCardInfo(cardInfo);
            this.promo.setCardInfo(cardInfo);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            ViewBindings.setVisibleOrGone(this.expiryField.getRoot(), expiryFieldVisible);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            this.saveCard.setMessage(saveCardMessage);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {
            ViewBindings.setVisibleOrGone(this.saveCard.getRoot(), saveCardVisible);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            ViewBindings.setVisibleOrGone(this.promo.getRoot(), promoVisible);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            this.mIncludeRegister.setMessage(registerMessage);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            ViewBindings.setVisibleOrGone(this.mIncludeRegister.getRoot(), registerWarningVisible);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so writing back the value checkBoxCallback just stored does not fire the
            // listener again.
            CompoundButtonBindingAdapter.setChecked(this.mCheckBox, checkBoxChecked);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            // The text is set before the visibility; both come from the same LiveData read, so
            // they always match.
            TextViewBindingAdapter.setText(this.mTextViewOne, infoText);
            ViewBindings.setVisibleOrGone(this.mTextViewOne, infoTextPresent);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            // Only visibility is bound here; the view's text is not set by this binding.
            ViewBindings.setVisibleOrGone(this.mTextViewTwo, textTwoVisible);
        }
        // Children run after this binding has pushed its values into them, so each child renders
        // those new values in this same pass.
        executeBindingsOn(this.mIncludeWarning);
        executeBindingsOn(this.mIncludeRegister);
        executeBindingsOn(this.saveCard);
        executeBindingsOn(this.promo);
        executeBindingsOn(this.banks);
        executeBindingsOn(this.installments);
        executeBindingsOn(this.cvvField);
        executeBindingsOn(this.summary);
        executeBindingsOn(this.expiryField);
        executeBindingsOn(this.saveCardRow);
        executeBindingsOn(this.submitRow);
    }

}
