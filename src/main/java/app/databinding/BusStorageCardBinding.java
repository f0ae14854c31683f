/*
 * Abstract binding for R.layout.list_item_bus_saved_card_wrapped that keeps the binding of an
 * included layout and a bindable BusStorageCard whose setter a subclass implements. Callers create
 * it through the inflate overloads; the shorter one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.bus.search.BusStorageCard;
import com.pelrilio.android.dornenex.R;

public abstract class BusStorageCardBinding extends ViewDataBinding {

/**
 * Binding of the included layout, handed in by the subclass constructor and fixed for the holder's
 * lifetime.
 */
@NonNull
    public final BusStorageCardBinding2 included;

@Bindable protected BusStorageCard storageCard;

protected BusStorageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , BusStorageCardBinding2 included
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
    }

    public abstract void setStorageCard(@Nullable BusStorageCard StorageCard);

    /**
     * With a null root, LayoutInflater gives the new view no parent layout params and attachToRoot
     * has no effect.
     */
    @NonNull
    public static BusStorageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusStorageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.list_item_bus_saved_card_wrapped and passes attachToRoot through.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bus_saved_card_wrapped, root, attachToRoot, component);
    }
}
