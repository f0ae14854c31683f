/*
 * Fills five view model fields of a FlightAdditionalProductsFragment, one static method per field,
 * by plain assignment. The methods share no state and need no call order. Each overwrites whatever
 * its field held, so a repeated call keeps only the later value. A null argument is stored as is.
 * A null fragment throws NullPointerException.
 */
package checkout;

import app.flightdetail.FlightDetailViewModel;

import com.pelrilio.android.dornenex.features.checkout.FlightAdditionalProductsFragment;
import com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel2;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import invoice.InvoiceListViewModel;

public final class FlightAdditionalProductsInjector {
  public static void injectFlightPassengersViewModel(FlightAdditionalProductsFragment instance,
      FlightPassengersViewModel flightPassengersViewModel) {
    // The field is written directly, so the fragment must declare it non-private and reachable
    // from this package. The value assigned here is the type that SearchResultsFactory builds.
    instance.flightPassengersViewModel = flightPassengersViewModel;
  }

  public static void injectInvoiceListViewModel(FlightAdditionalProductsFragment instance,
      InvoiceListViewModel invoiceListViewModel) {
    instance.invoiceListViewModel = invoiceListViewModel;
  }

  public static void injectFlightDetailViewModel(FlightAdditionalProductsFragment instance,
      FlightDetailViewModel flightDetailViewModel) {
    instance.flightDetailViewModel = flightDetailViewModel;
  }

  public static void injectMasterpassPaymentViewModel(FlightAdditionalProductsFragment instance,
      MasterpassPaymentViewModel2 masterpassPaymentViewModel) {
    instance.masterpassPaymentViewModel = masterpassPaymentViewModel;
  }

  public static void injectSearchViewModel(FlightAdditionalProductsFragment instance,
      SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
