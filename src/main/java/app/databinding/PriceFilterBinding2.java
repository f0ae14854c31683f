/*
 * Holds the views of a price filter sheet (two lists, a PriceFilterView, an apply button and a
 * subtitle) as final fields for a data binding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.views.PriceFilterView;

public abstract class PriceFilterBinding2 extends ViewDataBinding {

    public final IconicsButton applyButton;
    public final RecyclerView firstList;
    public final PriceFilterView priceFilter;
    public final RecyclerView secondList;
    public final TextView subtitle;

    /**
     * Stores the arguments in their own order, so the first RecyclerView becomes firstList and the
     * second becomes secondList.
     */
    protected PriceFilterBinding2(Object obj, View view, int localFieldCount, RecyclerView recyclerView, RecyclerView recyclerView2, PriceFilterView priceFilterView, IconicsButton iconicsButton, TextView textView) {
        super(obj, view, localFieldCount);
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.priceFilter = priceFilterView;
        this.applyButton = iconicsButton;
        this.subtitle = textView;
    }
}
