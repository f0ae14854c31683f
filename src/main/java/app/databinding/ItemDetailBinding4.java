/*
 * Binds one bus journey offer to a detail card: texts for times, stations, price, operator and
 * stops, plus several visibilities, a margin and a click action. setItem stores the view model and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the flags, reads the
 * company name and journey from the model when bit 1 or 2 is set, derives strings, visibilities
 * and a margin, then writes them to the views. The click listener mCallback is created once and
 * attached only on a full refresh; a click calls enableBooking on whichever model is current at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.booking.BusJourneyCell;
import app.bus.search3.BusSeatViewModel;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class ItemDetailBinding4 extends HomeItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 17 to 37 come from this id map; slots 0 to 16 are tagged views cast directly in
        // the constructor.
        sViewsWithIds.put(R.id.image_logo, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.content_layout_6, 19);
        sViewsWithIds.put(R.id.root_layout_2, 20);
        sViewsWithIds.put(R.id.logo_image_2, 21);
        sViewsWithIds.put(R.id.tvTL, 22);
        sViewsWithIds.put(R.id.header_layout_3, 23);
        sViewsWithIds.put(R.id.discount_image, 24);
        sViewsWithIds.put(R.id.title_text_6, 25);
        sViewsWithIds.put(R.id.arrow_image, 26);
        sViewsWithIds.put(R.id.meal_text, 27);
        sViewsWithIds.put(R.id.share_image_2, 28);
        sViewsWithIds.put(R.id.recycler_outbound, 29);
        sViewsWithIds.put(R.id.count_text_2, 30);
        sViewsWithIds.put(R.id.tv_alert, 31);
        sViewsWithIds.put(R.id.title_text_10, 32);
        sViewsWithIds.put(R.id.grid_view, 33);
        sViewsWithIds.put(R.id.tv_total_price, 34);
        sViewsWithIds.put(R.id.tv_single_seat_price, 35);
        sViewsWithIds.put(R.id.logo_view, 36);
        sViewsWithIds.put(R.id.action_button_3, 37);
    }

    private final AppCompatTextView headerText;
    private final LinearLayout contentLayout5;
    private final LinearLayout clickableLayout;
    /**
     * Fixed for the binding's lifetime, so executeBindings attaches it only under bit 2.
     */
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public ItemDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // 38 slots, covering indexes 0 to 37, all of which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[17],
                (EnBtn) bindings[37], (ImageView) bindings[26], (ImageView) bindings[36],
                (TextView) bindings[32], (ImageView) bindings[1], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[21],
                (ImageView) bindings[28], (ImageView) bindings[8], (TextView) bindings[25], (LinearLayout) bindings[23],
                (LinearLayout) bindings[19], (LinearLayout) bindings[0], (ConstraintLayout) bindings[20],
                (ProgressBar) bindings[18], (RecyclerView) bindings[29],
                (RecyclerView) bindings[33], (TextView) bindings[30], (TextView) bindings[6],
                (AppCompatImageView) bindings[24], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[4], (TextView) bindings[31], (TextView) bindings[35], (TextView) bindings[22], (TextView) bindings[34],
                (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[27],
                (TextView) bindings[13]);
        this.closeImage.setTag(null);
        this.badgeImage.setTag(null);
        this.favoriteImage.setTag(null);
        this.footerLayout.setTag(null);
        // headerText, contentLayout5 and clickableLayout are not passed to the parent, so they are
        // kept here as private fields.
        this.headerText = (AppCompatTextView) bindings[12];
        this.headerText.setTag(null);
        this.contentLayout5 = (LinearLayout) bindings[14];
        this.contentLayout5.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[16];
        this.clickableLayout.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.routeText.setTag(null);
        this.dateText.setTag(null);
        this.flightNumberText.setTag(null);
        this.baggageText.setTag(null);
        this.cabinText.setTag(null);
        this.seatText.setTag(null);
        this.refundText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, which attaches it under bit 2, never
        // finds it unset; ClickHandler receives this binding as its callback and 1 as the source
        // id.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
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
            mDirtyFlags = 2;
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
        // Only id 139 is accepted; a value that is not a BusSeatViewModel throws on the cast.
        if (139 == variableId) {
            setItem((BusSeatViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(BusSeatViewModel Item) {
        // Bit 1 alone refreshes content but not the click listener, which reads the model only
        // when clicked.
        this.itemModel = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both arguments are ignored and the model is read at click time, so a click before
        // setItem, or after setting null, does nothing.
        final BusSeatViewModel itemModel = this.itemModel;
        if (itemModel != null) {
            itemModel.enableBooking();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem during this pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BusSeatViewModel itemModel = this.itemModel;
        String itemModelSeatMapBookingInfo = null;
        String itemModelSeatMapBusTypeName = null;
        String itemModelSeatMapDurationText = null;
        String itemModelSeatMapPriceAmount = null;
        String itemModelSeatMapStopsText = null;
        String itemModelSeatMapDepartureCityCode = null;
        String itemModelSeatMapArrivalCity = null;
        String itemModelSeatMapArrivalCityCode = null;
        String itemModelSeatMapDepartureStation = null;
        String itemModelSeatMapOperatorName = null;
        String itemModelSeatMapArrivalStation = null;
        float favoriteImageBottomMargin = 0.0F;
        int timeDifferenceVisibility = 0;
        int refundableVisibility = 0;
        int hasSeatsVisibility = 0;
        int limitedStopsVisibility = 0;
        int arrivalStationVisibility = 0;

        // Runs when bit 1 (model) or bit 2 (full refresh) is set; with a null model every string
        // stays null, every boolean false, and each flag-driven view becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemModelCompanyName = null;
            BusJourneyCell itemModelSeatMap = null;
            if (itemModel != null) {
                itemModelCompanyName = itemModel.getCompanyName();
                itemModelSeatMap = itemModel.getSeatMapValue();
            }
            // Chooses only the margin resource; an empty name still counts as present.
            final boolean hasCompanyName = itemModelCompanyName != null;
            // The outer mask already holds here, so each such test passes and records the chosen
            // branch as a bit in the local copy: 0x800 or 0x400 for company name, 0x80 or 0x40 for
            // time difference, 0x200 or 0x100 for refundable, 0x8 or 0x4 for seats, 0x20 or 0x10
            // for limited stops, and 0x2000 or 0x1000 for arrival station.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasCompanyName) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            boolean itemModelSeatMapTimeDifference = false;
            boolean itemModelSeatMapRefundable = false;
            boolean itemModelSeatMapHasSeats = false;
            boolean itemModelSeatMapLimitedStops = false;
            if (itemModelSeatMap != null) {
                // Local names follow the layout, not the getter: DepartureCityCode holds the
                // departure time, ArrivalCityCode the arrival time, and ArrivalStation the
                // description.
                itemModelSeatMapBookingInfo = itemModelSeatMap.getBookingInfo();
                itemModelSeatMapTimeDifference = itemModelSeatMap.getHasTimeDifference();
                itemModelSeatMapBusTypeName = itemModelSeatMap.getBusTypeName();
                itemModelSeatMapDurationText = itemModelSeatMap.getDurationText();
                itemModelSeatMapPriceAmount = itemModelSeatMap.getPriceAmount();
                itemModelSeatMapStopsText = itemModelSeatMap.getStopsText();
                itemModelSeatMapDepartureCityCode = itemModelSeatMap.getDepartureTime();
                itemModelSeatMapArrivalCity = null; // the journey carries no image of its own
                itemModelSeatMapArrivalCityCode = itemModelSeatMap.getArrivalTime();
                itemModelSeatMapRefundable = itemModelSeatMap.isRefundable();
                itemModelSeatMapDepartureStation = itemModelSeatMap.getDepartureStation();
                itemModelSeatMapHasSeats = itemModelSeatMap.getHasSeats();
                itemModelSeatMapOperatorName = itemModelSeatMap.getOperatorName();
                itemModelSeatMapArrivalStation = itemModelSeatMap.getDescription();
                itemModelSeatMapLimitedStops = itemModelSeatMap.isLimitedStops();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemModelSeatMapTimeDifference) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemModelSeatMapRefundable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemModelSeatMapHasSeats) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemModelSeatMapLimitedStops) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Any non-null company name picks mtrl_btn_max_width, and a null one picks
            // mtrl_btn_pressed_z; getDimension returns the value in pixels.
            favoriteImageBottomMargin = hasCompanyName
                    ? this.favoriteImage.getResources().getDimension(R.dimen.mtrl_btn_max_width)
                    : this.favoriteImage.getResources().getDimension(R.dimen.mtrl_btn_pressed_z);
            // Each flag maps to VISIBLE when true and to GONE rather than INVISIBLE when false, so
            // hidden views take no space.
            timeDifferenceVisibility = itemModelSeatMapTimeDifference ? View.VISIBLE : View.GONE;
            refundableVisibility = itemModelSeatMapRefundable ? View.VISIBLE : View.GONE;
            hasSeatsVisibility = itemModelSeatMapHasSeats ? View.VISIBLE : View.GONE;
            limitedStopsVisibility = itemModelSeatMapLimitedStops ? View.VISIBLE : View.GONE;
            // The description alone controls both the header text and the badge, so a null
            // description hides both.
            final boolean hasArrivalStation = itemModelSeatMapArrivalStation != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasArrivalStation) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            arrivalStationVisibility = hasArrivalStation ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // itemModelSeatMapArrivalCity is null on every path, so closeImage is loaded with a
            // null url.
            ViewBindings.loadRoundedImageNoFallback(this.closeImage, itemModelSeatMapArrivalCity);
            this.badgeImage.setVisibility(arrivalStationVisibility);
            ViewBindings.setBottomMargin(this.favoriteImage, favoriteImageBottomMargin);
            // The time-difference flag shows both favoriteImage and discountText, which carries
            // the arrival time.
            this.favoriteImage.setVisibility(timeDifferenceVisibility);
            TextViewBindingAdapter.setText(this.headerText, itemModelSeatMapArrivalStation);
            this.headerText.setVisibility(arrivalStationVisibility);
            // contentLayout5 follows the refundable flag, while refundText follows hasSeats and
            // seatText follows limited stops.
            this.contentLayout5.setVisibility(refundableVisibility);
            TextViewBindingAdapter.setText(this.priceText, itemModelSeatMapPriceAmount);
            TextViewBindingAdapter.setText(this.originalPriceText, itemModelSeatMapOperatorName);
            TextViewBindingAdapter.setText(this.discountText, itemModelSeatMapArrivalCityCode);
            this.discountText.setVisibility(timeDifferenceVisibility);
            TextViewBindingAdapter.setText(this.routeText, itemModelSeatMapDurationText);
            TextViewBindingAdapter.setText(this.dateText, itemModelSeatMapDepartureCityCode);
            TextViewBindingAdapter.setText(this.flightNumberText, itemModelSeatMapBusTypeName);
            TextViewBindingAdapter.setText(this.baggageText, itemModelSeatMapDepartureStation);
            TextViewBindingAdapter.setText(this.cabinText, itemModelSeatMapBookingInfo);
            TextViewBindingAdapter.setText(this.seatText, itemModelSeatMapStopsText);
            this.seatText.setVisibility(limitedStopsVisibility);
            this.refundText.setVisibility(hasSeatsVisibility);
        }
        // Runs only on a full refresh, i.e. after invalidateAll; setItem alone leaves the listener
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.clickableLayout, this.mCallback);
        }
    }
}
