/*
 * Binds a flight summary row to two variables: the summary object sets the logo image and the
 * route text, and the title sets the second text view. Setters mark bit 0x1 (summary) or 0x2
 * (title), and invalidateAll marks 0x4. executeBindings takes and clears the bits under the lock,
 * then rewrites only the views whose variable changed, or all of them on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import com.dornenex.model.FlightSummary;

public class FlightSummaryBinding9 extends FlightSummaryBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null map means no view is looked up by id; all four slots come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }

    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FlightSummaryBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // 0x4 is included in both masks, 0x5 and 0x6, so the next pass rewrites every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller can tell the variable is not handled here.
        if (74 == variableId) {
            setSummary((FlightSummary) variable);
        } else if (13 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSummary(FlightSummary summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags while holding the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightSummary summary = this.summary;
        String title = this.title;
        String summaryRouteLabel = null;
        String summaryMarketingAirlineLogo = null;

        // 0x5 means the summary changed or a full rebind is due. A null summary leaves both values
        // null, and they are still written, so the logo and text views are cleared.
        if ((dirtyFlags & 0x5) != 0) {

            if (summary != null) {
                summaryRouteLabel = summary.getRouteLabel();
                summaryMarketingAirlineLogo = summary.getMarketingAirlineLogo();
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            ViewBindings.loadRoundedImage(this.iconView, summaryMarketingAirlineLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, summaryRouteLabel);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // The title goes to destinationText, while the summary's route label goes to
            // originText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationText, title);
        }
    }

    private FlightSummaryBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        iconView.setTag(null);
        // Slot 0 is the root ConstraintLayout; the binding keeps its own field for it, outside the
        // base class.
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        originText.setTag(null);
        destinationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
