/*
 * Binds a hotel room model to a card layout. setHotel stores the model and schedules a rebind;
 * executeBindings later copies the model's texts, prices, image name and visibility flags onto the
 * card's views and onto an included discount layout. A long of dirty bits, guarded by
 * synchronizing on the binding, records why a pass is needed: bit 1 for a new model and bit 2 for
 * a full invalidation. Invalidation, the lifecycle owner, pending-binding checks and execution are
 * each forwarded to the included binding.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.utils.ViewBindings;
import app.booking.HotelRoomViewModel;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelDiscountCardBinding extends HotelDiscountBaseBinding {

    /**
     * Describes 22 binding slots. The include entry says the view in slot 4 (the price frame)
     * contains an included layout named layout_hotel_discount, whose binding lands in slot 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 13 to 21, so mapBindings can place those views in the array by their
     * ID.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4,
                new String[]{"layout_hotel_discount"},
                new int[]{12},
                new int[]{2131559092});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362696, 13);
        sViewsWithIds.put(2131362705, 14);
        sViewsWithIds.put(2131364035, 15);
        sViewsWithIds.put(2131364036, 16);
        sViewsWithIds.put(2131365309, 17);
        sViewsWithIds.put(2131363544, 18);
        sViewsWithIds.put(2131362609, 19);
        sViewsWithIds.put(2131363905, 20);
        sViewsWithIds.put(2131364094, 21);
    }

    private final CardView discountCard;
    private final LinearLayout discountRow;
    private final FrameLayout priceFrame;
    private final CoordinatorBindingBase discountInclude;
    /**
     * Bit 1 is set by setHotel and bit 2 by invalidateAll; executeBindings does its work when
     * either bit is set (mask 3).
     */
    private long dirtyFlags;

    /**
     * mapBindings walks the inflated tree once and returns the 22-slot array that the private
     * constructor unpacks by index.
     */
    public HotelDiscountCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HotelDiscountCardBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // Slot order must match sIncludes and sViewsWithIds; a slot that holds a view of another
        // type fails its cast with ClassCastException.
        super(bindingComponent, root, 0,
                (EnBtn) bindings[8],
                (EnBtn) bindings[9],
                (ConstraintLayout) bindings[19],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (ImageView) bindings[18],
                (ImageView) bindings[1],
                (ImageView) bindings[20],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[21],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[17],
                (TextView) bindings[11]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.dirtyFlags = -1L;
        // Clears the tags left on the tagged views now that they sit in their slots.
        this.btnUnavailable.setTag(null);
        this.btnAvailable.setTag(null);
        this.imgHotel.setTag(null);
        this.discountCard = (CardView) bindings[0];
        this.discountCard.setTag(null);
        this.discountRow = (LinearLayout) bindings[10];
        this.discountRow.setTag(null);
        this.priceFrame = (FrameLayout) bindings[4];
        this.priceFrame.setTag(null);
        // The included layout's binding, registered with setContainedBinding so that this binding
        // acts as its container.
        this.discountInclude = (CoordinatorBindingBase) bindings[12];
        setContainedBinding(this.discountInclude);
        this.txtTitle.setTag(null);
        this.txtOfferLabel.setTag(null);
        this.txtStrikethroughPrice.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPromoted.setTag(null);
        this.txtNights.setTag(null);
        setRootTag(root);
        // This call must come after discountInclude is assigned, because invalidateAll calls into
        // it; the first executeBindings then runs with bit 2 set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the included binding is asked only when this
        // binding has nothing pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (discountInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of ORing, so a pending bit 1 is dropped.
            // Bit 2 alone still passes the mask-3 test, so the model is read again anyway.
            dirtyFlags = 2;
        }
        discountInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so
        // there is nothing to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        discountInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 211 is accepted, as the hotel; any other ID returns false and changes
        // nothing. A non-null value of another type throws ClassCastException.
        if (211 == variableId) {
            setHotel((HotelRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHotel(HotelRoomViewModel Hotel) {
        this.mHotel = Hotel;
        synchronized (this) {
            // Example: on a binding that has already executed (flags 0), this makes the flags 1;
            // executeBindings then sees 1 & 3 != 0 and rebinds every view.
            dirtyFlags = (long) (dirtyFlags |(long) (1));
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        int hotelDiscountVisibility;
        boolean hotelIsPromoted;
        String hotelDiscountDetail;
        boolean hotelCallToActionVisibleDisablePrimary;
        boolean hotelCallToActionVisibleDismiss;
        boolean hotelShowDiscountTags;
        boolean hotelAvailable;
        boolean hotelNotAvailable;
        boolean hotelCallToActionEnabledAccept;
        String hotelOfferLabel;
        String hotelCallToActionCheckedAlternateText;
        String hotelConceptName;
        Spannable hotelPriceWithCurrencySpannable;
        String hotelPackedDiscountText;
        String hotelCallToActionCheckedTitle;
        String hotelNights;
        Spannable hotelStrikethroughPriceSpannable;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = (long) (0);
        }
        HotelRoomViewModel hotel = mHotel;
        // Either a new model (bit 1) or a full invalidation (bit 2) makes every value be read
        // again; there is no per-property bit.
        if ((dirtyFlagsLocal & (long) (3)) != 0) {
            boolean hotelHasDiscount;
            // With a null model, every text becomes null and every flag false. hotelNotAvailable
            // then turns true, so the unavailable button shows, the available button hides and the
            // strikethrough price is GONE.
            if (hotel != null) {
                hotelCallToActionVisibleDisablePrimary = hotel.isCallToActionVisibleDisablePrimary();
                hotelShowDiscountTags = hotel.hasDiscountTags();
                hotelPriceWithCurrencySpannable = hotel.getPriceWithCurrency();
                hotelConceptName = hotel.getConceptName();
                hotelOfferLabel = hotel.getOfferLabel();
                hotelIsPromoted = hotel.isPromoted();
                hotelAvailable = hotel.isAvailable();
                hotelNights = hotel.getNightsText();
                hotelCallToActionCheckedTitle = hotel.getCallToActionCheckedTitle();
                hotelCallToActionEnabledAccept = hotel.isCallToActionEnabledAccept();
                hotelCallToActionVisibleDismiss = hotel.isCallToActionVisibleDismiss();
                hotelPackedDiscountText = hotel.getPackedDiscountText();
                hotelDiscountDetail = hotel.getDiscountDetail();
                hotelHasDiscount = hotel.hasDiscount();
                hotelStrikethroughPriceSpannable = hotel.getStrikethroughPrice();
                hotelCallToActionCheckedAlternateText = hotel.getCallToActionCheckedAlternateText();
            } else {
                hotelIsPromoted = false;
                hotelDiscountDetail = null;
                hotelCallToActionVisibleDisablePrimary = false;
                hotelCallToActionVisibleDismiss = false;
                hotelShowDiscountTags = false;
                hotelAvailable = false;
                hotelCallToActionEnabledAccept = false;
                hotelOfferLabel = null;
                hotelCallToActionCheckedAlternateText = null;
                hotelConceptName = null;
                hotelPriceWithCurrencySpannable = null;
                hotelHasDiscount = false;
                hotelPackedDiscountText = null;
                hotelCallToActionCheckedTitle = null;
                hotelNights = null;
                hotelStrikethroughPriceSpannable = null;
            }
            // marks which branch of the discount visibility was bound
            dirtyFlagsLocal |= hotelHasDiscount ? 8L : 4L;
            // Example: hasDiscount true makes the strikethrough price VISIBLE; false makes it
            // GONE, which also removes it from layout.
            hotelDiscountVisibility = hotelHasDiscount ? View.VISIBLE : View.GONE;
            hotelNotAvailable = !hotelAvailable;
        } else {
            hotelIsPromoted = false;
            hotelDiscountDetail = null;
            hotelCallToActionVisibleDisablePrimary = false;
            hotelCallToActionVisibleDismiss = false;
            hotelShowDiscountTags = false;
            hotelPackedDiscountText = null;
            hotelPriceWithCurrencySpannable = null;
            hotelDiscountVisibility = 0;
            hotelAvailable = false;
            hotelNotAvailable = false;
            hotelCallToActionEnabledAccept = false;
            hotelOfferLabel = null;
            hotelCallToActionCheckedAlternateText = null;
            hotelConceptName = null;
            hotelCallToActionCheckedTitle = null;
            hotelNights = null;
            hotelStrikethroughPriceSpannable = null;
        }
        if ((dirtyFlagsLocal & (long) (3)) != 0) {
            // Availability drives two buttons as opposites: exactly one of the unavailable and
            // available buttons is shown.
            ViewBindings.setVisibleOrGone(this.btnUnavailable, hotelNotAvailable);
            ViewBindings.setVisibleOrGone(this.btnAvailable, hotelAvailable);
            ViewBindings.loadRoundedImageNoFallback(this.imgHotel, hotelConceptName);
            ViewBindings.setVisibleOrGone(this.discountRow, hotelShowDiscountTags);
            // The included card's root visibility and its checked state both come from
            // isCallToActionEnabledAccept; its enabled and visible variables come from the two
            // other call-to-action flags.
            ViewBindings.setVisibleOrGone(this.discountInclude.getRoot(), hotelCallToActionEnabledAccept);
            this.discountInclude.setEnabled(hotelCallToActionVisibleDisablePrimary);
            this.discountInclude.setVisible(hotelCallToActionVisibleDismiss);
            this.discountInclude.setChecked(hotelCallToActionEnabledAccept);
            this.discountInclude.setTitle(hotelPackedDiscountText);
            this.discountInclude.setMessage(hotelDiscountDetail);
            TextViewBindingAdapter.setText(this.txtTitle, hotelCallToActionCheckedTitle);
            // The offer label's colour is set from getOfferLabel before its text is set from the
            // alternate call-to-action text.
            ViewBindings.setTextColorSafe(this.txtOfferLabel, hotelOfferLabel);
            TextViewBindingAdapter.setText(this.txtOfferLabel, hotelCallToActionCheckedAlternateText);
            this.txtStrikethroughPrice.setVisibility(hotelDiscountVisibility);
            this.txtStrikethroughPrice.setText(hotelStrikethroughPriceSpannable);
            TextViewBindingAdapter.setText(this.txtPrice, hotelPriceWithCurrencySpannable);
            ViewBindings.setVisibleOrGone(this.txtPromoted, hotelIsPromoted);
            TextViewBindingAdapter.setText(this.txtNights, hotelNights);
        }
        // Runs outside the dirty check, so the included layout applies its own pending changes
        // even when this binding had none.
        ViewDataBinding.executeBindingsOn(discountInclude);
    }
}
