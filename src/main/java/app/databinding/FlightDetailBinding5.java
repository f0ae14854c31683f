/*
 * Binds a BaggageDetail provider and a FlightSummary onto a title, a subtitle and a logo image.
 * Each setter stores its object, marks one dirty bit and requests a rebind. executeBindings then
 * calls only the getters that the set bits need and writes the results. The title and logo come
 * from the summary, and the subtitle from the provider's currency followed by its amount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornenex.model.FlightSummary;
import app.baggage.BaggageDetail;

import app.binding.utils.ViewBindings;

public class FlightDetailBinding5 extends FlightSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 1 means the provider was set, 2 the summary, and 4 a full refresh. The field starts at
   * -1 until invalidateAll narrows it to 4.
   */
  private long dirtyFlags = -1;

  /**
   * The count 4 sizes the view array: index 0 is the root, 1 the image, and 2 and 3 the text
   * views.
   */
  public FlightDetailBinding5(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(
        component,
        rootView,
        mapBindings(component, rootView, 4, sIncludes, sViewsWithIds)
    );
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object field, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean wasApplied = true;

    // An unmatched id returns false, and a value of the wrong type throws ClassCastException.
    if (10 == variableId) {
      setProvider((BaggageDetail) variable);
    } else if (74 == variableId) {
      setSummary((FlightSummary) variable);
    } else {
      wasApplied = false;
    }
    return wasApplied;
  }

  @Override
  public void setProvider(@Nullable BaggageDetail provider) {
    mProvider = provider;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setSummary(@Nullable FlightSummary summary) {
    mSummary = summary;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    final long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }

    final BaggageDetail provider = mProvider;
    final FlightSummary summary = mSummary;

    String amountText = null;
    String amountText1 = null;
    String logo = null;
    String currencyText = null;
    String amount = null;

    // 5 is 4|1. For example, currency "EUR" and amount "12.50" give "EUR12.50", with no separator.
    // When the provider is null, both parts stay null, and Java string concatenation yields the
    // text "nullnull".
    if ((dirty & 5L) != 0) {

      if (provider != null) {
        // read provider.amount
        amount = provider.getAmount();
        // read provider.currency
        currencyText = provider.getCurrency();
      }
      // read (provider.currency) + (provider.amount)
      amountText1 = currencyText + amount;
    }
    // 6 is 4|2. When the summary is null, the route label and logo URL stay null, and the null
    // values are still passed to the views.
    if ((dirty & 6L) != 0) {

      if (summary != null) {
        // read summary.marketingAirlineLogo
        logo = summary.getMarketingAirlineLogo();
        // read summary.routeLabel
        amountText = summary.getRouteLabel();
      }
    }

    if ((dirty & 6L) != 0) {

      // The local named amountText holds the summary's route label, not an amount.
      TextViewBindingAdapter.setText(this.title, amountText);
      ViewBindings.setImageUrl(this.logo, logo);
    }
    if ((dirty & 5L) != 0) {

      TextViewBindingAdapter.setText(this.subtitle, amountText1);
    }
  }

  private FlightDetailBinding5(
      @NonNull DataBindingComponent component,
      @NonNull View rootView,
      @NonNull Object[] args
  ) {
    super(component, rootView, 0, (TextView) args[2], (TextView) args[3], (ImageView) args[1]);

    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.logo.setTag(null);

    rootLayout = (ConstraintLayout) args[0];
    this.rootLayout.setTag(null);

    setRootTag(rootView);
    invalidateAll();
  }
}
