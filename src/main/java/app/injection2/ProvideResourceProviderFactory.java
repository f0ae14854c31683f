/*
 * Hands out SchedulerProvider objects by calling AppModule.provideSchedulerProvider through the
 * static proxyProvide, to which get() delegates; create is the only way to build the factory.
 */
package app.injection2;

import app.scheduler.SchedulerProvider;

public final class ProvideResourceProviderFactory
    implements dagger.internal.Factory<SchedulerProvider> {
  private final AppModule component;

  private ProvideResourceProviderFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvide(component);
  }

  public static ProvideResourceProviderFactory create(AppModule component) {
    return new ProvideResourceProviderFactory(component);
  }

  public static SchedulerProvider proxyProvide(AppModule instance) {
    // No result is stored, so each get() calls provideSchedulerProvider again; a null return
    // throws NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideSchedulerProvider());
  }
}
