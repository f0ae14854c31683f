/*
 * Hands out SharedPreferences by combining a stored AppModule with a DorneNexApplication taken
 * from a provider. get() resolves the application and delegates to the static proxyProvide, which
 * makes the module call and rejects null. The constructor is private, so instances come only from
 * create.
 */
package app.injection2;

import android.content.SharedPreferences;

import com.pelrilio.android.dornenex.DorneNexApplication;

/**
 * Supplies SharedPreferences through AppModule.provideDefaultSharedPreferences, given the
 * DorneNexApplication.
 */
public final class ProvideSharedPreferencesFactory
    implements dagger.internal.Factory<SharedPreferences> {
  private final AppModule component;

  /**
   * Kept as a provider, not an application instance, so the application is looked up at each get()
   * rather than when create runs.
   */
  private final dagger.internal.Provider<DorneNexApplication> applicationProvider;

  private ProvideSharedPreferencesFactory(AppModule component,
      dagger.internal.Provider<DorneNexApplication> applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // No SharedPreferences object is kept here, so every call runs provideDefaultSharedPreferences
    // again with the application the provider returns.
    return proxyProvide(component, applicationProvider.get());
  }

  public static ProvideSharedPreferencesFactory create(AppModule component,
      dagger.internal.Provider<DorneNexApplication> applicationProvider) {
    return new ProvideSharedPreferencesFactory(component, applicationProvider);
  }

  public static SharedPreferences proxyProvide(AppModule instance,
      DorneNexApplication application) {
    // Static so it can be called without a factory; a null from provideDefaultSharedPreferences
    // throws NullPointerException instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideDefaultSharedPreferences(application));
  }
}
