/*
 * Holds the views of the reservation_guest_list layout, looked up once by id when the binding is
 * built. inflate is the only way to create it, and getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrilio.android.dornenex.R;

/** The hotel reservation sheet's guest row (HotelReservationDetailAdapter's GuestInfoViewHolder) on reservation_guest_list. */
public final class GuestListBinding implements ViewBinding {
    private final View rootView;
    /**
     * Found with findViewById, which yields null when the layout has no view with that id.
     */
    public final View header, guestContainer;
    public final ImageView expandIcon;
    public final RecyclerView guestRecycler;

    private GuestListBinding(View root) {
        rootView = root;
        header = root.findViewById(R.id.header);
        guestContainer = root.findViewById(R.id.guest_container);
        expandIcon = root.findViewById(R.id.expand_icon);
        guestRecycler = root.findViewById(R.id.guest_recycler);
    }

    public static GuestListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent's layout params are
        // applied and the row's own root is returned; the row is then added to the parent with
        // addView.
        View root = inflater.inflate(R.layout.reservation_guest_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GuestListBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
