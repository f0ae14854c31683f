/*
 * Builds MasterpassPaymentPresenter objects for Dagger from a ResourceProvider, a SessionHelper
 * and an ApiVersionHolder. create() stores one provider per dependency. get() asks each provider
 * once and passes the values through newInstance() to the presenter constructor. newInstance() can
 * be used directly when the three objects already exist.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.ApiVersionHolder;

import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * This factory creates instances of {@link MasterpassPaymentPresenter}.
 */
public final class PaymentDetailsFactory implements Factory<MasterpassPaymentPresenter> {

    private final Provider<ResourceProvider> contextProvider;

    private final Provider<SessionHelper> resourceProvider;

    private final Provider<ApiVersionHolder> bookingProvider;


    /**
     * Private, so outside code reaches it only via create(). A null provider is accepted here and
     * fails on the first get().
     */
    private PaymentDetailsFactory(
            Provider<ResourceProvider> contextProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<ApiVersionHolder> bookingProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.bookingProvider = bookingProvider;
    }

    public static PaymentDetailsFactory create(
            Provider<ResourceProvider> contextProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<ApiVersionHolder> bookingProvider) {
        return new PaymentDetailsFactory(contextProvider, resourceProvider, bookingProvider);
    }

    public static MasterpassPaymentPresenter newInstance(
            ResourceProvider contextProvider,
            SessionHelper resourceProvider,
            ApiVersionHolder bookingProvider) {
        return new MasterpassPaymentPresenter(contextProvider, resourceProvider, bookingProvider);
    }

    /**
     * Fetches the resources first and the ApiVersionHolder last. Any exception along the way means
     * no presenter is built. Each call returns a new presenter.
     */
    @Override
    public MasterpassPaymentPresenter get() {
        return newInstance(contextProvider.get(), resourceProvider.get(), bookingProvider.get());
    }
}
