/*
 * Connects the bus payment views to a BusPaymentViewModel held in routeInput. It observes the view
 * model's LiveData values and pushes them into the card number field, the error and warning texts,
 * the submit button and four included bindings, and an inverse listener writes typed card numbers
 * back. Change callbacks and setRouteInput only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes those bits, rereads just the affected values and applies them.
 * Included bindings share the lifecycle owner and are invalidated, checked for pending work and
 * executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.bus.BusPaymentViewModel;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

import com.dornenex.model.entity.bus.search.BusStorageCard;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

@SuppressWarnings("unchecked")
public class BusPaymentBinding extends InputFormBinding implements ClickHandler.Listener {

    /**
     * Bit set of pending updates: 0x1 installment availability, 0x2 card number, 0x4 nameField,
     * 0x8 pending installment, 0x10 wallet points checked state, 0x20 warning text, 0x40 card
     * number error, 0x80 emailField, 0x100 phoneField, 0x200 selected card, 0x400 a new view
     * model, 0x800 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll overwrites it.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Thirteen binding slots. The view in slot 0 hosts three included layouts in slots 8, 9
        // and 10, and the view in slot 1 hosts the saved cards item in slot 7. The constructor's
        // casts depend on these slot numbers.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(
                0,
                new String[]{
                        "layout_bus_use_en_wallet_points",
                        "layout_installement_combo",
                        "layout_payment_user_agreement"
                },
                new int[]{8, 9, 10},
                new int[]{
                        R.layout.layout_bus_use_en_wallet_points,
                        R.layout.layout_installement_combo,
                        R.layout.layout_payment_user_agreement
                });
        INCLUDES.setIncludes(
                1,
                new String[]{"list_item_bus_saved_cards"},
                new int[]{7},
                new int[]{R.layout.list_item_bus_saved_cards});
        // Views that have an id but no binding expression get the fixed slots 11 and 12, so
        // mapBindings can still hand them to the base class.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider, 11);
        VIEW_IDS.put(R.id.linearLayout, 12);
    }

    private final ConstraintLayout agreementContainer;
    private final LinearLayout installmentContainer;
    private final LinearLayout walletPointsContainer;
    private final BusStorageCardBinding2 savedCardsItem;
    private final View.OnClickListener clickListener;

    public BusPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    // Writes the edited card number back into the view model
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is dropped when no view model is bound or its card number LiveData is
            // null, so typing before setRouteInput updates no model.
            String textString = TextViewBindingAdapter.getTextString(inputText);
            BusPaymentViewModel viewModel = routeInput;
            if (viewModel != null) {
                MutableLiveData<String> cardNumber = viewModel.getCardNumber();
                if (cardNumber != null) {
                    // Setting the value fires onChangeCardNumber, which marks 0x2 and rebinds.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the field
                    // untouched, so the round trip does not reset what the user typed.
                    cardNumber.setValue(textString);
                }
            }
        }
    };

    /**
     * Receives the slot array filled by mapBindings. The casts must match the slot layout from the
     * static block, and 10 is the number of observed local fields, ids 0 to 9 in onFieldChange.
     */
    private BusPaymentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                10,
                (Button) bindings[5],
                (FixedTextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (AppCompatImageView) bindings[11],
                (SingleTextBinding5) bindings[10],
                (CheckableItemBindingBase) bindings[8],
                (InputFieldBinding2) bindings[9],
                (LinearLayout) bindings[12],
                (TextView) bindings[6]);
        // Clears the tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        this.inputLayout.setTag(null);
        // Makes the included bindings children of this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.nameField);
        setContainedBinding(this.emailField);
        setContainedBinding(this.phoneField);
        this.installmentContainer = (LinearLayout) bindings[1];
        this.installmentContainer.setTag(null);
        this.savedCardsItem = (BusStorageCardBinding2) bindings[7];
        setContainedBinding(this.savedCardsItem);
        this.walletPointsContainer = (LinearLayout) bindings[0];
        this.walletPointsContainer.setTag(null);
        this.agreementContainer = (ConstraintLayout) bindings[2];
        this.agreementContainer.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 0x800 alone is enough, because every view-model mask
            // tested in executeBindings includes it.
            dirtyFlags = 0x800L;

        }
        // Children are marked dirty before requestRebind, so the pass that runs finds all of them
        // pending.
        this.savedCardsItem.invalidateAll();
        this.emailField.invalidateAll();
        this.phoneField.invalidateAll();
        this.nameField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local flags are read under the lock; the included bindings are checked after it is
        // released, in the same order they are executed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.savedCardsItem.hasPendingBindings()) {
            return true;
        }
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        if (this.phoneField.hasPendingBindings()) {
            return true;
        }
        if (this.nameField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0, 1,
        // 3, 4, 5, 6, 9), while 2, 7 and 8 belong to the included bindings. Each handler only sets
        // a dirty bit and returns true, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInstallmentAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeCardNumber((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeNameField((SingleTextBinding5) object, fieldId);
            case 3:
                return onChangePendingInstallment((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeUseWalletPoints((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeWarningText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeCardNumberError((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeEmailField((CheckableItemBindingBase) object, fieldId);
            case 8:
                return onChangePhoneField((InputFieldBinding2) object, fieldId);
            case 9:
                return onChangeSelectedCard((MutableLiveData<BusStorageCard>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameField(SingleTextBinding5 nameField, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, is recorded. Any other property
        // id returns false and triggers no rebind; the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmailField(CheckableItemBindingBase emailField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePhoneField(InputFieldBinding2 phoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCardNumberError(MutableLiveData<String> cardNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCardNumber(MutableLiveData<String> cardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInstallmentAvailable(MutableLiveData<Boolean> installmentAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePendingInstallment(MutableLiveData<Boolean> pendingInstallment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWarningText(MutableLiveData<String> warningText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 is tested with mask 0xe00, so a new selected card rebinds savedCardsItem without
     * touching the other view-model values.
     */
    private boolean onChangeSelectedCard(MutableLiveData<BusStorageCard> selectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUseWalletPoints(MutableLiveData<Boolean> useWalletPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding, so LiveData they observe follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.savedCardsItem.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
        this.phoneField.setLifecycleOwner(lifecycleOwner);
        this.nameField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 211 is the only variable id this binding accepts. Any other id returns false, so callers
        // can tell the value was not applied.
        if (211 == variableId) {
            setRouteInput((BusPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // routeInput is read once into a local before the null check. Because the listener sits on
        // submitButton, a tap asks the view model to load stored cards, and with no view model
        // bound a tap does nothing.
        BusPaymentViewModel viewModel = routeInput;
        if (viewModel != null) {
            viewModel.loadStoredCards();
        }
    }

    @Override
    public void setRouteInput(@Nullable BusPaymentViewModel routeInput) {
        // Bit 0x400 falls inside every view-model mask, so the next pass rereads all values and
        // moves each LiveData registration to the new model's objects. Passing null resets the
        // values to defaults and drops the registrations.
        this.routeInput = routeInput;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so any change arriving during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusPaymentViewModel viewModel = routeInput;
        boolean installmentAvailable = false;
        boolean warningVisible;
        boolean submitVisible;
        int walletPointsVisibility;
        BusStorageCard selectedCard;
        String walletPointsTitle;
        String walletPointsAmount;
        String cardNumberError;
        String warningText;
        Boolean useWalletPoints;
        Boolean pendingInstallment;
        String cardNumber;
        // 0xe7b covers every bit that needs the view model. When only the included-binding bits
        // 0x4, 0x80 or 0x100 are dirty, the else branch keeps defaults and only the child bindings
        // run at the end.
        if ((dirtyFlags & 0xe7bL) != 0L) {
            // These are plain getters rather than LiveData, so they are reread only when the view
            // model changes or everything is invalidated (mask 0xc00).
            if ((dirtyFlags & 0xc00L) != 0L) {
                if (viewModel != null) {
                    warningVisible = viewModel.isWarningVisible();
                    submitVisible = viewModel.isSubmitVisible();
                    walletPointsTitle = viewModel.getWalletPointsTitle();
                    walletPointsAmount = viewModel.getWalletPointsAmount();
                } else {
                    warningVisible = false;
                    submitVisible = false;
                    walletPointsTitle = null;
                    walletPointsAmount = null;
                }
                boolean walletPointsTitleMissing = walletPointsTitle == null;
                if ((dirtyFlags & 0xc00L) != 0L) {
                    dirtyFlags |= walletPointsTitleMissing ? 0x2000L : 0x1000L;
                }
                // Example: a null wallet points title gives GONE and hides emailField's root, and
                // any non-null title gives VISIBLE.
                walletPointsVisibility = walletPointsTitleMissing ? View.GONE : View.VISIBLE;
            } else {
                walletPointsVisibility = View.VISIBLE;
                warningVisible = false;
                submitVisible = false;
                walletPointsTitle = null;
                walletPointsAmount = null;
            }
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<Boolean> installmentAvailableData =
                        viewModel != null ? viewModel.getInstallmentAvailable() : null;
                // Registering under id 0 observes the new LiveData in place of whatever was
                // observed under that id before; a null LiveData just removes the observation.
                updateLiveDataRegistration(0, installmentAvailableData);
                // safeUnbox turns a null value into false, so with no view model or no value yet,
                // agreementContainer is bound with false.
                installmentAvailable = safeUnbox(
                        installmentAvailableData != null ? installmentAvailableData.getValue() : null);
            }
            // The remaining blocks repeat this pattern with their own local id and mask: 0x400 and
            // 0x800 plus the bit their LiveData raises, for example 0xc40 for the card number
            // error.
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<String> cardNumberData = viewModel != null ? viewModel.getCardNumber() : null;
                updateLiveDataRegistration(1, cardNumberData);
                cardNumber = cardNumberData != null ? cardNumberData.getValue() : null;
            } else {
                cardNumber = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<Boolean> pendingInstallmentData =
                        viewModel != null ? viewModel.getPendingInstallment() : null;
                updateLiveDataRegistration(3, pendingInstallmentData);
                pendingInstallment = pendingInstallmentData != null ? pendingInstallmentData.getValue() : null;
            } else {
                pendingInstallment = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<Boolean> useWalletPointsData = viewModel != null ? viewModel.getUseWalletPoints() : null;
                updateLiveDataRegistration(4, useWalletPointsData);
                useWalletPoints = useWalletPointsData != null ? useWalletPointsData.getValue() : null;
            } else {
                useWalletPoints = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<String> warningTextData = viewModel != null ? viewModel.getWarningText() : null;
                updateLiveDataRegistration(5, warningTextData);
                warningText = warningTextData != null ? warningTextData.getValue() : null;
            } else {
                warningText = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<String> cardNumberErrorData = viewModel != null ? viewModel.getCardNumberError() : null;
                updateLiveDataRegistration(6, cardNumberErrorData);
                cardNumberError = cardNumberErrorData != null ? cardNumberErrorData.getValue() : null;
            } else {
                cardNumberError = null;
            }
            // 0xe00 adds bit 0x200 from onChangeSelectedCard to the view-model bits.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData<BusStorageCard> selectedCardData = viewModel != null ? viewModel.getSelectedCard() : null;
                updateLiveDataRegistration(9, selectedCardData);
                selectedCard = selectedCardData != null ? selectedCardData.getValue() : null;
            } else {
                selectedCard = null;
            }
        } else {
            walletPointsVisibility = View.VISIBLE;
            warningVisible = false;
            submitVisible = false;
            cardNumber = null;
            pendingInstallment = null;
            useWalletPoints = null;
            warningText = null;
            cardNumberError = null;
            selectedCard = null;
            walletPointsTitle = null;
            walletPointsAmount = null;
        }
        // One-time wiring done only on full invalidation: the throttled click listener, the
        // inverse text watcher that feeds textListener, layout change animation on
        // installmentContainer, and making savedCardsItem selectable.
        if ((dirtyFlags & 0x800L) != 0L) {
            ThrottledClickListener.setClickListener(this.submitButton, this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textListener);
            ViewBindings.setAnimateLayoutChanges(this.installmentContainer, true);
            this.savedCardsItem.setSelectable(Boolean.TRUE);
        }
        // Values from the plain getters are pushed to views only under 0xc00, the same mask under
        // which they were read, so a stale default is never applied.
        if ((dirtyFlags & 0xc00L) != 0L) {
            ViewBindings.setVisibleOrGone(this.submitButton, submitVisible);
            // emailField receives the wallet points title, amount and view model, and its root
            // visibility follows whether the title is null.
            this.emailField.getRoot().setVisibility(walletPointsVisibility);
            this.emailField.setTitle(walletPointsTitle);
            this.emailField.setAmount(walletPointsAmount);
            this.emailField.setViewModel(viewModel);
            ViewBindings.setVisibleOrInvisible(this.errorText, warningVisible);
        }
        // Runs only when the card number was reread, so a change to the card number error alone
        // leaves the typed text untouched.
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.inputText, cardNumber);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            ViewBindings.setErrorText(this.inputLayout, cardNumberError);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.emailField.setChecked(useWalletPoints);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.phoneField.setPending(pendingInstallment);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.savedCardsItem.setCard(selectedCard);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            ViewBindings.setVisibleOrGone(this.agreementContainer, installmentAvailable);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, warningText);
        }
        // Children run after this binding has pushed new values into them, so they bind those
        // values in this same pass.
        executeBindingsOn(this.savedCardsItem);
        executeBindingsOn(this.emailField);
        executeBindingsOn(this.phoneField);
        executeBindingsOn(this.nameField);
    }
}
