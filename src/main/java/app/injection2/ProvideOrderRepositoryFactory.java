/*
 * Lets a caller obtain a NotificationDao on demand. get() resolves the DorneNexDb from its
 * provider and passes it, with the AppModule, to the static proxyProvide.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.NotificationDao;

public final class ProvideOrderRepositoryFactory
    implements dagger.internal.Factory<NotificationDao> {
  private final AppModule component;

  /**
   * Stored as a provider, so the database is resolved at each get() and not when create is called.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideOrderRepositoryFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // No DAO is kept between calls, so each get() runs provideNotificationDao again.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideOrderRepositoryFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideOrderRepositoryFactory(component, databaseProvider);
  }

  public static NotificationDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // A null DAO from provideNotificationDao throws NullPointerException here rather than being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideNotificationDao(ebDatabase));
  }
}
