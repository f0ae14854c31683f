/*
 * Supplies CardItemModel, the type both map injectors in this package assign, from four providers.
 * get reads each provider on every call and passes the values to newInstance, which calls the
 * constructor, so callers get a new model per call.
 */
package brariNix;

import app.preferences.CachedPreferences;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hotelservice.HotelServices;

public final class HotelDetailFactory implements Factory<CardItemModel> {
  /**
   * Supplies HotelServices; preferencesProvider holds the SchedulerProvider, configProvider the
   * ResourceProvider and loggerProvider the CachedPreferences, whatever the names suggest.
   */
  private final Provider<HotelServices> serviceProvider;

  private final Provider<SchedulerProvider> preferencesProvider;

  private final Provider<ResourceProvider> configProvider;

  private final Provider<CachedPreferences> loggerProvider;

  private HotelDetailFactory(Provider<HotelServices> serviceProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<ResourceProvider> configProvider,
      Provider<CachedPreferences> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static HotelDetailFactory create(Provider<HotelServices> serviceProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<ResourceProvider> configProvider, Provider<CachedPreferences> loggerProvider) {
    // The constructor is private, so this is the only way to obtain the factory; the providers are
    // stored, not called.
    return new HotelDetailFactory(serviceProvider, preferencesProvider, configProvider, loggerProvider);
  }

  public static CardItemModel newInstance(HotelServices service, SchedulerProvider preferences,
      ResourceProvider config, CachedPreferences logger) {
    return new CardItemModel(service, preferences, config, logger);
  }

  @Override
  public CardItemModel get() {
    return newInstance(serviceProvider.get(), preferencesProvider.get(), configProvider.get(), loggerProvider.get());
  }
}
