/*
 * Declares the abstract binding for the city list item: a frame layout container and a city
 * variable that subclasses apply through setCity. The inflate methods create it from the
 * list_item_city layout, and the short form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.City;

public abstract class CityItemBinding extends ViewDataBinding {

    protected City mCity;
    @NonNull
    public final FrameLayout container;
    protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setCity(@Nullable City City);

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when that layout is bound to a CityItemBinding subclass.
        return (CityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_city, root, attachToRoot, component);
    }
}
