/*
 * Hands out HotelDataStore objects by calling ServiceModule.createHotelDataStore through the
 * static proxyProvide, which get() delegates to.
 */
package app.injection2;

import datastore.HotelDataStore;

public final class ProvideCacheFactory implements dagger.internal.Factory<HotelDataStore> {
  private final ServiceModule module;

  private ProvideCacheFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public HotelDataStore get() {
    return proxyProvide(module);
  }

  public static ProvideCacheFactory create(ServiceModule module) {
    return new ProvideCacheFactory(module);
  }

  public static HotelDataStore proxyProvide(ServiceModule instance) {
    // Each get() calls createHotelDataStore again since no result is stored; a null return throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        instance.createHotelDataStore());
  }
}
