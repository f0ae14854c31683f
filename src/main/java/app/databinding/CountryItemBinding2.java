package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.Country;
import com.pelrilio.android.dornenex.R;

/**
 * The type Country item binding 2.
 */
public abstract class CountryItemBinding2 extends ViewDataBinding {

    /**
     * The only view held here. Any other child of the layout is not exposed.
     */
    @NonNull
    /**
     * The Container.
     */
    public final FrameLayout container;

    /**
     * The Country.
     */
    protected Country country;

    /**
     * The constructor
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param container the container
     */
    protected CountryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        // country is not assigned here and stays null until setCountry is called.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Sets country.
     *
     * @param country the country
     */
    public abstract void setCountry(@Nullable Country country);

    /**
     * Inflate country item binding 2 with the default binding component.
     *
     * @param inflater     the inflater
     * @param root         the parent view group
     * @param attachToRoot whether to attach to the parent
     * @return the country item binding 2
     */
    @NonNull
    public static CountryItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate country item binding 2.
     *
     * @param inflater         the inflater
     * @param root             the parent view group
     * @param attachToRoot     whether to attach to the parent
     * @param bindingComponent the binding component
     * @return the country item binding 2
     */
    @Deprecated
    @NonNull
    public static CountryItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if country_item yields a different binding class.
        // With a null root, the view is returned unattached.
        return (CountryItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.country_item, root,
            attachToRoot, bindingComponent);
    }
}
