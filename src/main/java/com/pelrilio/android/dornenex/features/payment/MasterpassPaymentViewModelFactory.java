/*
 * Creates MasterpassPaymentViewModel instances for Dagger from three providers: resources, session
 * data and the API version holder. get() resolves all three on each call and passes them through
 * newInstance to the constructor, giving a new view model every time.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.ApiVersionHolder;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class MasterpassPaymentViewModelFactory implements Factory<MasterpassPaymentViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<ApiVersionHolder> apiVersionHolderProvider;

  /**
   * Private, so instances come only from create, which stores the providers without resolving
   * them.
   */
  private MasterpassPaymentViewModelFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.apiVersionHolderProvider = apiVersionHolderProvider;
  }

  public static MasterpassPaymentViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider) {
    return new MasterpassPaymentViewModelFactory(resourceProviderProvider, sessionHelperProvider, apiVersionHolderProvider);
  }

  /**
   * Forwards its three arguments in constructor order. Any change to the
   * MasterpassPaymentViewModel constructor must be mirrored here and in get().
   */
  public static MasterpassPaymentViewModel newInstance(ResourceProvider resourceProvider,
      SessionHelper sessionHelper, ApiVersionHolder apiVersionHolder) {
    return new MasterpassPaymentViewModel(resourceProvider, sessionHelper, apiVersionHolder);
  }

  @Override
  public MasterpassPaymentViewModel get() {
    return newInstance(resourceProviderProvider.get(), sessionHelperProvider.get(), apiVersionHolderProvider.get());
  }
}
