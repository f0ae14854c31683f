/*
 * Holds direct references to the views of one layout: a title and subtitle, two row containers, an
 * icon, left and right containers, eight value texts and a divider. Subclasses can then bind data
 * without looking the views up. The constructor hands the component, root and observed-field count
 * to ViewDataBinding and stores each view once. Every view field is final, so the set of views is
 * fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.HotelRoomViewModel;

public abstract class FlightDetailBinding12 extends ViewDataBinding {

  public final TextView eighthValue;

  public final ImageView icon;

  public final TextView fifthValue;

  public final TextView firstValue;

  public final LinearLayout firstRow;

  public final TextView fourthValue;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final LinearLayout secondRow;

  public final TextView secondValue;

  public final TextView seventhValue;

  public final TextView sixthValue;

  public final TextView subtitleText;

  public final TextView thirdValue;

  public final TextView titleText;

  public final View divider;

  /**
   * This is the bound object for subclasses. This class declares no setter or getter for it, so it
   * stays null until a subclass assigns it.
   */
  protected HotelRoomViewModel viewModel;

  /**
   * The parameters arrive in a different order from the field declarations. Callers must pass
   * views in exactly this positional order, because several share a type and a swap would still
   * compile.
   */
  protected FlightDetailBinding12(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, TextView subtitleText, LinearLayout firstRow,
                                  LinearLayout secondRow, ImageView icon,
                                  LinearLayout leftContainer, LinearLayout rightContainer,
                                  TextView firstValue, TextView secondValue,
                                  TextView thirdValue, TextView fourthValue,
                                  TextView fifthValue, TextView sixthValue,
                                  TextView seventhValue, TextView eighthValue, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.icon = icon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.seventhValue = seventhValue;
    this.eighthValue = eighthValue;
    this.divider = divider;
  }
}
