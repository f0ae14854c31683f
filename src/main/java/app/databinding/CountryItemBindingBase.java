/*
 * Abstract binding for a country list item whose only named view is flagView, an ImageView. The
 * nullable country field holds the bound Country, and subclasses implement setCountry to store it
 * and refresh the views. The inflate overloads build an instance from R.layout.list_item_country,
 * and the shorter one passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornenex.model.entity.Country;

public abstract class CountryItemBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView flagView;

    protected CountryItemBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView flagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagView = flagView;
    }

    @Nullable
    protected com.dornenex.model.entity.Country country;

	@NonNull
	public static CountryItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
	  return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CountryItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
	  return (CountryItemBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_country, root, attachToRoot, bindingComponent);
	}

	/**
	 * Abstract so callers holding the base type can set the country without knowing which concrete
	 * binding was inflated.
	 */
	public abstract void setCountry(Country country);

}
