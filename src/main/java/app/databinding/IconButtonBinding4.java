/*
 * Binds a single action button. A full refresh sets its text from a string resource and attaches a
 * click callback, and a click calls onBack2 on the FlightListener stored by setPaymentInfo. Bit 2
 * marks a full refresh and bit 1 a new listener; only bit 2 changes views, because the listener is
 * looked up when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.callbacks.FlightListener;

import com.mikepenz.iconics.view.IconicsButton;

public class IconButtonBinding4 extends IconButtonBinding3 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The only click source, created with id 1, so onClick does not look at sourceId.
     */
    private final View.OnClickListener mCallback78;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 2 to 4 are views located only by id; slot 0 is the root and slot 1 the action
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon_3, 2);
        sViewsWithIds.put(R.id.title_text_14, 3);
        sViewsWithIds.put(R.id.divider_view_2, 4);
    }

    public IconButtonBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IconButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (IconicsButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback78 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 alone drives the single block in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        if (1 == variableId) {
            setPaymentInfo((FlightListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time; with no listener set, the click does nothing.
        FlightListener FlightListener = this.paymentInfo;
        if (FlightListener != null) {
            FlightListener.onBack2();
        }
    }

    @Override
    public void setPaymentInfo(@Nullable FlightListener PaymentInfo) {
        this.paymentInfo = PaymentInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Bit 1 is not tested in executeBindings, so this rebind changes no view.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags;
        synchronized (this) {
            DirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((DirtyFlags & 2) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, this.actionButton.getResources().getString(R.string.search_list_bus_flights_button_title));
            ThrottledClickListener.setThrottledClickListener(this.actionButton, this.mCallback78);
        }
    }
}
