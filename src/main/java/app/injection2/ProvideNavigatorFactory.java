/*
 * Supplies ResourceProvider objects by combining a stored AppModule with a DorneNexApplication
 * taken from a provider. get() resolves the application and delegates to the static proxyProvide,
 * which calls provideCarCookieJar.
 */
package app.injection2;

import com.pelrilio.android.dornenex.DorneNexApplication;

import app.support.ResourceProvider;

/**
 * Supplies a ResourceProvider built by AppModule.provideCarCookieJar from the DorneNexApplication.
 */
public final class ProvideNavigatorFactory
    implements dagger.internal.Factory<ResourceProvider> {
  private final AppModule component;

  /**
   * Kept as a provider, not an application instance, so the application is looked up at each get()
   * rather than when create runs.
   */
  private final dagger.internal.Provider<DorneNexApplication> applicationProvider;

  private ProvideNavigatorFactory(AppModule component,
      dagger.internal.Provider<DorneNexApplication> applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    // No result is cached, so every call runs provideCarCookieJar again with the application the
    // provider returns at that moment.
    return proxyProvide(component, applicationProvider.get());
  }

  public static ProvideNavigatorFactory create(AppModule component,
      dagger.internal.Provider<DorneNexApplication> applicationProvider) {
    return new ProvideNavigatorFactory(component, applicationProvider);
  }

  public static ResourceProvider proxyProvide(AppModule instance,
      DorneNexApplication app) {
    // Static so it can be used without a factory; a null from provideCarCookieJar throws
    // NullPointerException instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideCarCookieJar(app));
  }
}
