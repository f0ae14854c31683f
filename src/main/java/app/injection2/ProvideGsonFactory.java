/*
 * Hands out Gson objects by calling AppModule.provideGson through the static proxyProvide, which
 * get() delegates to.
 */
package app.injection2;

import com.google.gson.Gson;

public final class ProvideGsonFactory implements dagger.internal.Factory<Gson> {
  private final AppModule component;

  private ProvideGsonFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public Gson get() {
    return proxyProvide(component);
  }

  public static ProvideGsonFactory create(AppModule component) {
    return new ProvideGsonFactory(component);
  }

  public static Gson proxyProvide(AppModule instance) {
    // Each get() calls provideGson again since nothing is stored; a null return throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideGson());
  }
}
