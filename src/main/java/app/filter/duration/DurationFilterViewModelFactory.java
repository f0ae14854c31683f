/*
 * Produces DurationFilterViewModel instances for Dagger from a single ResourceProvider provider.
 */
package app.filter.duration;

import app.support.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DurationFilterViewModelFactory implements Factory<DurationFilterViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private DurationFilterViewModelFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DurationFilterViewModel get() {
    // The resource provider is looked up on each call, and each call returns a new
    // DurationFilterViewModel.
    return newInstance(resourceProviderProvider.get());
  }

  public static DurationFilterViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new DurationFilterViewModelFactory(resourceProviderProvider);
  }

  /**
   * Usable without a factory when a ResourceProvider is already at hand.
   */
  public static DurationFilterViewModel newInstance(ResourceProvider resourceProvider) {
    return new DurationFilterViewModel(resourceProvider);
  }
}
