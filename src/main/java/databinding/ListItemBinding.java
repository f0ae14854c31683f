/*
 * Wraps one inflated reservation_list_item row and keeps its views as final fields. The private
 * constructor looks each view up by id once, and inflate is the only way to build the wrapper. The
 * root is inflated unattached, added by hand only when asked, and returned unchanged by getRoot.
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

/** The hotel reservation sheet's contact row (HotelReservationDetailAdapter's ContactInfoViewHolder) on reservation_list_item. */
public final class ListItemBinding implements ViewBinding {
    private final View rootView;
    public final View firstLayout, secondLayout;
    public final TextView label;
    public final ImageView icon;

    private ListItemBinding(View root) {
        rootView = root;
        // findViewById returns null for an id the layout lacks, and the field keeps that null.
        firstLayout = root.findViewById(R.id.first_layout);
        secondLayout = root.findViewById(R.id.second_layout);
        label = root.findViewById(R.id.label);
        icon = root.findViewById(R.id.icon);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; the
     * result wraps the row, not the parent.
     */
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reservation_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
