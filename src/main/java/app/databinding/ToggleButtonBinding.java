/*
 * Binds a button and a title. Clicking the button, with throttling, calls the listener's
 * showEmptyState, and titleText is shown only while checked is true. setListener sets bit 1 and
 * setChecked sets bit 2; each notifies its variable id and requests a rebind, and invalidateAll
 * sets bit 4. executeBindings attaches the click callback only on a full refresh (bit 4) and
 * updates titleText's visibility when bit 2 or 4 is set. Bit 1 is not tested, because onClick
 * reads the listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.callbacks.FlightListener;

public class ToggleButtonBinding extends ToggleBinding3 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_icon, 3);
        sViewsWithIds.put(R.id.icon_3, 4);
    }

    private final ConstraintLayout mboundView0;
    /**
     * A single ClickHandler with source id 1 forwards clicks from the button to onClick.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    public ToggleButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToggleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // Marks every bit dirty until invalidateAll narrows the value to 4.
        mDirtyFlags = -1L;
        this.button.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first full pass can attach it to
        // the button.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is for the listener and id 116 for checked; any other id returns false.
        if (1 == variableId) {
            setListener((FlightListener) variable);
        } else if (116 == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The listener is read at each click, so one set later takes effect without a rebind; the
        // click is ignored while the listener is null.
        FlightListener actionHandler = super.listener;
        if (actionHandler != null) {
            actionHandler.showEmptyState();
        }

    }

    @Override
    public void setListener(FlightListener actionHandler) {
        super.listener = actionHandler;
        synchronized (this) {
            // No mask in executeBindings includes bit 1; this only schedules a pass.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setChecked(java.lang.Boolean selected) {
        this.checked = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean visible = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        java.lang.Boolean selected = this.checked;
        boolean selectedValue = false;
        // 6 is 2 + 4: the title's visibility is recomputed after setChecked or on a full refresh.
        // A null checked value unboxes to false, which hides titleText.
        long selectedDirty = dirtyFlags & 6L;
        if (selectedDirty != 0L) {
            selectedValue = safeUnbox(selected);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The listener is attached only on a full refresh; later passes leave the existing
            // listener in place.
            ThrottledClickListener.setThrottledClickListener(this.button, mCallback);
        }

        if (selectedDirty != 0L) {

            visible = selectedValue;
            app.binding.utils.ViewBindings.setVisibleOrGone(this.titleText, visible);

        }

    }
}
