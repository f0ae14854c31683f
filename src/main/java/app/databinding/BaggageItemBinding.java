/*
 * Binds one baggage option row. A BaggageInfoWrapper supplies the label, the price and two flags,
 * shown in a CheckedTextView and a TextView. A BaggageChoicesFragment receives the row's clicks.
 * Setters record a bit in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the lock and writes only the views whose inputs changed. The click
 * listener is attached to the root only on a full rebind, and onClick reads the current fields
 * when the click arrives, so a handler set afterwards is still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;

import com.pelrilio.android.dornenex.features.checkout.BaggageChoicesFragment;
import com.pelrilio.android.dornenex.features.checkout.BaggageInfoWrapper;

public class BaggageItemBinding extends BaggageInfoBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the first executeBindings treats everything as changed; bit 0
     * tracks the wrapper, bit 1 the handler and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final CheckedTextView checkedView;
    @NonNull
    private final TextView textView;
    /**
     * Created once in the constructor with id 1, and it forwards clicks to onClick here.
     */
    private final View.OnClickListener mCallback;

    public BaggageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root LinearLayout, 1 is the
        // CheckedTextView and 2 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BaggageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mRoot.setTag((Object) null);
        this.checkedView = (CheckedTextView) bindings[1];
        this.checkedView.setTag((Object) null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag((Object) null);
        setRootTag(root);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending wrapper or handler bits are replaced by the
            // full-rebind bit, which every block in executeBindings tests as well.
            mDirtyFlags = 1L << 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Zero local fields are passed to the superclass, so no observed field can report
                // a change here.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (139 == variableId) {
            setWrapper((BaggageInfoWrapper) variable);
        } else if (1 == variableId) {
            setHandler((BaggageChoicesFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int viewId, View view) {

        final BaggageInfoWrapper baggageInfo = this.baggageInfo;
        final BaggageChoicesFragment passengerInfo = this.passengerInfo;

        // With no handler the click is dropped; a null wrapper is passed on unchanged to
        // selectBaggage.
        if (passengerInfo != null) {
            passengerInfo.selectBaggage(baggageInfo);
        }
    }

    public void setHandler(@Nullable BaggageChoicesFragment handler) {
        this.passengerInfo = handler;
        synchronized (this) {
            // No block in executeBindings tests bit 1, because onClick reads the handler field
            // itself when a click arrives.
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setWrapper(@Nullable BaggageInfoWrapper wrapper) {
        this.baggageInfo = wrapper;
        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mCurrentMask = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setter that runs during
            // the bind sets its bit again and triggers a later pass.
            mCurrentMask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean baggageInfoCarryOn = false;
        java.lang.String baggageInfoLabel = null;
        boolean baggageInfoChecked = false;
        java.lang.String baggageInfoPrice = null;
        BaggageInfoWrapper baggageInfo = this.baggageInfo;

        // bit 0: wrapper changed, bit 2: full rebind
        if ((mCurrentMask & ((1L << 0) | (1L << 2))) != 0) {
            // A null wrapper leaves the defaults: both texts are null and the view is unchecked
            // and disabled. For example, setWrapper(null) sets bit 0, so the next pass clears and
            // disables the row.
            if (baggageInfo != null) {
                baggageInfoLabel = baggageInfo.getName();
                baggageInfoPrice = baggageInfo.getPrice();
                baggageInfoChecked = baggageInfo.getChecked();
                baggageInfoCarryOn = baggageInfo.getCarryOn();
            }
        }
        if ((mCurrentMask & (1L << 2)) != 0) {
            // This runs only on the first pass or after invalidateAll; a wrapper change alone
            // (mask 0b001) skips it.
            ThrottledClickListener.setThrottledClickListener(this.mRoot, mCallback);
        }
        if ((mCurrentMask & ((1L << 0) | (1L << 2))) != 0) {
            // The checked state comes from carryOn, while enabled comes from checked.
            this.checkedView.setChecked(baggageInfoCarryOn);
            this.checkedView.setEnabled(baggageInfoChecked);
            TextViewBindingAdapter.setText(this.checkedView, baggageInfoLabel);
            TextViewBindingAdapter.setText(this.textView, baggageInfoPrice);
        }
    }
}
