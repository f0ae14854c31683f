/*
 * Builds FavoriteItemsStore objects from three favorites repositories: plural flights, singular
 * flight, and hotels. Each get() resolves the three providers and constructs a new store through
 * newInstance, with no caching between calls.
 */
package app.masterpass;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<FavoriteItemsStore> {

    private final Provider<FavoriteFlightRepository> favoriteFlightRepositoryProvider;
    private final Provider<FavoriteFlightsRepository> favoriteFlightsRepositoryProvider;
    private final Provider<FavoriteOtelsRepository> favoriteOtelsRepositoryProvider;

    /**
     * The plural FavoriteFlightsRepository comes first and the singular FavoriteFlightRepository
     * second. This matches newInstance and the store constructor, although the fields are declared
     * with the singular one first.
     */
    private ServiceFactory(Provider<FavoriteFlightsRepository> favoriteFlightsRepositoryProvider, Provider<FavoriteFlightRepository> favoriteFlightRepositoryProvider, Provider<FavoriteOtelsRepository> favoriteOtelsRepositoryProvider) {
        this.favoriteFlightsRepositoryProvider = favoriteFlightsRepositoryProvider;
        this.favoriteFlightRepositoryProvider = favoriteFlightRepositoryProvider;
        this.favoriteOtelsRepositoryProvider = favoriteOtelsRepositoryProvider;
    }

    public static ServiceFactory create(Provider<FavoriteFlightsRepository> favoriteFlightsRepositoryProvider, Provider<FavoriteFlightRepository> favoriteFlightRepositoryProvider, Provider<FavoriteOtelsRepository> favoriteOtelsRepositoryProvider) {
        return new ServiceFactory(favoriteFlightsRepositoryProvider, favoriteFlightRepositoryProvider, favoriteOtelsRepositoryProvider);
    }

    public static FavoriteItemsStore newInstance(FavoriteFlightsRepository favoriteFlightsRepository, FavoriteFlightRepository favoriteFlightRepository, FavoriteOtelsRepository favoriteOtelsRepository) {
        return new FavoriteItemsStore(favoriteFlightsRepository, favoriteFlightRepository, favoriteOtelsRepository);
    }

    @Override
    public FavoriteItemsStore get() {
        // Resolution order follows the arguments: plural flights repository, then singular flight
        // repository, then hotels repository.
        return newInstance(this.favoriteFlightsRepositoryProvider.get(), this.favoriteFlightRepositoryProvider.get(), this.favoriteOtelsRepositoryProvider.get());
    }
}
