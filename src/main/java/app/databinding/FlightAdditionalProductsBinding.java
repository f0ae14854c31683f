/*
 * Abstract data-binding holder for a layout that combines a product RecyclerView, loading, empty
 * and retry views, a submit button and two included layouts exposed as their own bindings. The
 * constructor stores every view reference once. The four abstract setters leave it to a concrete
 * subclass to take item, pricing, subtitle and title and decide how they reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.features.checkout.FlightAdditionalProductsFragment;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import checkout.AdditionalProductsHolder;
import checkout.FlightBookingViewModel;
import app.flightdetail.FlightDetailViewModel;

public abstract class FlightAdditionalProductsBinding extends ViewDataBinding {
    public final FrameLayout actionContainer;
    /**
     * This included layout is exposed as a nested binding rather than a plain view, so callers go
     * through that binding's own fields.
     */
    public final RowDetailBinding bannerSlot;
    public final Button retryButton;
    public final CardView cardView;
    public final ToolbarBinding5 footerView;
    public final ImageView icon;
    public final ImageView closeIcon;
    public final View emptyView;
    public final View loadingView;
    public final EnBtn submitButton;

    protected FlightAdditionalProductsFragment fragment;
    protected AdditionalProductsHolder item;
    protected FlightDetailViewModel pricing;
    public final FrameLayout productContainer;
    public final RecyclerView productList;
    protected FlightBookingViewModel selectedProduct;
    protected String subtitle;
    protected String title;

    public abstract void setItem(AdditionalProductsHolder additionalProductsHolder);

    public abstract void setPricing(FlightDetailViewModel flightDetailViewModel);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    /**
     * The twelve views arrive in parameter order and each is assigned once. The binding component,
     * root and local field count pass straight to ViewDataBinding, which uses the count to size
     * the set of observable fields it may track.
     */
    protected FlightAdditionalProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingView, Button retryButton, CardView cardView, RowDetailBinding bannerSlot, EnBtn submitButton, ToolbarBinding5 footerView, FrameLayout actionContainer, ImageView icon, ImageView closeIcon, FrameLayout productContainer, RecyclerView productList, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.retryButton = retryButton;
        this.cardView = cardView;
        this.bannerSlot = bannerSlot;
        this.submitButton = submitButton;
        this.footerView = footerView;
        this.actionContainer = actionContainer;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.productContainer = productContainer;
        this.productList = productList;
        this.emptyView = emptyView;
    }
}
