/*
 * Exposes a month item's title text and two RecyclerViews, plus the Month being shown. The static
 * inflate methods inflate item_month through ViewDataBinding.inflateInternal with the default or a
 * given component, and setMonth is left to the subclass.
 */
package calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar.Month;
import com.dornenex.calendar.R;

public abstract class ItemMonthBinding extends ViewDataBinding {

    public final RecyclerView holidayRecyclerView;
    public final RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView monthTitle;

    /**
     * Last value given to setMonth; its label feeds the title text in the subclass, and it may be
     * null.
     */
    protected Month month;

    /**
     * Parameters run title, holiday list, list, so a subclass must pass the two RecyclerViews in
     * that order or they swap.
     */
    protected ItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               androidx.appcompat.widget.AppCompatTextView monthTitle, RecyclerView holidayRecyclerView, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holidayRecyclerView = holidayRecyclerView;
        this.recyclerView = recyclerView;
        this.monthTitle = monthTitle;
    }

    public static ItemMonthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMonthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ItemMonthBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_month, viewGroup, attachToRoot, component);
    }

    public abstract void setMonth(Month month);
}
