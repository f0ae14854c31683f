/*
 * Declares an abstract binding for a selectable row in a relative layout. It holds a position and
 * a flight filter view model, and subclasses implement the setters for both.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filter.duration.FlightFilterViewModel;

public abstract class SelectionBinding extends ViewDataBinding {

    protected Integer mPosition;

    protected FlightFilterViewModel mOption;
    @NonNull
    public final RelativeLayout container;

    public final RelativeLayout button;

    protected SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // button is another name for the container, so both refer to the one layout.
        this.button = this.container;
    }

    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setOption(@Nullable FlightFilterViewModel Option);
}
