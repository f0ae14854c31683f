/*
 * Stores a StoryActionHandler and a HotelDataStore into public fields of FlightThankYouFragment by
 * plain assignment. The two calls touch different fields, so their order does not matter, and
 * neither checks for null.
 */
package app.payment.passenger;

import com.pelrilio.android.dornenex.features.payment.thankyou.FlightThankYouFragment;

import datastore.HotelDataStore;

import sessionFactories.StoryActionHandler;

public final class FlightThankYouInjector {

  public static void injectThankyouStoryViewModel(FlightThankYouFragment fragment, StoryActionHandler thankyouStoryViewModel) {
    fragment.thankyouStoryViewModel = thankyouStoryViewModel;
  }

  public static void injectHotelDataStore(FlightThankYouFragment fragmentthis, HotelDataStore hotelDataStore) {
        fragmentthis.hotelDataStore = hotelDataStore;
  }
}
