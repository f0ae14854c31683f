/*
 * Binds a payment-method list screen made of three included layouts (a warning row, a user
 * agreement and an interlining agreement) and a recycler view, all driven by one
 * PaymentMethodViewModel. Setting the view model, a new value from its enabled-state LiveData, or
 * a change reported by an included binding each sets its own bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, writes them into the included bindings, and then runs each included
 * binding's own pending work. hasPendingBindings, invalidateAll and setLifecycleOwner also pass
 * through to the three included bindings.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.PaymentMethodViewModel;

import res.Drawables;
import util.BindingUtil;

public class PaymentBinding2 extends PaymentListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsMap;

    static {
        // Five slots in all. The three includes sit under the root in slot 0 and fill slots 1 to
        // 3, and the recycler view takes slot 4 through the id table.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"layout_masterpass_warning", "layout_payment_user_agreement", "layout_payment_virtual_interlining_agreement"},
                new int[]{1, 2, 3}, new int[]{R.layout.layout_masterpass_warning, R.layout.layout_payment_user_agreement,
                        R.layout.layout_payment_virtual_interlining_agreement});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.payment_methods, 4);
    }

    /**
     * Bits: 0x1 user-agreement binding, 0x2 interlining binding, 0x4 enabled-state LiveData, 0x8
     * payment view model, 0x10 full invalidation. It starts at all ones so the binding counts as
     * pending before the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final ImageTextBinding4 masterpassWarning;

    private final LinearLayout containerLayout;

    public PaymentBinding2(DataBindingComponent c, View o) {
        this(c, o, mapBindings(c, o, 5, includedLayouts, viewIdsMap));
    }

    /**
     * Only field id 0 sets the bit. Any other id returns false, which tells the runtime that
     * nothing changed.
     */
    private boolean onChangeUserAgreement(SingleTextBinding5 item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInterliningAgreement(PaymentMethodBindingBase item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through local slot 2, the slot under which executeBindings registers the
     * enabled-state LiveData, so a new value sets bit 0x4.
     */
    private boolean onChangeEnabledLiveData(androidx.lifecycle.MutableLiveData<Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings flushes them
        // as well.
        if (masterpassWarning.hasPendingBindings()) {
            return true;
        }
        if (userAgreement.hasPendingBindings()) {
            return true;
        }
        if (interliningAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any single bits with 0x10, and every branch of
            // executeBindings tests 0x10, so the next pass recomputes everything.
            dirtyFlags = 0x10L;
        }
        masterpassWarning.invalidateAll();
        userAgreement.invalidateAll();
        interliningAgreement.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserAgreement((SingleTextBinding5) object, fieldId);
            case 1:
                return onChangeInterliningAgreement((PaymentMethodBindingBase) object, fieldId);
            case 2:
                return onChangeEnabledLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        masterpassWarning.setLifecycleOwner(lifecycleOwner);
        userAgreement.setLifecycleOwner(lifecycleOwner);
        interliningAgreement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 211 is accepted. Any other id returns false and nothing is stored.
        if (211 == variableId) {
            setPaymentState((PaymentMethodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentState(@Nullable PaymentMethodViewModel PaymentState) {
        this.paymentMethod = PaymentState;
        synchronized (this) {
            // Bit 0x8 makes the next pass recompute the subtitle and the agreement visibility and
            // re-register the enabled-state LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentMethodViewModel paymentMethod = this.paymentMethod;
        Boolean javaLangBooleantypePaymentStateEnabledStateGetValueBoolean5 = null;
        Spanned paymentMethodBuildSubtitle1 = null;
        int paymentStateIsTermsAcceptedBindingUtilVisibleNULLIntegerGONEInteger8VISIBLEInteger0 = 0;
        boolean androidxlifecycleLiveDatatypePaymentStateEnabledStateBooleanValue6;
        // 0x1c covers the view model, its enabled LiveData and full invalidation. For example, a
        // LiveData emission alone (0x4) enters here but skips the 0x18 blocks, so the subtitle and
        // agreement visibility keep their earlier values.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                boolean javaLangBooleantypePaymentStateBoolean2 = false;

                // With no view model the subtitle stays null and the terms count as not accepted.
                if (paymentMethod != null) {
                    paymentMethodBuildSubtitle1 = paymentMethod.buildSubtitle();
                    javaLangBooleantypePaymentStateBoolean2 = paymentMethod.isTermsAccepted();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (javaLangBooleantypePaymentStateBoolean2) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // the agreement stays hidden until the terms are accepted
                if (!javaLangBooleantypePaymentStateBoolean2) {
                    paymentStateIsTermsAcceptedBindingUtilVisibleNULLIntegerGONEInteger8VISIBLEInteger0 = 8;
                }
            }

            LiveData b = null;
            if (paymentMethod != null) {
                b = paymentMethod.getEnabledState();
            }
            // Slot 2 ties this LiveData to onChangeEnabledLiveData. Passing null removes the
            // earlier registration, so a replaced or cleared view model is no longer observed.
            updateLiveDataRegistration(2, b);

            if (b != null) {
                javaLangBooleantypePaymentStateEnabledStateGetValueBoolean5 = (Boolean) b.getValue();
            }

            // safeUnbox turns a null or missing value into false.
            androidxlifecycleLiveDatatypePaymentStateEnabledStateBooleanValue6 = safeUnbox(javaLangBooleantypePaymentStateEnabledStateGetValueBoolean5);
        } else {
            androidxlifecycleLiveDatatypePaymentStateEnabledStateBooleanValue6 = false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            interliningAgreement.getRoot().setVisibility(paymentStateIsTermsAcceptedBindingUtilVisibleNULLIntegerGONEInteger8VISIBLEInteger0);
            interliningAgreement.setViewModel(paymentMethod);
            masterpassWarning.setSpannedText(paymentMethodBuildSubtitle1);
        }
        // The two icons depend on no variable, so they are loaded only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            masterpassWarning.setLeftIcon(Drawables.getDrawable(getRoot().getContext(), 2131231027));
            masterpassWarning.setRightIcon(Drawables.getDrawable(getRoot().getContext(), 2131232230));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingUtil.visible(masterpassWarning.getRoot(), androidxlifecycleLiveDatatypePaymentStateEnabledStateBooleanValue6);
        }
        // The included bindings run last so they pick up the values written into them earlier in
        // this same pass.
        ViewDataBinding.executeBindingsOn(masterpassWarning);
        ViewDataBinding.executeBindingsOn(userAgreement);
        ViewDataBinding.executeBindingsOn(interliningAgreement);
    }

    private PaymentBinding2(DataBindingComponent c, View o, Object[] objs) {
        super(c, o, 3
                , (SingleTextBinding5) objs[2]
                , (PaymentMethodBindingBase) objs[3]
                , (RecyclerView) objs[4]
        );
        // Contained bindings send their rebind requests through this binding.
        setContainedBinding(userAgreement);
        setContainedBinding(interliningAgreement);
        this.masterpassWarning = (ImageTextBinding4) objs[1];
        setContainedBinding(this.masterpassWarning);
        this.containerLayout = (LinearLayout) objs[0];
        this.containerLayout.setTag(null);
        setRootTag(o);
        // Starts with a full pass so every view is set before the first frame.
        invalidateAll();
    }

}
