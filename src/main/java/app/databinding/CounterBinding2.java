/*
 * Binds a counter row in which a label string is shown in a text view and two icons, when clicked,
 * call decrement or increment on a CounterView variable. Setters record dirty bits and request a
 * rebind. executeBindings reads and clears those bits, attaches the click listeners only on a full
 * invalidation, and updates the text when the label or everything changed. Clicks go through
 * ClickHandler objects that call back into onClick with their number, and onClick reads the
 * CounterView at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.ui.views.CounterView;

public class CounterBinding2 extends CounterBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with callback number 1 and never replaced, so rebinds reuse
     * the same instance.
     */
    @Nullable
    private final View.OnClickListener minusListener;
    @Nullable
    private final View.OnClickListener plusListener;
    /**
     * Bit 1 means label set, bit 2 means counter view set and bit 4 means full invalidation.
     */
    private long dirtyFlags;

    public CounterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This layout has several root views; mapBindings fills 7 slots from all of them, and the
        // first root becomes the binding's root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, includedLayouts, viewsWithIds));
    }

    private CounterBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0, so no observable is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        // Tags every root view with this binding, not only the first one.
        setRootTag(roots);
        // Both listeners are created before invalidateAll, so the first executeBindings has
        // listeners to attach.
        this.minusListener = new ClickHandler(this, 1);
        this.plusListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setCounterView(@Nullable CounterView value) {
        this.counterView = value;
        synchronized(this) {
            long flags = this.dirtyFlags;
            // Bit 2 is recorded, but no view reads the counter view during binding; onClick reads
            // counterView directly when an icon is tapped.
            this.dirtyFlags = flags | 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String value) {
        this.label = value;
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = flags | 1L;
        }

        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough to trigger both the listener branch (mask 4) and the label
            // branch (mask 5) in executeBindings.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 209 is the label and id 1 is the counter view, the same ids the setters pass to
        // notifyPropertyChanged; any other id is reported as not handled.
        if (209 == variableId) {
            this.setLabel((String) variable);
        } else {
            if (1 != variableId) {
                handled = false;
                return handled;
            }

            this.setCounterView((CounterView) variable);
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        String labelText = null;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set while the views are being
            // updated are kept for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        labelText = this.label;
        // The listeners are attached only on full invalidation because they never change after
        // construction.
        if ((dirty & 4L) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.iconStart, this.plusListener);
            ThrottledClickListener.setThrottledClickListener(this.iconEnd, this.minusListener);
        }

        // Mask 5 is label bit 1 or full bit 4. For example, setLabel("3") gives dirty 1, which
        // skips the listener branch and sets the text, while a counter view change alone (dirty 2)
        // touches neither branch.
        if ((dirty & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, labelText);
        }

    }

    @Override
    public final void onClick(int internalClickNumber, View viewItem) {
        // 1: minus listener, 2: plus listener
        switch(internalClickNumber) {
            case 1:
                // The null check makes a tap before setCounterView do nothing.
                if (this.counterView != null) {
                    this.counterView.decrement();
                }
                break;
            case 2:
                if (this.counterView != null) {
                    this.counterView.increment();
                }
                break;
            default:
        }
    }

    static {
        includedLayouts = null;
        // Slots 4 to 6 are views found by id; the lower slots come from binding tags instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.second_text, 4);
        viewsWithIds.put(2131366032, 5);
        viewsWithIds.put(R.id.featured_list, 6);
    }
}
