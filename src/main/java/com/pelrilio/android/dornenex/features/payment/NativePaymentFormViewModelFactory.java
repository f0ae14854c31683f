/*
 * Provides NativePaymentFormViewModel instances for Dagger from four providers: resources, session
 * data, the API version holder and schedulers. create captures the providers, and get() resolves
 * all four in argument order. newInstance then calls the view model constructor, so every get()
 * returns a new object.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.ApiVersionHolder;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class NativePaymentFormViewModelFactory implements Factory<NativePaymentFormViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<ApiVersionHolder> apiVersionHolderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Private, so create is the only way in. The providers stay unresolved until get() is called.
   */
  private NativePaymentFormViewModelFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.apiVersionHolderProvider = apiVersionHolderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static NativePaymentFormViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new NativePaymentFormViewModelFactory(resourceProviderProvider, sessionHelperProvider, apiVersionHolderProvider, schedulerProviderProvider);
  }

  /**
   * Takes the dependencies in the exact order of the NativePaymentFormViewModel constructor. get()
   * relies on this order when it passes the resolved values by position.
   */
  public static NativePaymentFormViewModel newInstance(ResourceProvider resourceProvider,
      SessionHelper sessionHelper, ApiVersionHolder apiVersionHolder,
      SchedulerProvider schedulerProvider) {
    return new NativePaymentFormViewModel(resourceProvider, sessionHelper, apiVersionHolder, schedulerProvider);
  }

  @Override
  public NativePaymentFormViewModel get() {
    // Calls each provider once per invocation, resourceProviderProvider first and
    // schedulerProviderProvider last.
    return newInstance(resourceProviderProvider.get(), sessionHelperProvider.get(), apiVersionHolderProvider.get(), schedulerProviderProvider.get());
  }
}
