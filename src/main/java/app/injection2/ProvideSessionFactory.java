/*
 * Produces FavoriteHotelDao objects from the DorneNexDb. get() resolves the database from its
 * provider and hands it, with the AppModule, to the static proxyProvide, which makes the module
 * call.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.FavoriteHotelDao;

/**
 * Supplies a FavoriteHotelDao from AppModule.provideFavoriteHotelDao for the DorneNexDb.
 */
public final class ProvideSessionFactory
    implements dagger.internal.Factory<FavoriteHotelDao> {
  private final AppModule component;

  /**
   * A provider is stored instead of the database, so the DorneNexDb is looked up at each get(),
   * not at construction.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideSessionFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteHotelDao get() {
    // Nothing is cached, so each call queries the provider and runs provideFavoriteHotelDao once
    // more.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideSessionFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideSessionFactory(component, databaseProvider);
  }

  public static FavoriteHotelDao proxyProvide(AppModule instance,
      DorneNexDb db) {
    // Callable without a factory; a null from provideFavoriteHotelDao throws NullPointerException
    // rather than being returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideFavoriteHotelDao(db));
  }
}
