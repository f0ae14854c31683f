/*
 * Builds HotelFinalizeViewModel objects for Dagger from six dependencies: hotel services,
 * resources, schedulers, a session helper, the hotel data store and cached preferences. create()
 * stores one provider per dependency in the private constructor. get() asks each provider for a
 * value in constructor order and passes the values through newInstance() to the view model
 * constructor. newInstance() also works without any providers when the caller already has the
 * objects.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.HotelDataStore;

import hotelservice.HotelServices;
import app.preferences.CachedPreferences;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * This factory creates instances of {@link HotelFinalizeViewModel}.
 */
public final class HotelFinalizeFactory implements Factory<HotelFinalizeViewModel> {

    /**
     * Yields the HotelServices that newInstance() receives as hotelServices and passes first. The
     * other five fields follow the constructor's parameter order.
     */
    private final Provider<HotelServices> webViewProvider;

    private final Provider<ResourceProvider> apiProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<SessionHelper> handlerProvider;

    private final Provider<HotelDataStore> clockProvider;

    private final Provider<CachedPreferences> configProvider;


    /**
     * Reachable from outside only through create(). Null providers are accepted here and cause a
     * NullPointerException on the first get(), not at creation.
     */
    private HotelFinalizeFactory(
            Provider<HotelServices> webViewProvider,
            Provider<ResourceProvider> apiProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> handlerProvider,
            Provider<HotelDataStore> clockProvider,
            Provider<CachedPreferences> configProvider) {
        this.webViewProvider = webViewProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.handlerProvider = handlerProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public static HotelFinalizeFactory create(
            Provider<HotelServices> webViewProvider,
            Provider<ResourceProvider> apiProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> handlerProvider,
            Provider<HotelDataStore> clockProvider,
            Provider<CachedPreferences> configProvider) {
        return new HotelFinalizeFactory(webViewProvider, apiProvider, sessionProvider, handlerProvider, clockProvider, configProvider);
    }

    /**
     * Forwards the six arguments unchanged, in the constructor's order. All six types differ, so
     * swapping any two of them will not compile.
     */
    public static HotelFinalizeViewModel newInstance(
            HotelServices hotelServices,
            ResourceProvider resourceProvider,
            SchedulerProvider scheduler,
            SessionHelper sessionHelper,
            HotelDataStore hotelDataStore,
            CachedPreferences preferences) {
        return new HotelFinalizeViewModel(hotelServices, resourceProvider, scheduler, sessionHelper, hotelDataStore, preferences);
    }

    /**
     * Returns a new view model on every call. The providers are queried left to right, so if the
     * fourth one, SessionHelper, throws, the data store and preferences providers are never
     * called.
     */
    @Override
    public HotelFinalizeViewModel get() {
        return newInstance(webViewProvider.get(), apiProvider.get(), sessionProvider.get(), handlerProvider.get(), clockProvider.get(), configProvider.get());
    }
}
