/*
 * Lets a caller obtain a CachedItemDao without holding the database itself. get() resolves the
 * DorneNexDb from its provider and passes it, with the AppModule, to the static proxyProvide.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.CachedItemDao;

/**
 * Supplies a CachedItemDao from AppModule.provideCachedItemDao for the DorneNexDb.
 */
public final class ProvideSearchRepositoryFactory
    implements dagger.internal.Factory<CachedItemDao> {
  private final AppModule component;

  /**
   * Held as a provider rather than a DorneNexDb, so the database is resolved at each get() and not
   * when create is called.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideSearchRepositoryFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CachedItemDao get() {
    // No DAO is kept between calls, so every get() queries the provider and calls
    // provideCachedItemDao again.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideSearchRepositoryFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideSearchRepositoryFactory(component, databaseProvider);
  }

  public static CachedItemDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Usable without a factory instance; a null DAO from provideCachedItemDao throws
    // NullPointerException here.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideCachedItemDao(ebDatabase));
  }
}
