/*
 * Binds a flight summary row from two variables. setSubtitle and setFlightSummary each store a
 * value, set their own dirty bit, notify observers and schedule a rebind. executeBindings then
 * pushes only the affected values to the logo, route label and subtitle views. Bit 0x1 tracks the
 * subtitle, 0x2 the summary and 0x4 a full rebind, so mask 0x6 covers the summary-driven views and
 * mask 0x5 the subtitle view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapters;

import com.dornenex.model.FlightSummary;

public class FlightSummaryBinding3 extends FlightSummaryBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view is found through its binding tag: slots 1 to 3, plus the
        // root at 0.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    public FlightSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the logo, the route label and the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.airlineLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routeLabelText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setSubtitle((String) variable);
        }
        else if (74 == variableId) {
            setFlightSummary((FlightSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFlightSummary(FlightSummary FlightSummary) {
        this.mFlightSummary = FlightSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs mid-bind schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        FlightSummary flightSummary = this.mFlightSummary;

        String flightSummaryMarketingAirline = null;
        String flightSummaryRouteLabel = null;

        // For example, setSubtitle alone leaves only 0x1, so this block is skipped and the logo
        // and route keep their last values.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null summary leaves both values null, and null is what both adapters then
                // receive.
                if (flightSummary != null) {
                    // read flightSummary.marketingAirlineLogo
                    flightSummaryMarketingAirline = flightSummary.getMarketingAirlineLogo();
                    // read flightSummary.routeLabel
                    flightSummaryRouteLabel = flightSummary.getRouteLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapters.loadRoundedImage(this.airlineLogo, flightSummaryMarketingAirline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeLabelText, flightSummaryRouteLabel);
        }
        // 0x5 means the subtitle changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    /**
     * Replaced by invalidateAll in the constructor, because field initializers run before the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
