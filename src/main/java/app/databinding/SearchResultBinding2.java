/*
 * Abstract binding for a result section with a title, a subtitle and a list inside a constraint
 * layout, plus a list data field that subclasses assign through setData and getData reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.SuitabilityList;

public abstract class SearchResultBinding2 extends ViewDataBinding {

    protected SuitabilityList data;

    public final ConstraintLayout rootLayout;

    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;

    protected SearchResultBinding2(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout rootLayout,
                                   RecyclerView listView,
                                   TextView titleView,
                                   TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setData(SuitabilityList data);

    /**
     * Returns whatever a subclass last stored in the field, or null until one has assigned it.
     */
    public SuitabilityList getData() {
        return this.data;
    }
}
