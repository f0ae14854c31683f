/*
 * Lets a caller obtain a FavoriteFlightDao on demand. get() resolves the DorneNexDb from its
 * provider and passes it, with the AppModule, to the static proxyProvide, which performs the
 * module call and rejects null.
 */
package app.injection2;

import app.dao.FavoriteFlightDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * Supplies a FavoriteFlightDao obtained from AppModule.provideFavoriteFlightDao for the DorneNexDb.
 */
public final class ProvideDatabaseServiceFactory
    implements dagger.internal.Factory<FavoriteFlightDao> {
  private final AppModule component;

  /**
   * Held as a provider rather than a database, so the DorneNexDb is resolved at each get() and not
   * when create is called.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideDatabaseServiceFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteFlightDao get() {
    // No DAO is kept between calls, so each get() queries the provider and runs
    // provideFavoriteFlightDao anew.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideDatabaseServiceFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideDatabaseServiceFactory(component, databaseProvider);
  }

  public static FavoriteFlightDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Callable without a factory instance; a null DAO throws NullPointerException instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideFavoriteFlightDao(ebDatabase));
  }
}
