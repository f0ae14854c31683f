/*
 * Abstract data-binding base holding two views, an EnHotelFilterPrice price filter and a separator
 * View, both assigned once in the constructor after ViewDataBinding has been set up with the
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnHotelFilterPrice;

public abstract class PriceFilterBinding extends ViewDataBinding {

    public final EnHotelFilterPrice priceFilter;
    public final View separator;

    protected PriceFilterBinding(Object bindingComponent, View view, int localFieldCount, EnHotelFilterPrice enHotelFilterPrice, View separator) {
        super(bindingComponent, view, localFieldCount);
        this.priceFilter = enHotelFilterPrice;
        this.separator = separator;
    }
}
