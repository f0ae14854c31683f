/*
 * Binds a flight-summary row. The setters store a flight wrapper or a badge count, mark a dirty
 * bit and request a rebind; executeBindings later copies derived text and visibility into the
 * views. The dirty bits are 0x1 for the wrapper, 0x2 for the badge count and 0x8 for a full
 * invalidation, so masks 0x9 and 0xa each mean "this input changed or everything is stale". Every
 * dirty-bit access is synchronized on the instance, so input set while a binding pass is running
 * is kept for the next pass.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightInfoBindingImpl extends FlightInfoBinding5  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before the
     * first bind.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Reads the flags under the same lock the setters use, so any pending input or invalidation
     * reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both executeBindings masks (0x9 and 0xa), so every view update runs
            // on the next pass.
            this.dirtyFlags = 8l;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so no
     * field-change callback triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Slots 6, 7 and 8 of the nine-slot array are views without binding expressions, located
        // by id; the remaining slots are filled from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.logo_image_2, 8);
    }

    public FlightInfoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views indexed by slot,
        // which the private constructor casts into fields.
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the captured views, and setRootTag attaches this binding to
        // the root view so it can be looked up from there.
        this.departureText.setTag(null);
        this.arrivalText.setTag(null);
        this.durationText.setTag(null);
        this.airlineText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // Triggers the first full bind so the views show values before any setter runs.
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setFlightInfo((FlightInfoWrapper) variable);
        } else if (149 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (146 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightInfo(@Nullable FlightInfoWrapper FlightInfo) {
        // The field is written outside the lock; only the dirty bit is set under it, and
        // executeBindings reads the field after taking its snapshot.
        this.flightInfo = FlightInfo;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read title.
        this.title = Title;
    }
    @Override
    public void setBadgeCount(@Nullable Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during this pass re-marks its bit
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlightInfoWrapper flightInfo = this.flightInfo;
        java.lang.Integer badgeCount = this.badgeCount;
        java.lang.String flightInfoGetDepartureTime = null;
        Spannable flightInfoGetStrikethroughPrice = null;
        Spannable flightInfoGetPriceSpan = null;
        java.lang.String flightInfoGetPriceText = null;
        java.lang.String javaLangStringPriceText = null;
        int badgeTextVISIBLEBadgeTextGONE = 0;
        int airlineTextVISIBLEAirlineTextGONE = 0;
        boolean flightInfoHasDiscount = false;
        java.lang.String flightInfoGetFirstDestinationCode = null;

        // Runs when the wrapper changed (0x1) or on full invalidation (0x8). The badge view
        // becomes GONE unless hasDiscount() is true. The total label is "Toplam " plus the price
        // text; with a null wrapper or a null price, that concatenation gives "Toplam null".
        if ((dirtyFlags & 0x9) != 0) {

                // With a null wrapper every read is skipped, leaving the defaults: no discount,
                // and null texts and spans.
                if (flightInfo != null) {
                    // read flightInfo.hasDiscount()
                    flightInfoHasDiscount = flightInfo.hasDiscount();
                    // read flightInfo.getStrikethroughPrice()
                    flightInfoGetStrikethroughPrice = flightInfo.getStrikethroughPrice();
                    // read flightInfo.getPriceText()
                    flightInfoGetPriceText = flightInfo.getPriceText();
                    // read flightInfo.getDepartureTime()
                    flightInfoGetDepartureTime = flightInfo.getDepartureTime();
                    // read flightInfo.getPriceSpan()
                    flightInfoGetPriceSpan = flightInfo.getPriceSpan();
                    // read flightInfo.getFirstDestinationCode()
                    flightInfoGetFirstDestinationCode = flightInfo.getFirstDestinationCode();
                }
                if((dirtyFlags & 0x9) != 0) {
                    if(flightInfoHasDiscount) {
                            dirtyFlags |= 0x80;
                    } else {
                            dirtyFlags |= 0x40;
                    }
                }

                // read flightInfo.hasDiscount() ? View.VISIBLE : View.GONE
                badgeTextVISIBLEBadgeTextGONE = ((flightInfoHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read "Toplam " + flightInfo.getPriceText()
                javaLangStringPriceText = "Toplam " + flightInfoGetPriceText;
        }
        // safeUnbox turns a null count into 0, so the airline view is VISIBLE only for counts of 2
        // or more; null, 0 and 1 all give GONE.
        if ((dirtyFlags & 0xa) != 0) {
            // read ((badgeCount) > (1))
            boolean badgeCountGreaterThanOne = androidx.databinding.ViewDataBinding.safeUnbox(badgeCount) > 1;
            if((dirtyFlags & 0xa) != 0) {
                if(badgeCountGreaterThanOne) {
                        dirtyFlags |= 0x20;
                } else {
                        dirtyFlags |= 0x10;
                }
            }
            // read (badgeCount) > (1) ? View.VISIBLE : View.GONE
            airlineTextVISIBLEAirlineTextGONE = ((badgeCountGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text goes by what the code assigns, not by view names: departure time to departureText,
        // first destination code to arrivalText, price span to durationText, the total label to
        // airlineText, and the strikethrough price to badgeText.
        if ((dirtyFlags & 0x9) != 0) {
            TextViewBindingAdapter.setText(this.departureText, flightInfoGetDepartureTime);
            TextViewBindingAdapter.setText(this.arrivalText, flightInfoGetFirstDestinationCode);
            TextViewBindingAdapter.setText(this.durationText, flightInfoGetPriceSpan);
            TextViewBindingAdapter.setText(this.airlineText, javaLangStringPriceText);
            TextViewBindingAdapter.setText(this.badgeText, flightInfoGetStrikethroughPrice);
            this.badgeText.setVisibility(badgeTextVISIBLEBadgeTextGONE);
        }
        // airlineText's visibility follows only the badge count, while its text follows the
        // wrapper.
        if ((dirtyFlags & 0xa) != 0) {
            this.airlineText.setVisibility(airlineTextVISIBLEAirlineTextGONE);
        }
    }
}
