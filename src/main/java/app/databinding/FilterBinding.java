/*
 * Abstract data-binding base for a filter layout whose root is a RelativeLayout. It holds a
 * bindable count and a filter view model, which subclasses store through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusViewModel;

public abstract class FilterBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layout;

    public final RelativeLayout button;

    @Bindable
    protected Integer mCount;

    @Bindable
    protected AllFilterBusViewModel mFilter;

    protected FilterBinding(Object bindingComponent, View view, int fieldCount, RelativeLayout layout) {
        super(bindingComponent, view, fieldCount);
        this.layout = layout;
        // button and layout refer to the same view object, so code can reach it through either
        // name.
        this.button = this.layout;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setFilter(@Nullable AllFilterBusViewModel filter);
}
