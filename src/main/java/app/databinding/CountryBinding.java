/*
 * Abstract binding for a country row, holding a FrameLayout container, a title text view and a
 * country entity that subclasses set. The three-argument inflate passes the default binding
 * component to the four-argument one. That one inflates list_item_country_name and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CountryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    protected com.dornenex.model.entity.Country country;
    protected CountryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setCountry(@Nullable com.dornenex.model.entity.Country Country);

    @NonNull
    public static CountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the inflated layout is bound to a different binding class.
        return (CountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_country_name, root, attachToRoot, component);
    }
}
