/*
 * Hands out FlightDataStore objects by calling ServiceModule.createFlightDataStore through the
 * static proxyProvide, to which get() delegates; create is the only way to build the factory.
 */
package app.injection2;

import datastore.FlightDataStore;

public final class ProvideLoggingInterceptorFactory
    implements dagger.internal.Factory<FlightDataStore> {
  private final ServiceModule module;

  private ProvideLoggingInterceptorFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FlightDataStore get() {
    return proxyProvide(module);
  }

  public static ProvideLoggingInterceptorFactory create(ServiceModule module) {
    return new ProvideLoggingInterceptorFactory(module);
  }

  public static FlightDataStore proxyProvide(ServiceModule instance) {
    // No result is stored, so each get() calls createFlightDataStore anew; a null return throws
    // NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.createFlightDataStore());
  }
}
