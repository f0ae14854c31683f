package app.masterpass;

import r30.c_2;
import r30.f_2;

/**
 * Builds FavoriteItemsStore from three repositories. FavoriteFlightsRepository and
 * FavoriteFlightRepository differ by one letter and are separate types.
 */
public final class ServiceFactory implements c_2<FavoriteItemsStore> {

    private final f_2<FavoriteFlightRepository> favoriteFlightRepositoryProvider;
    private final f_2<FavoriteFlightsRepository> favoriteFlightsRepositoryProvider;
    private final f_2<FavoriteOtelsRepository> favoriteOtelsRepositoryProvider;

    /**
     * The constructor takes FavoriteFlightsRepository first, although the fields declare
     * FavoriteFlightRepository first. create, newInstance and get keep the constructor order.
     */
    private ServiceFactory(f_2<FavoriteFlightsRepository> favoriteFlightsRepositoryProvider, f_2<FavoriteFlightRepository> favoriteFlightRepositoryProvider, f_2<FavoriteOtelsRepository> favoriteOtelsRepositoryProvider) {
        this.favoriteFlightsRepositoryProvider = favoriteFlightsRepositoryProvider;
        this.favoriteFlightRepositoryProvider = favoriteFlightRepositoryProvider;
        this.favoriteOtelsRepositoryProvider = favoriteOtelsRepositoryProvider;
    }

    public static ServiceFactory create(f_2<FavoriteFlightsRepository> favoriteFlightsRepositoryProvider, f_2<FavoriteFlightRepository> favoriteFlightRepositoryProvider, f_2<FavoriteOtelsRepository> favoriteOtelsRepositoryProvider) {
        return new ServiceFactory(favoriteFlightsRepositoryProvider, favoriteFlightRepositoryProvider, favoriteOtelsRepositoryProvider);
    }

    public static FavoriteItemsStore newInstance(FavoriteFlightsRepository favoriteFlightsRepository, FavoriteFlightRepository favoriteFlightRepository, FavoriteOtelsRepository favoriteOtelsRepository) {
        return new FavoriteItemsStore(favoriteFlightsRepository, favoriteFlightRepository, favoriteOtelsRepository);
    }

    @Override
    public FavoriteItemsStore get() {
        return newInstance(this.favoriteFlightsRepositoryProvider.get(), this.favoriteFlightRepositoryProvider.get(), this.favoriteOtelsRepositoryProvider.get());
    }
}
