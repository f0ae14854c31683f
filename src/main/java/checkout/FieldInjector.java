/*
 * Assigns the given view model into an AdditionalProductFragment's flightSupportViewModel field,
 * replacing any earlier value.
 */
package checkout;

public final class FieldInjector {
  public static void injectFlightSupportViewModel(AdditionalProductFragment instance,
      FlightSupportContentViewModel flightSupportViewModel) {
    instance.flightSupportViewModel = flightSupportViewModel;
  }
}
