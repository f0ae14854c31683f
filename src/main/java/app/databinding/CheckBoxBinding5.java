/*
 * Two-way binds a check box to a payment method's checked live data, and also sets the check box's
 * text, content description and enabled state from the title, subtitle and checked variables. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the view properties whose bits were set.
 * Changes in the live data arrive through onFieldChange and set bit 0x1. User taps travel back
 * through the inverse listener into that same live data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;

public class CheckBoxBinding5 extends PaymentOptionBinding2
{
    /**
     * Both are null because the layout has no includes and no id-only views, so mapBindings fills
     * the array from the bound views alone: the root at 0 and the check box at 1.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    
    private InverseBindingListener checkedListener;
    /**
     * One bit per input: 0x1 live data value, 0x2 subtitle, 0x4 title, 0x8 payment method, 0x10
     * checked, and 0x20 for a full refresh from invalidateAll. The constructor sets it to -1,
     * which marks every bit.
     */
    private long mDirtyFlags;
    
    private final LinearLayout mRootLayout;
    
    public CheckBoxBinding5(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, CheckBoxBinding5.includedLayouts, CheckBoxBinding5.sViewsWithIds));
    }
    
    private CheckBoxBinding5(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 passed to super is the count of observed local fields, which is just slot 0 for
        // the checked live data.
        super(dataBindingComponent, view, 1, (AppCompatCheckBox)array[1]);
        // writes the check box state back into the payment method's live data
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // When no payment method or no live data is set, nothing is written, so a tap
                // before setPaymentMethod changes only the view.
                final boolean checked = CheckBoxBinding5.this.checkBox.isChecked();
                final PaymentViewModel2 paymentMethod = CheckBoxBinding5.this.paymentMethod;
                if (paymentMethod != null) {
                    final MutableLiveData<Boolean> checkedLiveData = paymentMethod.getCheckedLiveData();
                    if (checkedLiveData != null) {
                        checkedLiveData.setValue(checked);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        (this.mRootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.checkBox.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Any change reported with field id 0 sets bit 0x1, so the next executeBindings re-reads the
     * live data value. Other field ids return false and change nothing.
     */
    private boolean onChangeLiveData(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask in executeBindings includes 0x20, so a full refresh
            // updates every property and reattaches the listeners.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0, the live data registered in executeBindings, is the only local field this
        // binding observes.
        if (n != 0) {
            return false;
        }
        return this.onChangeLiveData((MutableLiveData)o, n2);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Unknown ids return false so the caller can tell that this binding lacks that variable. A
        // value of the wrong type fails its cast with ClassCastException.
        if (18 == variableId) {
            this.setSubtitle((String)o);
            return true;
        }
        if (17 == variableId) {
            this.setTitle((String)o);
            return true;
        }
        if (211 == variableId) {
            this.setPaymentMethod((PaymentViewModel2)o);
            return true;
        }
        if (63 == variableId) {
            this.setChecked((Boolean)o);
            return true;
        }
        return false;
    }
    
    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Override
    public void setChecked(final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    @Override
    public void setPaymentMethod(final PaymentViewModel2 paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String subtitle = this.subtitle;
        final String title = this.title;
        final PaymentViewModel2 paymentMethod = this.paymentMethod;
        final Boolean checked = this.checked;
        // Each mask pairs one input bit with 0x20: 0x22 subtitle, 0x24 title, 0x29 payment method
        // or its live data, 0x30 checked. Example: after setTitle alone the flags are 0x4, so only
        // n2 is nonzero and only the text is set.
        final long n = mDirtyFlags & 0x22L;
        final long n2 = mDirtyFlags & 0x24L;
        final long n3 = mDirtyFlags & 0x29L;
        final long n4 = mDirtyFlags & 0x30L;
        boolean safeUnbox = false;
        boolean safeUnbox2;
        if (n3 != 0x0L) {
            LiveData checkedLiveData;
            if (paymentMethod != null) {
                checkedLiveData = paymentMethod.getCheckedLiveData();
            }
            else {
                checkedLiveData = null;
            }
            // Registering slot 0 with the current live data replaces any earlier registration, so
            // switching the payment method moves observation to the new model's live data. A null
            // value simply unregisters.
            this.updateLiveDataRegistration(0, checkedLiveData);
            Object value;
            if (checkedLiveData != null) {
                value = checkedLiveData.getValue();
            }
            else {
                value = null;
            }
            // safeUnbox turns null into false, so a missing model or an empty live data leaves the
            // box unchecked.
            safeUnbox2 = ViewDataBinding.safeUnbox((Boolean)value);
        }
        else {
            safeUnbox2 = false;
        }
        if (n4 != 0x0L) {
            // A null checked variable also unboxes to false, which disables the check box.
            safeUnbox = ViewDataBinding.safeUnbox(checked);
        }
        // The content description is applied only when the build SDK level is at least 4.
        if (n != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.checkBox.setContentDescription(subtitle);
        }
        if (n4 != 0x0L) {
            this.checkBox.setEnabled(safeUnbox);
        }
        if (n3 != 0x0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
            // state, which stops the inverse listener from feeding the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnbox2);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.checkBox, title);
        }
        // Listeners are attached only on a full refresh (0x20), because the inverse listener
        // object never changes after construction.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
    }
}
