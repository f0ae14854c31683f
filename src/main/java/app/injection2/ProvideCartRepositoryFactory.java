/*
 * Produces HesCodeDao objects from the DorneNexDb. get() resolves the database from its provider
 * and hands it, with the AppModule, to the static proxyProvide, which makes the module call.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.HesCodeDao;

/**
 * Supplies a HesCodeDao from AppModule.provideHesCodeDao for the DorneNexDb.
 */
public final class ProvideCartRepositoryFactory
    implements dagger.internal.Factory<HesCodeDao> {
  private final AppModule component;

  /**
   * A provider is stored instead of the database, so the DorneNexDb is looked up at each get(),
   * not at construction.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideCartRepositoryFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HesCodeDao get() {
    // Nothing is cached, so each call queries the provider and runs provideHesCodeDao once more.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideCartRepositoryFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideCartRepositoryFactory(component, databaseProvider);
  }

  public static HesCodeDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Callable without a factory; a null from provideHesCodeDao throws NullPointerException rather
    // than being returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideHesCodeDao(ebDatabase));
  }
}
