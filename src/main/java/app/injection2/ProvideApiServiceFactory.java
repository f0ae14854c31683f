/*
 * Hands out ReservationState objects by calling ServiceModule.createReservationState through the
 * static proxyProvide, to which get() delegates; create is the only way to build the factory.
 */
package app.injection2;

import reservation2.ReservationState;

public final class ProvideApiServiceFactory implements
    dagger.internal.Factory<ReservationState> {
  private final ServiceModule module;

  private ProvideApiServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ReservationState get() {
    return proxyProvide(module);
  }

  public static ProvideApiServiceFactory create(ServiceModule module) {
    return new ProvideApiServiceFactory(module);
  }

  public static ReservationState proxyProvide(ServiceModule instance) {
    // Nothing is cached, so each get() calls createReservationState anew; a null result throws
    // NullPointerException rather than being returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.createReservationState());
  }
}
