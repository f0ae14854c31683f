/*
 * Builds GiftCardViewModel instances for Dagger from two providers. create wraps the providers,
 * and get pulls a fresh value from each and hands both to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready objects.
 */
package app.giftcard.viewmodel;

import app.network.api.MainApiService;

import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardViewModelFactory implements Factory<GiftCardViewModel> {

  /**
   * Despite the names, this field supplies the MainApiService and preferencesProvider supplies the
   * SchedulerProvider; the types decide what is passed.
   */
  private final Provider<MainApiService> dependencyProvider;

  private final Provider<SchedulerProvider> preferencesProvider;

  private GiftCardViewModelFactory(Provider<MainApiService> dependencyProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static GiftCardViewModelFactory create(Provider<MainApiService> dependencyProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    return new GiftCardViewModelFactory(dependencyProvider, preferencesProvider);
  }

  public static GiftCardViewModel newInstance(MainApiService dependency, SchedulerProvider preferences) {
    return new GiftCardViewModel(dependency ,preferences);
  }

  @Override
  public GiftCardViewModel get() {
    return newInstance(dependencyProvider.get(),preferencesProvider.get());
  }
}
