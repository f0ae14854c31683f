/*
 * Hands out BusDataStore objects by calling ServiceModule.createBusDataStore through the static
 * proxyProvide, which get() delegates to.
 */
package app.injection2;

import datastore.BusDataStore;

public final class ProvideNetworkClientFactory
    implements dagger.internal.Factory<BusDataStore> {
  private final ServiceModule module;

  private ProvideNetworkClientFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public BusDataStore get() {
    return proxyProvide(module);
  }

  public static ProvideNetworkClientFactory create(ServiceModule module) {
    return new ProvideNetworkClientFactory(module);
  }

  public static BusDataStore proxyProvide(ServiceModule instance) {
    // Each get() calls createBusDataStore again since nothing is stored; a null return throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        instance.createBusDataStore());
  }
}
