/*
 * Builds NotificationRepository objects from three dependencies. get() pulls a NotificationDao, an
 * InsiderNotificationDao and AppPreferences from their providers and passes them, with the
 * AppModule, to proxyProvide, which calls provideInsiderRepository. Only providers are held, so
 * the dependencies are fetched at each get(), not at create.
 */
package app.injection2;

import app.masterpass.NotificationRepository;
import app.dao.InsiderNotificationDao;
import app.dao.NotificationDao;
import preferences.AppPreferences;

public final class ProvideCheckoutServiceFactory
    implements dagger.internal.Factory<NotificationRepository> {
  private final AppModule component;

  /**
   * Supplies the NotificationDao passed as the first argument of provideInsiderRepository.
   */
  private final dagger.internal.Provider<NotificationDao> firstProvider;

  /**
   * Supplies the InsiderNotificationDao passed as the second argument.
   */
  private final dagger.internal.Provider<InsiderNotificationDao> secondProvider;

  /**
   * Supplies the AppPreferences passed as the third argument.
   */
  private final dagger.internal.Provider<AppPreferences> thirdProvider;

  private ProvideCheckoutServiceFactory(AppModule component,
      dagger.internal.Provider<NotificationDao> firstProvider,
      dagger.internal.Provider<InsiderNotificationDao> secondProvider,
      dagger.internal.Provider<AppPreferences> thirdProvider) {
    this.component = component;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public NotificationRepository get() {
    // Java evaluates arguments left to right, so the providers are queried first, second, third
    // before the module method runs; if one throws, the later ones are never queried and no
    // repository is built.
    return proxyProvide(component, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProvideCheckoutServiceFactory create(AppModule component,
      dagger.internal.Provider<NotificationDao> firstProvider,
      dagger.internal.Provider<InsiderNotificationDao> secondProvider,
      dagger.internal.Provider<AppPreferences> thirdProvider) {
    return new ProvideCheckoutServiceFactory(component, firstProvider, secondProvider, thirdProvider);
  }

  public static NotificationRepository proxyProvide(AppModule instance,
      NotificationDao orderDao, InsiderNotificationDao favoritesDao, AppPreferences preferences) {
    // A null repository from provideInsiderRepository throws NullPointerException here instead of
    // reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideInsiderRepository(orderDao, favoritesDao, preferences));
  }
}
