/*
 * Abstract data-binding holder for a list item that shows a town in a label inside a frame. The
 * bindable town is set through the abstract setTown, implemented by the concrete class the library
 * returns from inflate for list_item_town.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.Town;

public abstract class TownBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;
    /**
     * Nullable; what the label shows for a null town depends on the concrete subclass.
     */
    @Bindable
    protected Town town;

    protected TownBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container,
                          TextView label) {
        // localFieldCount is the number of observable fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

    public abstract void setTown(@Nullable Town town);

    @NonNull
    public static TownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws if the layout maps to another binding class.
        return ((TownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_town, root, attachToRoot, bindingComponent));
    }
}
