/*
 * Abstract binding base that holds a LinearLayout container and two TextViews for subclasses, plus
 * a protected HotelDescription field that subclasses read and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.HotelDescription;

public abstract class BaseContentBinding extends ViewDataBinding {

    protected HotelDescription mViewModel;
    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The three views are stored as passed in. The superclass receives the root view and the
     * number of observable slots the subclass tracks.
     */
    protected BaseContentBinding(Object bindingComponent, View view, int localFieldCount
        , LinearLayout container
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
