/*
 * Hands out HeaderStore objects by calling AppModule.provideHeaderStore through the static
 * proxyProvide, to which get() delegates; create is the only way to build the factory.
 */
package app.injection2;

import store.HeaderStore;

public final class ProvideCrashReporterFactory
    implements dagger.internal.Factory<HeaderStore> {
  private final AppModule component;

  private ProvideCrashReporterFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public HeaderStore get() {
    return proxyProvide(component);
  }

  public static ProvideCrashReporterFactory create(AppModule component) {
    return new ProvideCrashReporterFactory(component);
  }

  public static HeaderStore proxyProvide(AppModule instance) {
    // No result is stored, so each get() calls provideHeaderStore again; a null return throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideHeaderStore());
  }
}
