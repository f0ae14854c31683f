/*
 * Binds a checkbox to a PaymentViewModel2 and three plain values, and keeps the checked state
 * two-way. setTitle, setSubtitle, setEnabled and setPaymentMethod each store their value, set one
 * dirty bit and request a rebind. executeBindings then updates only the checkbox properties whose
 * bits are set. The checked state comes from the model's termsAcceptedLiveData, watched as local
 * field 0, and the inverse listener writes user clicks back into the same LiveData. That listener
 * is attached only on the full-invalidate pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrilio.android.dornenex.R;

public class PaymentCheckboxBinding extends PaymentSummaryBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAcceptedLiveData
            boolean viewModelTermsAcceptedLiveData_1 = checkBox.isChecked();
            // The field is read when the change happens, so the model most recently passed to
            // setPaymentMethod is the one updated.
            com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 viewModel = PaymentCheckboxBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAcceptedLiveData = viewModel.getTermsAcceptedLiveData();
                if (viewModelTermsAcceptedLiveData != null) {
                    // setValue has to run on the main thread; the change then comes back through
                    // onChangeChecked as bit 0x1.
                    viewModelTermsAcceptedLiveData.setValue(viewModelTermsAcceptedLiveData_1);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content_text is found by id, into slot 2; the checkbox in slot 1 and the root in
        // slot 0 are tagged views.
        sViewsWithIds.put(R.id.content_text, 2);
    }
    public PaymentCheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentCheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the terms LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask used in executeBindings, so a full invalidate rewrites
                // every property and also attaches the inverse listener, which no other bit does.
                mDirtyFlags = 0x20L;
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
        // A value of the wrong type under any of these four ids fails at the cast with
        // ClassCastException.
        if (18 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (211 == variableId) {
            setPaymentMethod((com.pelrilio.android.dornenex.features.payment.PaymentViewModel2) variable);
        }
        else if (63 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // The title is kept in mContent and becomes the checkbox's text.
        this.mContent = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        // The subtitle is kept in mContentDescription and becomes the checkbox's content
        // description.
        this.mContentDescription = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // The Boolean is kept in mChecked but drives checkBox.setEnabled, not the checked state;
        // null unboxes to false.
        this.mChecked = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 ViewModel) {
        // A new model reruns the LiveData registration in executeBindings, which moves the
        // observer to the new model's termsAcceptedLiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDescription = mContentDescription;
        java.lang.String content = mContent;
        com.pelrilio.android.dornenex.features.payment.PaymentViewModel2 viewModel = this.viewModel;
        java.lang.Boolean enabled = mChecked;
        boolean checked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAcceptedLiveData = null;
        java.lang.Boolean viewModelTermsAcceptedLiveDataGetValue = null;
        boolean viewModelTermsAcceptedLiveDataGetValueViewModel = false;

        // 0x29 is the LiveData bit, the model bit and full invalidate. For example, when the user
        // taps the box the listener sets the LiveData, dirtyFlags becomes 0x1, and only this read
        // and the setChecked call below run; text, description and enabled state are left alone.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsAcceptedLiveData
                    viewModelTermsAcceptedLiveData = viewModel.getTermsAcceptedLiveData();
                }
                updateLiveDataRegistration(0, viewModelTermsAcceptedLiveData);

                if (viewModelTermsAcceptedLiveData != null) {
                    // read viewModel.termsAcceptedLiveData.getValue()
                    viewModelTermsAcceptedLiveDataGetValue = viewModelTermsAcceptedLiveData.getValue();
                }

                // A null model, a null LiveData or a null value all unbox to false, so the box
                // shows unchecked.
                viewModelTermsAcceptedLiveDataGetValueViewModel = ViewDataBinding.safeUnbox(viewModelTermsAcceptedLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            checked = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // View.setContentDescription exists only from API level 4, so the call is guarded by
            // the build SDK version.
            if (getBuildSdkInt() >= 4) {
                this.checkBox.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.checkBox.setEnabled(checked);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, which keeps the listener's write-back from starting a loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelTermsAcceptedLiveDataGetValueViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, content);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The null first argument means no OnCheckedChangeListener is set other than the
            // inverse listener.
            CompoundButtonBindingAdapter.setCheckedChangedListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
    }
}
