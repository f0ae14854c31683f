/*
 * Lets a caller obtain a HotelSearchParamsDao on demand. get() resolves the DorneNexDb from its
 * provider and passes it, with the AppModule, to the static proxyProvide, which performs the
 * module call and rejects null.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.HotelSearchParamsDao;

/**
 * Supplies a HotelSearchParamsDao from AppModule.provideHotelSearchParamsDao for the DorneNexDb.
 */
public final class ProvideTransactionFactory
    implements dagger.internal.Factory<HotelSearchParamsDao> {
  private final AppModule component;

  /**
   * Held as a provider rather than a database, so the DorneNexDb is resolved at each get() and not
   * when create is called.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideTransactionFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HotelSearchParamsDao get() {
    // No DAO is kept between calls, so each get() queries the provider and runs
    // provideHotelSearchParamsDao anew.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideTransactionFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideTransactionFactory(component, databaseProvider);
  }

  public static HotelSearchParamsDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Callable without a factory instance; a null DAO throws NullPointerException instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideHotelSearchParamsDao(ebDatabase));
  }
}
