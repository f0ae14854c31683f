/*
 * Binds a payment form driven by a PaymentViewModel2: a FrameLayout root holding a LinearLayout
 * container, a card-number text field inside a TextInputLayout, a pay button and a submit button.
 * Three of the view model's LiveData values, couponCode, discountVisible and entryEnabled, are
 * observed in local slots 0 to 2. Their changes, and setPaymentViewModel, set bits in mDirtyFlags,
 * and executeBindings re-reads only the values whose bits are set. Text typed into the field flows
 * back into couponCode through textWatcherCallback, and the two buttons reach the view model
 * through ClickHandler ids routed to onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import callback.ClickHandler;

public class PaymentFormBinding7 extends AbstractPaymentFormBinding implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID map, every one of the six views is located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout frameLayout;
    private final Button submitButton;
    // listeners
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener payClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcherCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paymentViewModel.couponCode
            java.lang.String cardNumberInputGetTextString = TextViewBindingAdapter.getTextString(PaymentFormBinding7.this.cardNumberInput);
            // localize variables for thread safety
            // paymentViewModel
            PaymentViewModel2 paymentViewModel = PaymentFormBinding7.this.paymentViewModel;

            if (paymentViewModel != null) {
                // paymentViewModel.couponCode
                MutableLiveData<java.lang.String> paymentViewModelCouponCode = paymentViewModel.getCouponCode();
                if (paymentViewModelCouponCode != null) {
                    // setValue must run on the main thread. If the binding observes couponCode,
                    // the value written here comes back as a 0x1 change, and setText then finds
                    // the field already holds that text, so the round trip does not loop.
                    paymentViewModelCouponCode.setValue(cardNumberInputGetTextString);
                }
            }
        }
    };
    /**
     * Starts all ones and is reset to 0x10 by invalidateAll in the constructor; every later change
     * ORs in its own bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // paymentViewModel != null
                boolean paymentViewModelJavaLangObjectNull = false;
                // paymentViewModel
                PaymentViewModel2 paymentViewModel = PaymentFormBinding7.this.paymentViewModel;

                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    // Pay clicks call onPayButtonClick with false; with no view model set the
                    // click is ignored.
                    paymentViewModel.onPayButtonClick(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // paymentViewModel != null
                boolean paymentViewModelJavaLangObjectNull = false;
                // paymentViewModel
                PaymentViewModel2 paymentViewModel = PaymentFormBinding7.this.paymentViewModel;

                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    // Skipped as well when no view model is set; ids other than 1 and 2 fall
                    // through and do nothing.
                    paymentViewModel.onSubmitButtonClick();
                }
                break;
            }
        }
    }

    public PaymentFormBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentFormBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2 for the three LiveData values; slots 4, 3, 2 and 1 of
        // the six-slot array go to the base in the order of its parameter types.
        super(bindingComponent, root, 3
            , (Button) bindings[4]
            , (FixedTextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Clears the binding tag of each tagged view now that mapBindings has matched them.
        this.cardNumberInput.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.formContainer.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.payButton.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickHandler(this, 2);
        payClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all four masks tested in executeBindings, so a full pass re-reads
                // every value and also attaches the click and text listeners, which no other bit
                // does.
                mDirtyFlags = 0x10L;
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
        // Only id 211 is accepted; a value of another type for that id throws ClassCastException.
        if (211 == variableId) {
                setPaymentViewModel((PaymentViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel2 PaymentViewModel) {
        this.paymentViewModel = PaymentViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model causes all three
            // LiveData values to be re-read and their observers re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
        // couponCode, 1 discountVisible, 2 entryEnabled.
        switch (localFieldId) {
            case 0 :
                return onCouponCodeChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDiscountVisibleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEntryEnabledChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCouponCodeChanged(MutableLiveData<java.lang.String> PaymentViewModelCouponCode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id a LiveData change reports, marks the value dirty; any other
            // id returns false and requests no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEntryEnabledChanged(MutableLiveData<java.lang.Boolean> PaymentViewModelEntryEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDiscountVisibleChanged(MutableLiveData<java.lang.Boolean> PaymentViewModelDiscountVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentViewModelCouponCodeGetValue = null;
        LiveData<java.lang.Boolean> paymentViewModelDiscountVisible = null;
        boolean paymentViewModelDiscountVisibleBooleanValue = false;
        boolean paymentViewModelDiscountVisibleBooleanValueBoolean = false;
        java.lang.Boolean paymentViewModelDiscountVisibleGetValue = null;
        PaymentViewModel2 paymentViewModel = this.paymentViewModel;
        boolean paymentViewModelEntryEnabledBooleanValue = false;
        LiveData<java.lang.Boolean> paymentViewModelEntryEnabled = null;
        java.lang.Boolean paymentViewModelEntryEnabledGetValue = null;
        LiveData<java.lang.String> paymentViewModelCouponCode = null;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after a couponCode change mDirtyFlags is 0x1; 0x1 & 0x19 is non-zero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (paymentViewModel != null) {
                            // read paymentViewModel.couponCode
                            paymentViewModelCouponCode = paymentViewModel.getCouponCode();
                        }
                        // Registering null, as happens with no view model, drops any earlier
                        // observer in slot 0, so a replaced view model's LiveData no longer
                        // triggers rebinds.
                        updateLiveDataRegistration(0, paymentViewModelCouponCode);


                        if (paymentViewModelCouponCode != null) {
                            // read paymentViewModel.couponCode.getValue()
                            paymentViewModelCouponCodeGetValue = paymentViewModelCouponCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (paymentViewModel != null) {
                            // read paymentViewModel.discountVisible
                            paymentViewModelDiscountVisible = paymentViewModel.getDiscountVisible();
                        }
                        updateLiveDataRegistration(1, paymentViewModelDiscountVisible);


                        if (paymentViewModelDiscountVisible != null) {
                            // read paymentViewModel.discountVisible.getValue()
                            paymentViewModelDiscountVisibleGetValue = paymentViewModelDiscountVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no view model or an unset
                    // value formContainer gets false and submitButton gets true.
                    paymentViewModelDiscountVisibleBooleanValue = ViewDataBinding.safeUnbox(paymentViewModelDiscountVisibleGetValue);
                    // read !paymentViewModel.discountVisible.getValue()
                    paymentViewModelDiscountVisibleBooleanValueBoolean = ViewDataBinding.safeUnbox(!paymentViewModelDiscountVisibleBooleanValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (paymentViewModel != null) {
                            // read paymentViewModel.entryEnabled
                            paymentViewModelEntryEnabled = paymentViewModel.getEntryEnabled();
                        }
                        updateLiveDataRegistration(2, paymentViewModelEntryEnabled);


                        if (paymentViewModelEntryEnabled != null) {
                            // read paymentViewModel.entryEnabled.getValue()
                            paymentViewModelEntryEnabledGetValue = paymentViewModelEntryEnabled.getValue();
                    }


                    // A null entryEnabled value likewise becomes false, disabling the pay button,
                    // card-number input and its layout.
                    paymentViewModelEntryEnabledBooleanValue = ViewDataBinding.safeUnbox(paymentViewModelEntryEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.payButton.setEnabled(paymentViewModelEntryEnabledBooleanValue);
            this.cardNumberInput.setEnabled(paymentViewModelEntryEnabledBooleanValue);
            this.cardNumberLayout.setEnabled(paymentViewModelEntryEnabledBooleanValue);
        }
        // Listeners are attached only on the 0x10 pass, i.e. after invalidateAll; later passes
        // leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            ThrottledClickListener.bind(this.payButton, payClickListener);
            // Only the inverse listener is set; the three null arguments leave the before, on and
            // after text callbacks empty.
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, textWatcherCallback);
            ThrottledClickListener.bind(this.submitButton, submitClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, from a missing view model or an unset couponCode, clears the field.
            TextViewBindingAdapter.setText(this.cardNumberInput, paymentViewModelCouponCodeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setVisibleOrGone(this.formContainer, paymentViewModelDiscountVisibleBooleanValue);
            // The two calls always take opposite values, so formContainer and submitButton are
            // never set the same way.
            ViewBindings.setVisibleOrGone(this.submitButton, paymentViewModelDiscountVisibleBooleanValueBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.couponCode
        flag 1 (0x2L): paymentViewModel.discountVisible
        flag 2 (0x4L): paymentViewModel.entryEnabled
        flag 3 (0x8L): paymentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
