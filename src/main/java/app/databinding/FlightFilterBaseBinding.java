/*
 * Abstract data binding base holding the views of a row with header and footer sections, a title,
 * subtitle and price, several icons, and top and bottom dividers. The constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding and stores each view.
 * The HotelPolicies item is left for subclasses, which receive it through bindItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.HotelPolicies;

public abstract class FlightFilterBaseBinding extends androidx.databinding.ViewDataBinding {

    public final View dividerBottom;

    public final View dividerTop;

    public final ImageView firstIcon;

    public final ConstraintLayout footer;

    public final ConstraintLayout header;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final TextView price;

    /**
     * A child ConstraintLayout passed in as root2. It is separate from the binding root view
     * handed to the base class, which is what getRoot() returns.
     */
    public final ConstraintLayout root;

    public final ImageView secondIcon;

    public final TextView subtitle;

    public final TextView title;

    protected HotelPolicies item;

    protected FlightFilterBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout footer,
            ConstraintLayout header,
            ConstraintLayout root2,
            TextView title,
            ImageView firstIcon,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView secondIcon,
            TextView subtitle,
            TextView price,
            View dividerTop,
            View dividerBottom) {
        // Only the view passed as root becomes the binding root; root2 is merely stored.
        super(
                bindingComponent,
                root,
                localFieldCount);

        this.footer = footer;
        this.header = header;
        this.root = root2;
        this.title = title;
        this.firstIcon = firstIcon;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.secondIcon = secondIcon;
        this.subtitle = subtitle;
        this.price = price;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Subclasses implement this to take the item; the base class itself never calls it.
     */
    public abstract void bindItem(HotelPolicies obj);
}
