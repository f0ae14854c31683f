/*
 * Binds a baggage summary and a click listener onto a root FrameLayout and two text views. Each
 * setter stores its value in an inherited field, sets a bit in mDirtyFlags under the instance
 * lock, and requests a rebind. executeBindings later takes and clears the flags, then refreshes
 * only the views whose inputs changed. Bit 1 marks the summary, bit 2 the listener, and bit 4 a
 * full refresh; the constructor sets bit 4 through invalidateAll so the first pass fills every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;

import com.dornenex.model.BaggageSummary;

public class BaggageSummaryBinding3 extends BaggageSummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view found by resource id to slot 3 of the bindings array; slots 0 to 2 hold
     * the root and the two text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364840, 3);
    }

    private final FrameLayout rootLayout;
    private final TextView labelText;
    private final TextView valueText;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public BaggageSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaggageSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is handed to the parent constructor, and the other slots are kept here;
        // invalidateAll comes last so the first rebind finds every view field assigned.
        super(bindingComponent, root, 0, (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the reference is held in a
        // field.
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed; the read happens under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10 and 5 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and leaves state untouched.
        if (10 == variableId) {
            setSummary((BaggageSummary) variable);

        } else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSummary(BaggageSummary Summary) {
        this.baggageSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BaggageSummary summary = baggageSummary;
        String summaryWeightDescription = null;
        String summaryPriceDescription = null;
        final View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 means the summary changed or a full refresh is due; e.g. after setSummary
        // alone, flags is 1, so 1 & 5 = 1 updates the texts while 1 & 6 = 0 leaves the listener as
        // it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (summary != null) {
                summaryWeightDescription = summary.getWeightDescription();
                summaryPriceDescription = summary.getPriceDescription();
            }
            // A weight of "20 kg" is shown as "+20 kg"; a null summary or a null weight leaves the
            // label null rather than "+null".
            summaryWeightDescription = summaryWeightDescription != null ? "+" + summaryWeightDescription : null;
        }
        // Mask 0x6 means the listener changed or a full refresh is due; a null listener is passed
        // on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.rootLayout, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, summaryWeightDescription);
            TextViewBindingAdapter.setText(this.valueText, summaryPriceDescription);
        }
    }
}
