/*
 * Lets a caller obtain a PassportDao without holding the database. get() resolves the DorneNexDb
 * from its provider and passes it, with the AppModule, to the static proxyProvide.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.PassportDao;

/**
 * Supplies a PassportDao from AppModule.providePassportDao for the DorneNexDb.
 */
public final class ProvideHotelRepositoryFactory
    implements dagger.internal.Factory<PassportDao> {
  private final AppModule component;

  /**
   * A provider rather than a database is kept, so the DorneNexDb is resolved at each get(), not
   * when create runs.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideHotelRepositoryFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PassportDao get() {
    // No DAO is kept between calls, so each get() queries the provider and calls
    // providePassportDao again.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideHotelRepositoryFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideHotelRepositoryFactory(component, databaseProvider);
  }

  public static PassportDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Usable without a factory; a null DAO from providePassportDao throws NullPointerException
    // here.
    return dagger.internal.Preconditions.checkNotNull(
        instance.providePassportDao(ebDatabase));
  }
}
