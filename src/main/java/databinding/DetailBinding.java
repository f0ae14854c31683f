/*
 * Looks up the car card's views once from the inflated renlerel_item root, including two
 * icon-and-text lines found through their own child ids. inflate is the only way to build an
 * instance, and the views are filled through the public fields.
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

/** The hotel thank-you's car suggestion card (app.renlerel.RenleRelAdapter) on renlerel_item. */
public final class DetailBinding implements ViewBinding {
    private final View rootView;
    public final ImageView carImage, companyLogo;
    public final TextView carName, price, oldPrice;
    public final InfoLine fuelInfo, transmissionInfo;

    /** An icon and a text: the car's fuel and its transmission. */
    public static final class InfoLine {
        public final ImageView icon;
        public final TextView title;

        /**
         * Searches only under the given child, so the fuel and transmission lines can use the same
         * icon and title ids without clashing.
         */
        InfoLine(View root) {
            icon = root.findViewById(R.id.icon);
            title = root.findViewById(R.id.title);
        }
    }

    private DetailBinding(View root) {
        rootView = root;
        carImage = root.findViewById(R.id.car_image);
        companyLogo = root.findViewById(R.id.company_logo);
        carName = root.findViewById(R.id.car_name);
        price = root.findViewById(R.id.price);
        oldPrice = root.findViewById(R.id.old_price);
        fuelInfo = new InfoLine(root.findViewById(R.id.fuel_info));
        transmissionInfo = new InfoLine(root.findViewById(R.id.transmission_info));
    }

    /**
     * Inflates without attaching so the parent's layout params are applied, then adds the view
     * only when asked and a parent exists; a null parent with attachToParent true just skips the
     * add.
     */
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.renlerel_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DetailBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
