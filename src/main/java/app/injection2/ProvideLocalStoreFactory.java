/*
 * Produces StoryDao objects from the DorneNexDb. get() resolves the database from its provider and
 * hands it, with the AppModule, to the static proxyProvide, which makes the module call.
 */
package app.injection2;

import com.pelrilio.android.dornenex.db.DorneNexDb;

import app.dao.StoryDao;

/**
 * Supplies a StoryDao from AppModule.provideStoryDao for the DorneNexDb.
 */
public final class ProvideLocalStoreFactory implements dagger.internal.Factory<StoryDao> {
  private final AppModule component;

  /**
   * Held as a provider, so the database is looked up at each get() rather than at construction.
   */
  private final dagger.internal.Provider<DorneNexDb> databaseProvider;

  private ProvideLocalStoreFactory(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryDao get() {
    // Nothing is cached, so each call runs provideStoryDao again.
    return proxyProvide(component, databaseProvider.get());
  }

  public static ProvideLocalStoreFactory create(AppModule component,
      dagger.internal.Provider<DorneNexDb> databaseProvider) {
    return new ProvideLocalStoreFactory(component, databaseProvider);
  }

  public static StoryDao proxyProvide(AppModule instance,
      DorneNexDb ebDatabase) {
    // Callable without a factory instance; a null from provideStoryDao throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideStoryDao(ebDatabase));
  }
}
