/*
 * Abstract base for a count row whose root RelativeLayout is reachable as both container and
 * button, since the two fields hold the same view. Subclasses receive a filter view model and a
 * nullable count through the two abstract setters and keep them in item and count.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CountItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;

    public final android.widget.RelativeLayout button;
    protected app.filter.duration.FlightFilterViewModel item;
    protected Integer count;
    protected CountItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.button = this.container;
    }
    public abstract void setItem(@Nullable app.filter.duration.FlightFilterViewModel Item);
    public abstract void setCount(@Nullable Integer Count);

}
