/*
 * Five static setters, each writing one dependency into a field of a HotelDetailActivity: the data
 * store, two view models from different packages, the passenger view model and the session helper.
 * They share no state and check nothing, so a null argument is stored as null.
 */
package app.hotel.detail;

import app.inject.PassengerViewModel;

import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity;

import app.support.SessionHelper;

import datastore.HotelDataStore;

import hotel.searchresult.HotelSearchResultContainerViewModel;

public final class HotelDetailActivityInjector {
    public static void injectSearchParams(
            final HotelDetailActivity instance, final HotelDataStore mSearchParams) {
        instance.hotelDataStore = mSearchParams;
    }

    /**
     * The HotelSearchViewModel is stored in the field named hotelDetailEditSearchViewModel, so go
     * by the field name, not the parameter name.
     */
    public static void injectHotelState(
            final HotelDetailActivity instance, final HotelSearchViewModel mHotelState) {
        instance.hotelDetailEditSearchViewModel = mHotelState;
    }

    public static void injectBookingState(
            final HotelDetailActivity instance,
            final HotelSearchResultContainerViewModel mBookingState) {
        instance.hotelSearchResultContainerViewModel = mBookingState;
    }

    public static void injectPriceState(
            final HotelDetailActivity instance, final PassengerViewModel mPriceState) {
        instance.passengerViewModel = mPriceState;
    }

    public static void injectClock(final HotelDetailActivity instance,
                                   final SessionHelper mClock) {
        instance.sessionHelper = mClock;
    }
}
