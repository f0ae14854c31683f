/*
 * View binding for the hotel widget card layout, with one required child: an
 * EarlyReservationLoginCardView under a ConstraintLayout root. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and calls bind, which throws if the child is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrilio.android.dornenex.features.hotel.component.EarlyReservationLoginCardView;

public final class LoginCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final EarlyReservationLoginCardView loginCard;

    private LoginCardBinding(@NonNull ConstraintLayout root, @NonNull EarlyReservationLoginCardView loginCard) {
        this.root = root;
        this.loginCard = loginCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LoginCardBinding bind(@NonNull View view) {

        // id is kept in a variable so the exception message can name the id that was looked up.
        int id = R.id.ic_refcode;
        EarlyReservationLoginCardView loginCard = ViewBindings.findChildViewById(view, id);
        if (loginCard == null) {

            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new LoginCardBinding((ConstraintLayout) view, loginCard);
    }

    @NonNull
    public static LoginCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which is then added by
        // hand, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hotel_widget_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
