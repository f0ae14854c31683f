package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FlightListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import flight.interim.FlightInterimViewModel;

/**
 * The base that the interim screen's binding Impl (SearchResultsBinding11, layout fragment_search_interim) extends:
 * the screen's binding class ResultsBinding2 under the names the Impl reads (its included toolbar as toolbar, its
 * title as query, and the callback, position and handler it stores).
 */
public abstract class SearchBaseBinding extends ResultsBinding2 {
  protected final ShareToolbarBinding toolbar;
  protected String query;
  protected FlightListener callback;
  protected Integer position;
  protected FlightInterimViewModel handler;

  protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardTop, MaterialCardView cardBottom, MaterialDivider divider,
      LinearLayout container, ShareToolbarBinding loadingStateView, ProgressBar progressBar,
      RecyclerView resultList, TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount, cardTop, cardBottom, divider, container, loadingStateView,
        progressBar, resultList, titleText, subtitleText, footerText);
    this.toolbar = loadingStateView;
  }

  public abstract void setQuery(@Nullable String query);

  @Override
  public void setTitle(@Nullable String title) {
    setQuery(title);
  }
}
