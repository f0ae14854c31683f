/*
 * Abstract data-binding base for a results layout. It keeps ten views, including an included
 * ShareToolbarBinding, plus five bindable variables that a concrete subclass fills and reads when
 * it binds. The constructor only stores the views. Only title and searchParams have setters
 * declared here. The other variables are protected, so only subclasses and classes in
 * app.databinding reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import flight.interim.FlightInterimViewModel;
import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public abstract class ResultsBinding2 extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected SearchViewModel searchParams;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the binding of an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final ShareToolbarBinding loadingStateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected Integer count;

  @Bindable
  protected FlightListener query;

  @Bindable
  protected FlightInterimViewModel item;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ResultsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardTop, MaterialCardView cardBottom, MaterialDivider divider,
      LinearLayout container, ShareToolbarBinding loadingStateView, ProgressBar progressBar,
      RecyclerView resultList, TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.divider = divider;
    this.container = container;
    this.loadingStateView = loadingStateView;
    this.progressBar = progressBar;
    this.resultList = resultList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSearchParams(@Nullable SearchViewModel searchParams);
}
