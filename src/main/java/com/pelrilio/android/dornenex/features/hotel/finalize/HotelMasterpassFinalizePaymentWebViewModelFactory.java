/*
 * Builds HotelMasterpassFinalizePaymentWebViewModel objects for Dagger from six dependencies:
 * hotel services, resources, the payment flow router, schedulers, the hotel data store and cached
 * preferences. create() captures one provider per dependency. On each get(), every provider is
 * asked once, in the view model's constructor order, and the values pass through newInstance() to
 * the constructor. newInstance() can be called directly when the objects are already at hand, with
 * no providers involved.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.HotelDataStore;

import hotelservice.HotelServices;
import app.masterpass.PaymentFlowRouter;

import app.preferences.CachedPreferences;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

/**
 * This factory creates instances of {@link HotelMasterpassFinalizePaymentWebViewModel}.
 */
public final class HotelMasterpassFinalizePaymentWebViewModelFactory implements
        Factory<HotelMasterpassFinalizePaymentWebViewModel> {

    private final Provider<HotelServices> webViewProvider;

    private final Provider<ResourceProvider> apiProvider;

    /**
     * Yields the PaymentFlowRouter. newInstance() receives it as masterpassRepository and passes
     * it third to the constructor.
     */
    private final Provider<PaymentFlowRouter> userProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<HotelDataStore> clockProvider;

    private final Provider<CachedPreferences> configProvider;


    /**
     * Private, so create() is the route for outside code. The provider references are stored
     * unchecked, so a null provider fails only when get() calls it.
     */
    private HotelMasterpassFinalizePaymentWebViewModelFactory(
            Provider<HotelServices> webViewProvider,
            Provider<ResourceProvider> apiProvider,
            Provider<PaymentFlowRouter> userProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<HotelDataStore> clockProvider,
            Provider<CachedPreferences> configProvider) {
        this.webViewProvider = webViewProvider;
        this.apiProvider = apiProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public static HotelMasterpassFinalizePaymentWebViewModelFactory create(
            Provider<HotelServices> webViewProvider,
            Provider<ResourceProvider> apiProvider,
            Provider<PaymentFlowRouter> userProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<HotelDataStore> clockProvider,
            Provider<CachedPreferences> configProvider) {
        return new HotelMasterpassFinalizePaymentWebViewModelFactory(webViewProvider, apiProvider, userProvider, sessionProvider, clockProvider, configProvider);
    }

    /**
     * Passes its arguments straight to the constructor. Because all six types differ, a swap of
     * two arguments is caught at compile time rather than mixing up dependencies.
     */
    public static HotelMasterpassFinalizePaymentWebViewModel newInstance(
            HotelServices hotelServices,
            ResourceProvider resourceProvider,
            PaymentFlowRouter masterpassRepository,
            SchedulerProvider scheduler,
            HotelDataStore hotelDataStore,
            CachedPreferences preferences) {
        return new HotelMasterpassFinalizePaymentWebViewModel(hotelServices, resourceProvider, masterpassRepository, scheduler, hotelDataStore, preferences);
    }

    /**
     * Makes a new view model per call, fetching from the providers left to right. An exception
     * from any provider aborts before construction.
     */
    @Override
    public HotelMasterpassFinalizePaymentWebViewModel get() {
        return newInstance(webViewProvider.get(), apiProvider.get(), userProvider.get(), sessionProvider.get(), clockProvider.get(), configProvider.get());
    }
}
