/*
 * Produces InsiderNotificationDao objects from the DorneNexDb. get() resolves the database from
 * its provider and hands it, with the AppModule, to the static proxyProvide.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.InsiderNotificationDao;

public final class ProvideFavoritesRepositoryFactory
    implements dagger.internal.Factory<InsiderNotificationDao> {
  private final AppModule component;

  /**
   * Stored as a provider, so the database is looked up at each get() rather than at construction.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideFavoritesRepositoryFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InsiderNotificationDao get() {
    // Nothing is cached, so every call runs provideInsiderNotificationDao again with the database
    // the provider returns.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideFavoritesRepositoryFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideFavoritesRepositoryFactory(component, databaseProvider);
  }

  public static InsiderNotificationDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // A null from provideInsiderNotificationDao throws NullPointerException here rather than being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideInsiderNotificationDao(ebDatabase));
  }
}
