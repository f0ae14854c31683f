/*
 * Produces SessionHelper objects from two dependencies. get() takes AppPreferences and a
 * CookieStore from its providers and passes them, with the AppModule, to proxyProvide, which calls
 * provideCarSessionManager and refuses a null result. Only the providers are stored, so both
 * dependencies are resolved again at each get().
 */
package app.injection2;

import app.support.SessionHelper;
import preferences.AppPreferences;
import network.CookieStore;

public final class ProvideIngestRepositoryFactory
    implements dagger.internal.Factory<SessionHelper> {
  private final AppModule component;

  /**
   * Provides the AppPreferences passed to the module as prefs.
   */
  private final dagger.internal.Provider<AppPreferences> firstProvider;

  /**
   * Provides the CookieStore passed to the module as storage.
   */
  private final dagger.internal.Provider<CookieStore> secondProvider;

  private ProvideIngestRepositoryFactory(AppModule component,
      dagger.internal.Provider<AppPreferences> firstProvider,
      dagger.internal.Provider<CookieStore> secondProvider) {
    this.component = component;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public SessionHelper get() {
    // Following Java's left-to-right argument order, the AppPreferences provider is queried before
    // the CookieStore provider; if the first throws, the second is not queried.
    return proxyProvide(component, firstProvider.get(), secondProvider.get());
  }

  public static ProvideIngestRepositoryFactory create(AppModule component,
      dagger.internal.Provider<AppPreferences> firstProvider,
      dagger.internal.Provider<CookieStore> secondProvider) {
    return new ProvideIngestRepositoryFactory(component, firstProvider, secondProvider);
  }

  public static SessionHelper proxyProvide(AppModule instance,
      AppPreferences prefs, CookieStore storage) {
    // Throws NullPointerException if provideCarSessionManager returns null, so callers never
    // receive null.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideCarSessionManager(prefs, storage));
  }
}
