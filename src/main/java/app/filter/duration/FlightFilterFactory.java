/*
 * Makes a new FlightFilterViewModel for Dagger on each get(), passing in the one ResourceProvider
 * the view model depends on.
 */
package app.filter.duration;

import app.support.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightFilterFactory implements Factory<FlightFilterViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private FlightFilterFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public FlightFilterViewModel get() {
    return newInstance(resourceProviderProvider.get());
  }

  /**
   * Only way to build the factory, since the constructor is private; the provider is stored and
   * read lazily.
   */
  public static FlightFilterFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new FlightFilterFactory(resourceProviderProvider);
  }

  public static FlightFilterViewModel newInstance(ResourceProvider resourceProvider) {
    return new FlightFilterViewModel(resourceProvider);
  }
}
