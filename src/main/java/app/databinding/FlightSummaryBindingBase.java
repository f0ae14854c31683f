package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dornenex.model.FlightSummary;
import androidx.annotation.Nullable;

/**
 * Base of FlightSummaryBinding3 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variables.
 */
public abstract class FlightSummaryBindingBase extends ViewDataBinding {
  public final ImageView airlineLogo;
  public final TextView routeLabelText;
  public final TextView subtitleText;
  @Nullable
  protected String mSubtitle;
  @Nullable
  protected FlightSummary mFlightSummary;

  protected FlightSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView airlineLogo, TextView routeLabelText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineLogo = airlineLogo;
    this.routeLabelText = routeLabelText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setFlightSummary(@Nullable FlightSummary flightSummary);

  @Nullable
  public FlightSummary getFlightSummary() {
    return mFlightSummary;
  }
}
