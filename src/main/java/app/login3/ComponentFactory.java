package app.login3;

import app.favorites.repository.FavoriteRepository;
import app.network.api.UserProfileApi;
import app.preferences.AppPreferences;
import app.masterpass.FavoriteItemsStore;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;
import r30.c_2;
import r30.f_2;

/**
 * Builds a new LoginViewModel from seven dependencies, each fetched from its own f_2 field at the
 * moment get() runs.
 */
public final class ComponentFactory implements c_2<LoginViewModel> {

    private final f_2<SchedulerProvider> schedulerProviderProvider;
    private final f_2<AppPreferences> appPreferencesProvider;

    private final f_2<FavoriteItemsStore> favoriteItemsStoreProvider;
    private final f_2<UserProfileApi> userProfileApiProvider;
    private final f_2<FavoriteRepository> favoriteRepositoryProvider;
    private final f_2<ResourceProvider> resourceProviderProvider;
    private final f_2<SessionHelper> sessionHelperProvider;

    /**
     * Fields are declared in a different order than these parameters, but each assignment goes by
     * name, so reordering either list is harmless.
     */
    private ComponentFactory(f_2<UserProfileApi> userProfileApiProvider, f_2<SchedulerProvider> schedulerProviderProvider, f_2<ResourceProvider> resourceProviderProvider, f_2<AppPreferences> appPreferencesProvider, f_2<SessionHelper> sessionHelperProvider, f_2<FavoriteItemsStore> favoriteItemsStoreProvider, f_2<FavoriteRepository> favoriteRepositoryProvider) {
        this.userProfileApiProvider = userProfileApiProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.favoriteItemsStoreProvider = favoriteItemsStoreProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    }

    /**
     * Argument order must match the LoginViewModel constructor; every parameter has a distinct
     * type, so a swap fails to compile.
     */
    public static ComponentFactory create(f_2<UserProfileApi> userProfileApiProvider, f_2<SchedulerProvider> schedulerProviderProvider, f_2<ResourceProvider> resourceProviderProvider, f_2<AppPreferences> appPreferencesProvider, f_2<SessionHelper> sessionHelperProvider, f_2<FavoriteItemsStore> favoriteItemsStoreProvider, f_2<FavoriteRepository> favoriteRepositoryProvider) {
        return new ComponentFactory(userProfileApiProvider, schedulerProviderProvider, resourceProviderProvider, appPreferencesProvider, sessionHelperProvider, favoriteItemsStoreProvider, favoriteRepositoryProvider);
    }

    /**
     * Static so that callers already holding the seven objects can build a view model without any
     * f_2 wrappers.
     */
    public static LoginViewModel newInstance(UserProfileApi userProfileApi, SchedulerProvider schedulerProvider, ResourceProvider resourceProvider, AppPreferences appPreferences, SessionHelper sessionHelper, FavoriteItemsStore favoriteItemsStore, FavoriteRepository favoriteRepository) {
        return new LoginViewModel(userProfileApi, schedulerProvider, resourceProvider, appPreferences, sessionHelper, favoriteItemsStore, favoriteRepository);
    }

    @Override
    public LoginViewModel get() {
        // Every call reads all seven fields again and returns a fresh LoginViewModel; nothing is
        // cached here.
        return newInstance(this.userProfileApiProvider.get(), this.schedulerProviderProvider.get(), this.resourceProviderProvider.get(), this.appPreferencesProvider.get(), this.sessionHelperProvider.get(), this.favoriteItemsStoreProvider.get(), this.favoriteRepositoryProvider.get());
    }
}
