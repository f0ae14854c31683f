/*
 * Builds WalletViewModel objects from providers of a UserProfileApi, a SchedulerProvider and a
 * ResourceProvider. create stores them unresolved. get asks each for a value in that order, and
 * newInstance passes the three to the constructor, so every get returns a new view model. A null
 * provider goes unnoticed until get calls it and fails.
 */
package app.wallet;

import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;

import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletProviderFactory implements Factory<WalletViewModel> {
  private final Provider<UserProfileApi> userServices;

  private final Provider<SchedulerProvider> scheduler;

  private final Provider<ResourceProvider> resourceProvider;

  private WalletProviderFactory(Provider<UserProfileApi> userServices,
      Provider<SchedulerProvider> scheduler, Provider<ResourceProvider> resourceProvider) {
    this.userServices = userServices;
    this.scheduler = scheduler;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WalletViewModel get() {
    // Nothing is cached here; the providers decide whether the three dependencies are shared
    // between view models.
    return newInstance(userServices.get(), scheduler.get(), resourceProvider.get());
  }

  public static WalletProviderFactory create(Provider<UserProfileApi> userServices,
      Provider<SchedulerProvider> scheduler, Provider<ResourceProvider> resourceProvider) {
    return new WalletProviderFactory(userServices, scheduler, resourceProvider);
  }

  public static WalletViewModel newInstance(UserProfileApi userServices,
      SchedulerProvider scheduler, ResourceProvider resourceProvider) {
    return new WalletViewModel(userServices, scheduler, resourceProvider);
  }
}
