/*
 * Produces FavoriteFlightsDao objects from the DorneNexDb. get() resolves the database from its
 * provider and hands it, with the AppModule, to the static proxyProvide, which makes the module
 * call.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.FavoriteFlightsDao;

public final class ProvideRemoteDataSourceFactory
    implements dagger.internal.Factory<FavoriteFlightsDao> {
  private final AppModule component;

  /**
   * A provider rather than a database is kept, so the DorneNexDb is looked up at each get(), not
   * at construction.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideRemoteDataSourceFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteFlightsDao get() {
    // Nothing is cached, so each call queries the provider and runs provideFavoriteFlightsDao once
    // more.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideRemoteDataSourceFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideRemoteDataSourceFactory(component, databaseProvider);
  }

  public static FavoriteFlightsDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Callable without a factory; a null from provideFavoriteFlightsDao throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideFavoriteFlightsDao(ebDatabase));
  }
}
