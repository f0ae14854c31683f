/*
 * Exposes the views of the hotel reservation price card as final fields: value text views, rows,
 * document sections and a container for price breakdowns. The private constructor looks each one
 * up by id once under the inflated root, and inflate is the only entry point that builds the
 * binding. The binding writes no view values and keeps no state beyond these references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelrilio.android.dornenex.R;

/** The hotel reservation sheet's price card (HotelReservationDetailAdapter's PriceInfoViewHolder) on reservation_panel. */
public final class PanelBinding implements ViewBinding {
    private final View rootView;
    public final TextView valueSecond, valueThird, valueFourth, valueFifth, valueSixth, valueEighth, valueNinth;
    /**
     * These are typed as plain View, so callers can use only View members on them without casting.
     */
    public final View rowFirst, rowSecond, rowThird, clOtelBrosur, clOdemeBelgesi, clKonaklamaBelgesi;
    /**
     * This is the one field typed as a LinearLayout, so callers can add child views to it
     * directly.
     */
    public final LinearLayout priceBreakdowns;

    private PanelBinding(View root) {
        rootView = root;
        valueSecond = root.findViewById(R.id.value_second);
        valueThird = root.findViewById(R.id.value_third);
        valueFourth = root.findViewById(R.id.value_fourth);
        valueFifth = root.findViewById(R.id.value_fifth);
        valueSixth = root.findViewById(R.id.value_sixth);
        valueEighth = root.findViewById(R.id.value_eighth);
        valueNinth = root.findViewById(R.id.value_ninth);
        rowFirst = root.findViewById(R.id.row_first);
        rowSecond = root.findViewById(R.id.row_second);
        rowThird = root.findViewById(R.id.row_third);
        clOtelBrosur = root.findViewById(R.id.cl_otel_brosur);
        clOdemeBelgesi = root.findViewById(R.id.cl_odeme_belgesi);
        clKonaklamaBelgesi = root.findViewById(R.id.cl_konaklama_belgesi);
        priceBreakdowns = root.findViewById(R.id.price_breakdowns);
    }

    /**
     * The card is inflated without attaching, so the constructor's lookups search only the card,
     * and the binding wraps the card rather than parent. parent must be non-null when
     * attachToParent is true.
     */
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reservation_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PanelBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
