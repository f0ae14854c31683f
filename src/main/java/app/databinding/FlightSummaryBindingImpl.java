/*
 * Binds a BaggageDetail and a FlightSummary to a row with a title, an icon and a subtitle. Each
 * setter sets its own dirty bit (0x1 for the price info, 0x2 for the summary) and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings then updates only the views whose inputs
 * changed, using mask 0x5 for the subtitle and 0x6 for the title and icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornenex.model.FlightSummary;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.baggage.BaggageDetail;

public class FlightSummaryBindingImpl extends FlightSummaryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FlightSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title and 3 the
        // subtitle, as cast in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears the two setter bits, which loses nothing, because 0x4 lies
                // inside both masks and refreshes every view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; other ids return
        // false.
        if (10 == variableId) {
            setPriceInfo((BaggageDetail) variable);
        }
        else if (74 == variableId) {
            setSummary((FlightSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable BaggageDetail PriceInfo) {
        this.priceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable FlightSummary Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaggageDetail priceInfo = this.priceInfo;
        FlightSummary summary = this.summary;
        java.lang.String priceInfoTitle = null;
        java.lang.String priceInfoText = null;
        java.lang.String summaryTitle = null;
        java.lang.String summarySummary = null;
        java.lang.String priceInfoLabel = null;

        // Example: after only setSummary the bits are 0x2, so this block is skipped (0x2 & 0x5 is
        // 0) and the subtitle keeps its old text.
        if ((dirtyFlags & 0x5L) != 0) {



                // The label puts the text first and the title second. Java string concatenation
                // turns a null part into "null", so a null priceInfo yields "nullnull" and a
                // single null getter yields "null" in that place.
                if (priceInfo != null) {
                    // read priceInfo.title
                    priceInfoTitle = priceInfo.getTitle();
                    // read priceInfo.text
                    priceInfoText = priceInfo.getText();
                }


                // read priceInfo.text + priceInfo.title
                priceInfoLabel = priceInfoText + priceInfoTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The local summaryTitle holds the logo value and summarySummary holds the route
                // label. A null summary leaves both null, and both are still passed to setText and
                // loadImage.
                if (summary != null) {
                    // read summary.marketingAirlineLogo (the logo address, as the departure row reads it)
                    summaryTitle = summary.getMarketingAirlineLogo();
                    // read summary.routeLabel
                    summarySummary = summary.getRouteLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The summary's route label goes to titleView, and its logo address is the value handed to
            // loadImage for iconView.
            TextViewBindingAdapter.setText(this.titleView, summarySummary);
            ViewBindings.loadImage(this.iconView, summaryTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, priceInfoLabel);
        }
    }

}
