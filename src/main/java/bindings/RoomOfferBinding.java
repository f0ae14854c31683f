/*
 * Binds one room offer card. The public constructor has mapBindings gather the card's views into a
 * 13-slot array, and the private constructors cast them into final fields. setOffer stores a
 * HotelRoomViewModel and raises ItemBinding's dirty flag. On the next binding pass,
 * executeBindings reads the price and the concept from the offer and writes both into their text
 * views together. No code here writes to any other view, so a rebind leaves whatever callers set
 * on those views untouched.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

import app.booking.HotelRoomViewModel;


/**
 * Binding of the hotel detail's room offer card: the offer's price and concept, bound from its HotelRoomViewModel (txtPrice, txtConcept: the views the layout binds by tag; the member and login discount lines HotelDiscountBinder fills) (layout component_hotel_detail_room_offer), as the data-binding compiler would write it; its entry
 * is in databinding.AddedLayoutsBinderMapper.
 */
public class RoomOfferBinding extends ItemBinding {
    /**
     * Slots 3 to 12 come from these IDs; slots 1 and 2 (price and concept) are found by tag, and
     * slot 0 is the root card. New IDs must therefore start at 13 and raise the count passed to
     * mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.img_offer_check, 3);
        VIEWS_WITH_IDS.put(R.id.layout_amenities, 4);
        VIEWS_WITH_IDS.put(R.id.layout_refund, 5);
        VIEWS_WITH_IDS.put(R.id.txt_refund_type, 6);
        VIEWS_WITH_IDS.put(R.id.img_refund_info, 7);
        VIEWS_WITH_IDS.put(R.id.layout_installment, 8);
        VIEWS_WITH_IDS.put(R.id.layout_room_discount, 9);
        VIEWS_WITH_IDS.put(R.id.txt_room_discount_title, 10);
        VIEWS_WITH_IDS.put(R.id.txt_room_discount_value, 11);
        VIEWS_WITH_IDS.put(R.id.txt_room_login_discount, 12);
    }

    public final MaterialCardView cardOffer;
    public final ImageView imgOfferCheck;
    public final LinearLayout layoutAmenities;
    public final LinearLayout layoutRefund;
    public final TextView txtRefundType;
    public final ImageView imgRefundInfo;
    public final FrameLayout layoutInstallment;
    public final TextView txtPrice;
    public final TextView txtConcept;
    public final LinearLayout layoutRoomDiscount;
    public final TextView txtRoomDiscountTitle;
    public final TextView txtRoomDiscountValue;
    public final TextView txtRoomLoginDiscount;
    private HotelRoomViewModel offer;

    public RoomOfferBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    private RoomOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field constructor's parameter order, not slot order: slots 1 and 2
        // go in after slot 8. For example, txtPrice is bindings[1] even though it is the eighth
        // view argument.
        this(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (FrameLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // The lines above clear the plain tags mapBindings read on the two tagged views. This call
        // attaches the binding to the root card, and invalidateAll schedules a first pass that
        // writes a null price and a null concept.
        setRootTag(root);
        invalidateAll();
    }

    private RoomOfferBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardOffer, ImageView imgOfferCheck, LinearLayout layoutAmenities, LinearLayout layoutRefund, TextView txtRefundType, ImageView imgRefundInfo, FrameLayout layoutInstallment, TextView txtPrice, TextView txtConcept, LinearLayout layoutRoomDiscount, TextView txtRoomDiscountTitle, TextView txtRoomDiscountValue, TextView txtRoomLoginDiscount) {
        super(bindingComponent, root);
        this.cardOffer = cardOffer;
        this.imgOfferCheck = imgOfferCheck;
        this.layoutAmenities = layoutAmenities;
        this.layoutRefund = layoutRefund;
        this.txtRefundType = txtRefundType;
        this.imgRefundInfo = imgRefundInfo;
        this.layoutInstallment = layoutInstallment;
        this.txtPrice = txtPrice;
        this.txtConcept = txtConcept;
        this.layoutRoomDiscount = layoutRoomDiscount;
        this.txtRoomDiscountTitle = txtRoomDiscountTitle;
        this.txtRoomDiscountValue = txtRoomDiscountValue;
        this.txtRoomLoginDiscount = txtRoomLoginDiscount;
    }

    public HotelRoomViewModel getOffer() {
        return offer;
    }

    /**
     * The card updates on the next binding pass; executePendingBindings forces the update at once.
     */
    public void setOffer(HotelRoomViewModel offer) {
        this.offer = offer;
        itemChanged();
    }

    @Override
    protected void executeBindings() {
        boolean dirty = takeDirty();
        CharSequence price = null;
        String concept = null;
        // Both getters run only when the flag was set and an offer exists. With a null offer both
        // texts are cleared, e.g. setOffer(null) empties the price and the concept in one pass.
        if (dirty && offer != null) {
            price = offer.getPriceWithCurrency();
            concept = offer.getConceptText();
        }
        // Without the flag nothing is written, so a pass with no pending change leaves both texts
        // as they are.
        if (dirty) {
            TextViewBindingAdapter.setText(txtPrice, price);
            TextViewBindingAdapter.setText(txtConcept, concept);
        }
    }
}
