/*
 * Lets a caller obtain a LoyaltyCardDao without holding the database. get() resolves the
 * DorneNexDb from its provider and passes it, with the AppModule, to the static proxyProvide.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.LoyaltyCardDao;

/**
 * Supplies a LoyaltyCardDao from AppModule.provideLoyaltyCardDao for the DorneNexDb.
 */
public final class ProvideUserRepositoryFactory
    implements dagger.internal.Factory<LoyaltyCardDao> {
  private final AppModule component;

  /**
   * A provider rather than a database is kept, so the DorneNexDb is resolved at each get(), not
   * when create runs.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideUserRepositoryFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyCardDao get() {
    // No DAO is kept between calls, so each get() queries the provider and calls
    // provideLoyaltyCardDao again.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideUserRepositoryFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideUserRepositoryFactory(component, databaseProvider);
  }

  public static LoyaltyCardDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Usable without a factory; a null DAO from provideLoyaltyCardDao throws NullPointerException
    // here.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideLoyaltyCardDao(ebDatabase));
  }
}
