/*
 * Binds a payment method view model to a row holding a checkbox and a title, in both directions
 * for the checked state. The view model's title and checked LiveData are observed as local fields
 * 0 and 1. Their changes, setPaymentMethod and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind, and executeBindings then updates only the views whose bits are set. Ticking
 * the box runs mCheckedListener, which writes the new state back into the same checked LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;

import adapters.CheckedBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import utils.ViewExtensions;

public class CheckBoxBindingImpl extends PaymentMethodBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mContainer;
    private final AppCompatCheckBox mCheckBox;
    private final TextView mTitleText;

    // Writes the checkbox state back into the view model
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mCheckBox.isChecked();
            PaymentViewModel2 pm = mPaymentMethod;
            if (pm != null) {
                MutableLiveData<Boolean> state = pm.getCheckedState();
                if (state != null) {
                    state.setValue(checked);
                }
            }
        }
    };

    /**
     * Bit 1 means the title LiveData changed, 2 the checked LiveData changed, 4 the view model was
     * replaced, and 8 a full invalidation. The value -1 sets every bit until invalidateAll narrows
     * it to 8.
     */
    private long mDirtyFlags = -1L;

    public CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root, then the checkbox, then the title. With no id map,
        // mapBindings finds these views by their binding tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mCheckBox = (AppCompatCheckBox) bindings[1];
        this.mCheckBox.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title LiveData and 1 is the checked LiveData, as registered
                // in executeBindings. Any other id is ignored.
                return onChangeTitle((MutableLiveData<String>) observable, fieldId);
            case 1:
                return onChangeIsChecked((MutableLiveData<Boolean>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> observable, int fieldId) {
        // Only fieldId 0 marks bit 1 dirty and returns true, which asks for a rebind. Any other id
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsChecked(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 163 is the only variable id accepted. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (163 == variableId) {
            setPaymentMethod((PaymentViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPaymentMethod(PaymentViewModel2 paymentMethod) {
        this.mPaymentMethod = paymentMethod;
        synchronized (this) {
            // Bit 4 falls in both the 0xd and 0xe masks, so a new view model re-reads both the
            // title and the checked state.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String titleText = null;
        boolean isCheckedValue = false;
        boolean hasTitle = false;
        PaymentViewModel2 pm = mPaymentMethod;

        // 0xf matches any of the four bits, 0xd covers bits 1, 4 and 8, and 0xe covers bits 2, 4
        // and 8. For example, a title change alone gives 0x1, which passes 0xd but not 0xe, so the
        // checkbox is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<String> titleLiveData = null;
            LiveData<Boolean> isCheckedState = null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (pm != null) titleLiveData = pm.getTitleLiveData();
                // Registering again on each title pass moves the observer to the current view
                // model's LiveData, or to none when pm is null.
                updateLiveDataRegistration(0, titleLiveData);
                titleText = titleLiveData != null ? titleLiveData.getValue() : null;
                hasTitle = titleText != null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (pm != null) isCheckedState = pm.getCheckedState();
                updateLiveDataRegistration(1, isCheckedState);
                // safeUnbox turns a null state or a null value into false.
                isCheckedValue = safeUnbox(isCheckedState != null ? isCheckedState.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            CheckedBindingAdapter.setChecked(this.mCheckBox, isCheckedValue);
        }
        // Only invalidateAll sets bit 8, so the listener is installed once per full invalidation,
        // not on every state change.
        if ((dirtyFlags & 8L) != 0) {
            CheckedBindingAdapter.setCompoundButtonListeners(this.mCheckBox, null, mCheckedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, titleText);
            // hasTitle is false whenever the view model, its title LiveData or the value is null.
            ViewExtensions.setVisibleOrGone(this.mTitleText, hasTitle);
        }
    }
}
