/*
 * Holds one included CardItemBinding5 and four bindable values (a ticket number, a passenger, a
 * payment state and a flight); the constructor only stores the content binding after the base
 * class takes the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.dornenex.model.entity.flights.Flights;
import com.dornenex.model.entity.payment.ThankYouPassenger;

import checkout.PassengerBaggageState;

public abstract class ThankYouBinding extends androidx.databinding.ViewDataBinding {
  public final CardItemBinding5 content;

  /**
   * Boxed Integer, so null stands apart from any ticket number.
   */
  @Bindable
  protected Integer ticketNumber;

  @Bindable
  protected ThankYouPassenger passenger;

  @Bindable
  protected PassengerBaggageState payment;

  @Bindable
  protected Flights flight;

  protected ThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardItemBinding5 content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
