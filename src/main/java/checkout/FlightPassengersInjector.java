/*
 * Sets six view model fields of a FlightPassengersFragment, each through its own static method.
 * The methods share no state and may run in any order. Several field names differ from their
 * method names, so a rename must follow the field and not the method.
 */
package checkout;

import app.inject.PassengerDetailViewModel;
import app.inject.PassengerViewModel;

import app.passenger2.FlightPassengerInfoViewModel;

import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;
import com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel2;

public final class FlightPassengersInjector {
  public static void injectContactInfoViewModel(FlightPassengersFragment instance,
      ContactInfoViewModel contactInfoViewModel) {
    // Stored in contactInfoListItemViewModel; this is the ContactInfoViewModel type that
    // SearchStateFactory builds.
    instance.contactInfoListItemViewModel = contactInfoViewModel;
  }

  public static void injectInvoiceViewModel(FlightPassengersFragment instance,
      InvoiceViewModel invoiceViewModel) {
    // Stored in invoiceInfoListItemViewModel; this is the InvoiceViewModel type that
    // PaymentFactory builds.
    instance.invoiceInfoListItemViewModel = invoiceViewModel;
  }

  public static void injectPassengerDetailViewModel(FlightPassengersFragment instance,
      PassengerDetailViewModel passengerDetailViewModel) {
    instance.passengerDetailViewModel = passengerDetailViewModel;
  }

  public static void injectPassengerInfoViewModel(FlightPassengersFragment instance,
      FlightPassengerInfoViewModel passengerInfoViewModel) {
    instance.passengerInfoViewModel = passengerInfoViewModel;
  }

  public static void injectPassengerViewModel(FlightPassengersFragment instance,
      PassengerViewModel passengerViewModel) {
    instance.passengerViewModel = passengerViewModel;
  }

  public static void injectMasterpassPaymentViewModel(FlightPassengersFragment instance,
      MasterpassPaymentViewModel2 masterpassPaymentViewModel) {
    // Lands in the field paymentViewModel, whose name matches neither the method nor the
    // parameter.
    instance.paymentViewModel = masterpassPaymentViewModel;
  }
}
