/*
 * Creates PaymentMethodViewModel instances for Dagger from providers of resources, session data
 * and the API version holder. create stores the three providers. get() resolves them and calls
 * newInstance, which invokes the constructor, so each get() yields a new view model.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.ApiVersionHolder;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class PaymentMethodViewModelFactory implements Factory<PaymentMethodViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<ApiVersionHolder> apiVersionHolderProvider;

  /**
   * Private, so the factory is made only through create; the providers are stored unresolved.
   */
  private PaymentMethodViewModelFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.apiVersionHolderProvider = apiVersionHolderProvider;
  }

  public static PaymentMethodViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider) {
    return new PaymentMethodViewModelFactory(resourceProviderProvider, sessionHelperProvider, apiVersionHolderProvider);
  }

  /**
   * Parameter order matches the PaymentMethodViewModel constructor, and get() supplies values in
   * this same order.
   */
  public static PaymentMethodViewModel newInstance(ResourceProvider resourceProvider,
      SessionHelper sessionHelper, ApiVersionHolder apiVersionHolder) {
    return new PaymentMethodViewModel(resourceProvider, sessionHelper, apiVersionHolder);
  }

  @Override
  public PaymentMethodViewModel get() {
    return newInstance(resourceProviderProvider.get(), sessionHelperProvider.get(), apiVersionHolderProvider.get());
  }
}
