/*
 * Binds a payment summary that composes four included layouts with an image and a label, all
 * driven by one payment presenter variable. setPaymentMethod marks bit 0x10 and requests a rebind.
 * executeBindings reads the presenter's texts and flags, feeds them to the includes, sets their
 * visibility and fills the image and label, then executes each include. Changes in any include set
 * bits 0x1 to 0x8 through onFieldChange; invalidateAll, hasPendingBindings and setLifecycleOwner
 * all fan out to the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.MasterpassPaymentPresenter;
import app.util.ViewBindings;

public class PaymentSummaryBinding extends PaymentMethodBinding4 {

    /**
     * Seven slots: the root at 0, two tagged views at 1 and 2, and four includes at 3 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewIdMap;

    static {
        // The root layout includes four layouts into slots 3, 4, 5 and 6, in the order of the
        // names.
        includes.setIncludes(0,
            new String[] {"layout_use_en_wallet_points", "layout_payment_user_agreement", "layout_payment_virtual_interlining_agreement", "layout_discount_coupon"
            },
            new int[] {3, 4, 5, 6
            },
            new int[] {R.layout.layout_use_en_wallet_points, R.layout.layout_payment_user_agreement, R.layout.layout_payment_virtual_interlining_agreement, R.layout.layout_discount_coupon
            });
        // No view is found by id. The image and label slots are filled from tagged views instead.
        viewIdMap = null;
    }

    private final LinearLayout rootLayout;
    private final ImageView iconView5;

    /**
     * Bits 0x1 to 0x8 are the four observed includes, 0x10 is the presenter and 0x20 is full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, each routed through onFieldChange below.
        super(bindingComponent, root, 4
            , (SingleTextBinding5) bindings[4]
            , (AbstractPaymentFormBinding) bindings[6]
            , (PaymentOptionBinding2) bindings[3]
            , (PaymentMethodBindingBase) bindings[5]
            , (TextView) bindings[2]
        );
        // Each include becomes a child of this binding, so its rebinds are scheduled through this
        // parent.
        setContainedBinding(this.primaryButton);
        setContainedBinding(this.iconView);
        setContainedBinding(this.rangeSlider);
        setContainedBinding(this.secondaryButton);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView5 = (ImageView) bindings[1];
        this.iconView5.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit, then invalidates each include, because the children keep
                // their own dirty flags.
                mDirtyFlags = 0x20L;
        }
        this.rangeSlider.invalidateAll();
        this.primaryButton.invalidateAll();
        this.secondaryButton.invalidateAll();
        this.iconView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns on the first pending source: own flags first, then each include in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rangeSlider.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (iconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 211 is handled here; any other id returns false.
        switch(variableId) {
            case 211: {
                setPaymentMethod((MasterpassPaymentPresenter) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPaymentMethod(MasterpassPaymentPresenter PaymentMethod) {
        this.paymentMethod = PaymentMethod;
        synchronized(this) {
            // Bit 0x10 alone is enough to make executeBindings rebind every presenter-derived
            // value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8 in the same order.
        switch (localFieldId) {
            case 0 :
                return onWalletPointsChange((AbstractPaymentFormBinding) object, fieldId);
            case 1 :
                return onUserAgreementChange((SingleTextBinding5) object, fieldId);
            case 2 :
                return onInterliningChange((PaymentMethodBindingBase) object, fieldId);
            case 3 :
                return onDiscountCouponChange((PaymentOptionBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onWalletPointsChange(AbstractPaymentFormBinding PaymentMethod, int fieldId) {
        // Only field id 0 marks the bit and counts as handled; other field ids return false. The
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAgreementChange(SingleTextBinding5 PaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInterliningChange(PaymentMethodBindingBase PaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountCouponChange(PaymentOptionBinding2 PaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock so concurrent setters schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                MasterpassPaymentPresenter PaymentMethod = paymentMethod;
        String paymentMethodDescription = null;
        String paymentMethodDescriptionRemainingText = null;
        String paymentMethodDescriptionDetailTitle = null;
        String paymentMethodDescriptionPayableText = null;
        int couponVisibility = View.VISIBLE;
        int detailsVisibility = View.VISIBLE;
        int payableVisibility = View.VISIBLE;

        // Runs for a presenter change or a full invalidate. Flags 0x2 alone, an include change,
        // skip this block, but the includes are still executed below.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean paymentMethodVisibleInfo = false;
            boolean paymentMethodVisibleDetails = false;
            // With a null presenter every string stays null and both flags stay false, so the
            // coupon, details and wallet sections are all GONE.
            if(PaymentMethod != null) {
                paymentMethodDescription = PaymentMethod.getInstallmentInfo();
                paymentMethodVisibleInfo = PaymentMethod.isCouponEntryEnabled();
                paymentMethodDescriptionRemainingText = PaymentMethod.getRemainingText();
                paymentMethodVisibleDetails = PaymentMethod.getVisibleDetails();
                paymentMethodDescriptionPayableText = PaymentMethod.getPayableText();
                paymentMethodDescriptionDetailTitle = PaymentMethod.getOrderTitle();
            }
            // For example, if isCouponEntryEnabled returns false, the coupon include's root
            // becomes GONE while the presenter is still passed to it.
            couponVisibility = (paymentMethodVisibleInfo) ? View.VISIBLE : View.GONE;
            detailsVisibility = (paymentMethodVisibleDetails) ? View.VISIBLE : View.GONE;
            // the wallet points section is hidden while there is no payable text
            payableVisibility = (paymentMethodDescriptionPayableText == null) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.iconView.setPaymentViewModel(PaymentMethod);
            this.iconView.getRoot().setVisibility(couponVisibility);
            this.rangeSlider.getRoot().setVisibility(payableVisibility);
            this.rangeSlider.setSubtitle(paymentMethodDescriptionDetailTitle);
            this.rangeSlider.setTitle(paymentMethodDescriptionPayableText);
            this.rangeSlider.setPaymentMethod(PaymentMethod);
            this.secondaryButton.getRoot().setVisibility(detailsVisibility);
            this.secondaryButton.setPaymentMethod(PaymentMethod);
            // The installment info string is handed to loadRoundedImage for the image slot, and
            // the remaining text is set as HTML on the label.
            ViewBindings.loadRoundedImage(this.iconView5, paymentMethodDescription);
            ViewBindings.setHtmlText(this.labelView, paymentMethodDescriptionRemainingText);
        }
        // Each include is flushed after its setters, in the same pass.
        executeBindingsOn(rangeSlider);
        executeBindingsOn(primaryButton);
        executeBindingsOn(secondaryButton);
        executeBindingsOn(iconView);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include needs the owner too, so its own lifecycle-aware bindings work.
        this.rangeSlider.setLifecycleOwner(lifecycleOwner);
        this.primaryButton.setLifecycleOwner(lifecycleOwner);
        this.secondaryButton.setLifecycleOwner(lifecycleOwner);
        this.iconView.setLifecycleOwner(lifecycleOwner);
    }
}
