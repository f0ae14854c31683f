/*
 * Lets a caller obtain a PassengerDao without holding the database itself. get() resolves the
 * DorneNexDb from its provider and passes it, with the AppModule, to the static proxyProvide.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.PassengerDao;

/**
 * Supplies a PassengerDao from AppModule.providePassengerDao for the DorneNexDb.
 */
public final class ProvideBookingRepositoryFactory
    implements dagger.internal.Factory<PassengerDao> {
  private final AppModule component;

  /**
   * Held as a provider rather than a DorneNexDb, so the database is resolved at each get() and not
   * when create is called.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideBookingRepositoryFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PassengerDao get() {
    // No DAO is kept between calls, so every get() queries the database provider and calls
    // providePassengerDao again.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideBookingRepositoryFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideBookingRepositoryFactory(component, databaseProvider);
  }

  public static PassengerDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Usable without a factory instance; a null DAO from providePassengerDao throws
    // NullPointerException here.
    return dagger.internal.Preconditions.checkNotNull(
        instance.providePassengerDao(ebDatabase));
  }
}
