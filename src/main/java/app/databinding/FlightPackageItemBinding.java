/*
 * Abstract data-binding holder for a provider-package row. It exposes the row's views, eight
 * @Bindable inputs set through abstract setters, and an expanded flag with a concrete getter and
 * setter. The constructor stores each view once and points two alias fields at the same objects,
 * so code using either name reaches one view. Instances come from inflate, which asks the
 * data-binding runtime to build the concrete subclass for the package layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FlightListener;
import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightPackageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView breakdownList;

    /**
     * Alias of breakdownList, assigned in the constructor; it refers to the same RecyclerView
     * instance.
     */
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View divider;

    /**
     * Alias of divider, set in the constructor to the same View.
     */
    public final View dividerView;
    @Bindable
    protected FlightInfoWrapper flightInfo;
    @Bindable
    protected ProviderPackage providerPackage;
    @Bindable
    protected Integer position;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected FlightListener providerInfo;
    @Bindable
    protected PriceBreakDown outboundBreakdown;
    @Bindable
    protected PriceBreakDown returnBreakdown;
    @Bindable
    protected Integer count;

    protected FlightPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView priceText, RecyclerView breakdownList, ImageView logoImage, ConstraintLayout rootLayout, CardView cardView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.breakdownList = breakdownList;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.divider = divider;
        // The aliases are assigned after the originals, so they copy the views just stored rather
        // than null.
        this.dividerView = this.divider;
        this.recyclerView = this.breakdownList;
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent(), so any app-wide default component is
     * used for binding adapters.
     */
    public static FlightPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Throws ClassCastException if the runtime's binding for this layout is not a
        // FlightPackageItemBinding.
        return (FlightPackageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_provider_package_a, parent, attachToParent, component);
    }

    public abstract void setProviderInfo(@Nullable FlightListener providerInfo);

    public abstract void setFlightInfo(@Nullable FlightInfoWrapper flightInfo);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setProviderPackage(@Nullable ProviderPackage providerPackage);

    public abstract void setOutboundBreakdown(@Nullable PriceBreakDown outboundBreakdown);

    public abstract void setReturnBreakdown(@Nullable PriceBreakDown returnBreakdown);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Unlike the other inputs, mExpanded has its accessors in this class rather than in the
   * subclass. It starts null.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean mExpanded;

  @androidx.annotation.Nullable
  public java.lang.Boolean getExpanded() {
    return mExpanded;
  }

  public void setExpanded(@androidx.annotation.Nullable java.lang.Boolean expanded) {
    // Stores the value and schedules a rebind through requestRebind. It sets no dirty bit and
    // calls no notifyPropertyChanged, so observers of the property are not told.
    this.mExpanded = expanded;
    requestRebind();
  }
}
