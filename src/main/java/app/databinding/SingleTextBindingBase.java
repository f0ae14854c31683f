/*
 * Abstract data binding base exposing one title TextView and a protected InformationItem slot;
 * subclasses supply bindItem to receive the item, while the constructor only stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.booking.InformationItem;

public abstract class SingleTextBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    protected InformationItem item;

    protected SingleTextBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText) {
        super(
                bindingComponent,
                root,
                localFieldCount);

        this.titleText = titleText;
    }

    public abstract void bindItem(InformationItem obj);
}
