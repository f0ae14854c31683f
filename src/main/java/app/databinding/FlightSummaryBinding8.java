/*
 * Abstract data-binding class for a flight summary with an icon and origin and destination texts,
 * plus title and summary variables whose setters a subclass implements; it declares no inflate or
 * bind helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornenex.model.FlightSummary;

public abstract class FlightSummaryBinding8 extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView originText;

  public final TextView destinationText;

  /**
   * Both variables are written only by the subclass's setters and read when it rebinds.
   */
  protected String title;

  protected FlightSummary summary;

  protected FlightSummaryBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView originText, TextView destinationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.originText = originText;
    this.destinationText = destinationText;
  }

  public abstract void setTitle(String title);

  public abstract void setSummary(FlightSummary summary);
}
