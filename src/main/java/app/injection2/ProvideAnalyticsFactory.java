/*
 * Supplies NavigationListener objects on demand by combining a stored AppModule with a
 * DorneNexApplication taken from a provider. get() resolves the application and delegates to the
 * static proxyProvide, which does the actual module call. The only way to build one is create,
 * since the constructor is private.
 */
package app.injection2;

import com.pelrilio.android.dornenex.DorneNexApplication;

import store.NavigationListener;

/**
 * Supplies a NavigationListener from AppModule.provideAppBinding, given the DorneNexApplication.
 */
public final class ProvideAnalyticsFactory
    implements dagger.internal.Factory<NavigationListener> {
  private final AppModule component;

  /**
   * Kept as a provider, not an application instance, so the application is looked up at each get()
   * rather than when create runs.
   */
  private final dagger.internal.Provider<DorneNexApplication> applicationProvider;

  private ProvideAnalyticsFactory(AppModule component,
      dagger.internal.Provider<DorneNexApplication> applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NavigationListener get() {
    // No result is cached here, so every call runs provideNavigationListener again with the
    // application the provider returns at that moment.
    return proxyProvide(component, applicationProvider.get());
  }

  public static ProvideAnalyticsFactory create(AppModule component,
      dagger.internal.Provider<DorneNexApplication> applicationProvider) {
    return new ProvideAnalyticsFactory(component, applicationProvider);
  }

  public static NavigationListener proxyProvide(AppModule instance,
      DorneNexApplication app) {
    // Static so it can be called without a factory; a null from provideNavigationListener throws
    // NullPointerException instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideNavigationListener(app));
  }
}
