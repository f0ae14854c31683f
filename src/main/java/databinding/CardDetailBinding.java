/*
 * Holds references to the views of the reservation_card_detail layout: a private constructor looks
 * each view up once by id, and inflate is the only way to build an instance. A nested class does
 * the same for the views under the included_item child, so callers reach those through
 * includedItem. The binding stores no data and writes no values; the views are filled through the
 * public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelrilio.android.dornenex.R;

/** The hotel reservation sheet's hotel card (HotelReservationDetailAdapter's HotelInfoViewHolder) on reservation_card_detail. */
public final class CardDetailBinding implements ViewBinding {
    /**
     * The root returned by getRoot; every other field is a view found beneath it.
     */
    private final View rootView;
    public final ImageView imageView;
    /**
     * The detail text numbers skip 6 and 9, matching the ids looked up in the constructor.
     */
    public final TextView detailText1, detailText2, detailText3, detailText4, detailText5, detailText7, detailText8,
            detailText10, detailText11, detailText12, detailText13, detailText14, tvCheckInTime, tvCheckOutTime,
            btnHotelRules, btnProviderTerms, btnReservationNotes;
    public final View childCountLayout, cancellationPolicyLayout;
    public final IncludedItem includedItem;

    /** The free-cancellation badge inside the card. */
    public static final class IncludedItem {
        public final View root;
        public final ImageView cancellationIcon;
        public final TextView cancellationText;

        /**
         * Searches only the subtree of the given child, so same-named ids elsewhere in the card
         * are not picked up.
         */
        IncludedItem(View root) {
            this.root = root;
            cancellationIcon = root.findViewById(R.id.cancellation_icon);
            cancellationText = root.findViewById(R.id.cancellation_text);
        }
    }

    /**
     * Each findViewById searches the whole inflated tree from root and yields null when the layout
     * lacks that id; the final fields are set exactly once here.
     */
    private CardDetailBinding(View root) {
        rootView = root;
        imageView = root.findViewById(R.id.image_view);
        detailText1 = root.findViewById(R.id.detail_text_1);
        detailText2 = root.findViewById(R.id.detail_text_2);
        detailText3 = root.findViewById(R.id.detail_text_3);
        detailText4 = root.findViewById(R.id.detail_text_4);
        detailText5 = root.findViewById(R.id.detail_text_5);
        detailText7 = root.findViewById(R.id.detail_text_7);
        detailText8 = root.findViewById(R.id.detail_text_8);
        detailText10 = root.findViewById(R.id.detail_text_10);
        detailText11 = root.findViewById(R.id.detail_text_11);
        detailText12 = root.findViewById(R.id.detail_text_12);
        detailText13 = root.findViewById(R.id.detail_text_13);
        detailText14 = root.findViewById(R.id.detail_text_14);
        tvCheckInTime = root.findViewById(R.id.tv_check_in_time);
        tvCheckOutTime = root.findViewById(R.id.tv_check_out_time);
        btnHotelRules = root.findViewById(R.id.btn_hotel_rules);
        btnProviderTerms = root.findViewById(R.id.btn_provider_terms);
        btnReservationNotes = root.findViewById(R.id.btn_reservation_notes);
        childCountLayout = root.findViewById(R.id.child_count_layout);
        cancellationPolicyLayout = root.findViewById(R.id.cancellation_policy_layout);
        // The included child is found first and then searched for its own views, so the layout
        // must contain included_item for IncludedItem to work.
        includedItem = new IncludedItem(root.findViewById(R.id.included_item));
    }

    /**
     * Inflates with attachToParent false so the parent's layout params are applied without adding
     * the view, then adds it only when asked; with attachToParent true the parent must be
     * non-null.
     */
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reservation_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardDetailBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
