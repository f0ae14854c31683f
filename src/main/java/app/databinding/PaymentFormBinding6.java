/*
 * Concrete binding that keeps a coupon form in step with three LiveData values from a
 * PaymentViewModel2 and writes typed text back. Each LiveData has one bit in mDirtyFlags:
 * onFieldChange sets that bit when its value changes, setViewModel sets 0x8, and invalidateAll
 * sets 0x10. executeBindings swaps the mask to zero, re-reads only dirty values and re-registers
 * observers on the LiveData the model now returns. It then updates only the affected views.
 * textCallback carries field edits back to the model, and onClick routes two buttons to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class PaymentFormBinding6 extends PaymentDetailsBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    // Inverse Binding Event Handlers

    private InverseBindingListener textCallback = new InverseBindingListener() {
        // Runs on each text change in inputField; executeBindings installs it through
        // setTextWatcher. It copies the field's current text into the view model's coupon
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCodeLiveData.getValue()
            //         is viewModel.getCouponCodeLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel
            com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 viewModel = PaymentFormBinding6.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponCodeLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponCodeLiveData1 = null;

            // When the view model or its coupon LiveData is null, the edit is dropped. Otherwise
            // setValue fires this binding's observer, which marks bit 0x1 and schedules a rebind
            // of the field text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCouponCodeLiveData1 = viewModel.getCouponCodeLiveData();

                if (viewModelCouponCodeLiveData1 != null) {
                    // read viewModel.couponCodeLiveData.setValue((java.lang.String) callbackArg_0)
                    viewModelCouponCodeLiveData1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 coupon code, 0x2 discount visibility, 0x4 entry enabled, 0x8 view model and
     * 0x10 full invalidation. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PaymentFormBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, indexes 0 to 6, all found through binding tags because
        // no view is mapped by ID here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding observes, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[4]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.messageText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        // Records this binding on the root after every mapped view's binding tag has been cleared.
        setRootTag(root);
        // listeners
        payClickListener = new callback.ClickHandler(this, 1);
        // payClickListener was given id 1 and this listener id 2. onClick switches on these ids.
        cancelClickListener = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x10, which every group test in executeBindings includes. The
            // next pass therefore re-reads all values and reinstalls the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument to updateLiveDataRegistration: 0 is coupon
        // text, 1 is discount visibility and 2 is entry enabled. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTertiaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onSecondaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CouponDiscountVisible, int fieldId) {
        // Only fieldId 0 sets this field's bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTertiaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CouponEntryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CouponCodeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 211 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (211 == variableId) {
            setViewModel((com.pelrilio.android.dornenex.features.payment.PaymentViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/ variable names
        java.lang.String CouponCodeLiveData = null;
        boolean CouponDiscountVisible = false;
        java.lang.Boolean viewModelGetCouponDiscountVisibleAndroidxLifecycleLiveDataJavaLangBoolean = null;
        boolean invertCouponDiscountVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCouponCodeLiveData = null;
        boolean CouponEntryEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetCouponDiscountVisible = null;
        java.lang.Boolean viewModelGetCouponEntryEnabledAndroidxLifecycleLiveDataJavaLangBoolean = null;
        com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 viewModel = this.viewModel;
        boolean invertCouponEntryEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetCouponEntryEnabled = null;

        // 0x1f covers all five bits. Each inner block tests its own LiveData bit together with 0x8
        // and 0x10, because a new view model or a full invalidation can change every value. For
        // example, a change to couponEntryEnabled alone leaves mask 0x4, and only the 0x1c test
        // passes.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCouponCodeLiveData()
                    viewModelGetCouponCodeLiveData = viewModel.getCouponCodeLiveData();
                }
                // Called even when the LiveData is null. That drops the observer on whatever
                // LiveData a previous view model supplied, so its changes stop reaching this
                // binding.
                updateLiveDataRegistration(0, viewModelGetCouponCodeLiveData);


                if (viewModelGetCouponCodeLiveData != null) {
                    // read viewModel.couponCodeLiveData.getValue()
                    CouponCodeLiveData = viewModelGetCouponCodeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCouponDiscountVisible()
                    viewModelGetCouponDiscountVisible = viewModel.getCouponDiscountVisible();
                }
                updateLiveDataRegistration(1, viewModelGetCouponDiscountVisible);


                // If the LiveData or its value is null, the Boolean stays null and safeUnbox turns
                // it into false. contentLayout is then hidden and messageText shown.
                if (viewModelGetCouponDiscountVisible != null) {
                    // read viewModel.couponDiscountVisible.getValue()
                    viewModelGetCouponDiscountVisibleAndroidxLifecycleLiveDataJavaLangBoolean = viewModelGetCouponDiscountVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponDiscountVisible.getValue())
                CouponDiscountVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCouponDiscountVisibleAndroidxLifecycleLiveDataJavaLangBoolean);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponDiscountVisible.getValue())
                invertCouponDiscountVisible = !(CouponDiscountVisible);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCouponEntryEnabled()
                    viewModelGetCouponEntryEnabled = viewModel.getCouponEntryEnabled();
                }
                // Registered as local field 2, so later changes to entry enabled arrive in
                // onTertiaryFlagChanged and set bit 0x4.
                updateLiveDataRegistration(2, viewModelGetCouponEntryEnabled);


                // A missing value unboxes to false, which disables and hides confirmButton, locks
                // the input and shows statusText.
                if (viewModelGetCouponEntryEnabled != null) {
                    // read viewModel.couponEntryEnabled.getValue()
                    viewModelGetCouponEntryEnabledAndroidxLifecycleLiveDataJavaLangBoolean = viewModelGetCouponEntryEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponEntryEnabled.getValue())
                CouponEntryEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCouponEntryEnabledAndroidxLifecycleLiveDataJavaLangBoolean);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponEntryEnabled.getValue())
                invertCouponEntryEnabled = !(CouponEntryEnabled);
            }
        }
        // Entry enabled decides whether confirmButton is enabled and shown, and whether the input
        // field and its layout take focus, clicks and long clicks. statusText gets the inverted
        // flag.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.confirmButton.setEnabled(CouponEntryEnabled);
            app.binding.utils.ViewBindings.setVisibleOrGone(this.confirmButton, CouponEntryEnabled);
            this.inputField.setFocusable(CouponEntryEnabled);
            this.inputField.setFocusableInTouchMode(CouponEntryEnabled);
            this.inputField.setClickable(CouponEntryEnabled);
            this.inputField.setLongClickable(CouponEntryEnabled);
            this.inputLayout.setFocusable(CouponEntryEnabled);
            this.inputLayout.setFocusableInTouchMode(CouponEntryEnabled);
            this.inputLayout.setClickable(CouponEntryEnabled);
            this.inputLayout.setLongClickable(CouponEntryEnabled);
            app.binding.utils.ViewBindings.setVisibleOrGone(this.statusText, invertCouponEntryEnabled);
        }
        // The listeners and text watcher depend on no value, so they are installed only on a full
        // invalidation. confirmButton gets the id 1 listener, messageText gets the id 2 listener,
        // and inputField reports edits through textCallback.
        if ((dirtyFlags & 0x10L) != 0) {

            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.confirmButton, payClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textCallback);
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.messageText, cancelClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when the coupon text, the view model or everything is dirty (mask 0x19). With a
            // null model, the text applied is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, CouponCodeLiveData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // messageText and contentLayout are given opposite flags, so one is set visible while
            // the other is set gone.
            app.binding.utils.ViewBindings.setVisibleOrGone(this.messageText, invertCouponDiscountVisible);
            app.binding.utils.ViewBindings.setVisibleOrGone(this.contentLayout, CouponDiscountVisible);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {

        switch(callbackId) {
            case 1: {
                // viewModel
                com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 viewModel = PaymentFormBinding6.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at click time. Id 1 calls onLoadingChanged(false) and
                // does nothing when no model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoadingChanged(false);
                }
                break;
            }
            case 2: {
                // viewModel
                com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 viewModel = PaymentFormBinding6.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Id 2 calls onPayClicked, again only when a view model is present at click time.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPayClicked();
                }
                break;
            }
        }
    }
    private final android.view.View.OnClickListener payClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
}
