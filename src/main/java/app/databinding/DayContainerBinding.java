/*
 * Declares the view references and the three variables of a day container layout: title, subtitle,
 * icon, arrow, price, discount, total and footer views. A concrete subclass passes the views in
 * through the constructor and implements the setters that store the page index, search listener
 * and search view model. All view fields are final, fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public abstract class DayContainerBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final LinearLayout detailsContainer;
    public final TextView discountView;
    public final LinearLayout discountContainer;
    public final TextView footerView;
    public final ImageView iconView;
    public final LinearLayout iconContainer;
    public final TextView priceView;
    public final LinearLayout priceContainer;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView totalView;
    public final LinearLayout totalContainer;
    /**
     * Boxed Integer, so a page index that was never set is null rather than 0.
     */
    protected Integer pageIndex;
    protected FlightListener searchRequest;
    protected SearchViewModel searchViewModel;

    /**
     * The first TextView parameter is stored as titleView. A subclass must pass views in this
     * parameter order, which differs from the field declaration order.
     */
    protected DayContainerBinding(Object o, View view, int i, TextView textView, TextView subtitleView, ImageView iconView,
                                  LinearLayout iconContainer, ImageView arrowIcon,
                                  LinearLayout detailsContainer, TextView priceView,
                                  LinearLayout priceContainer, TextView discountView,
                                  LinearLayout discountContainer, TextView totalView,
                                  LinearLayout totalContainer, TextView footerView) {
        super(o, view, i);
        this.titleView = textView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.iconContainer = iconContainer;
        this.arrowIcon = arrowIcon;
        this.detailsContainer = detailsContainer;
        this.priceView = priceView;
        this.priceContainer = priceContainer;
        this.discountView = discountView;
        this.discountContainer = discountContainer;
        this.totalView = totalView;
        this.totalContainer = totalContainer;
        this.footerView = footerView;
    }

    /**
     * Implementations are expected to store into the matching protected fields; this class offers
     * no getters, so the stored values are read only by subclass binding code.
     */
    public abstract void setSearchRequest(FlightListener searchRequest);

    public abstract void setPageIndex(Integer index);

    public abstract void setSearchViewModel(SearchViewModel viewModel);
}
