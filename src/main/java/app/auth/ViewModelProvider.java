/*
 * Dagger factory that builds a SignUpViewModel from three injected providers. The static `of`
 * wraps the providers, and `create` builds a view model directly from concrete values without any
 * providers. Each `get` call asks every provider again and constructs a new view model.
 */
package app.auth;

import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelProvider implements Factory<SignUpViewModel> {

    /**
     * Supplies the first constructor argument, the UserProfileApi.
     */
    private final Provider<UserProfileApi> primary;
    private final Provider<ResourceProvider> secondary;
    private final Provider<SchedulerProvider> tertiary;

    private ViewModelProvider(Provider<UserProfileApi> primary, Provider<ResourceProvider> secondary, Provider<SchedulerProvider> tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public static ViewModelProvider of(Provider<UserProfileApi> primary, Provider<ResourceProvider> secondary, Provider<SchedulerProvider> tertiary) {
        return new ViewModelProvider(primary, secondary, tertiary);
    }

    public static SignUpViewModel create(UserProfileApi userProfileApi, ResourceProvider resourceProvider, SchedulerProvider schedulerProvider) {
        return new SignUpViewModel(userProfileApi, resourceProvider, schedulerProvider);
    }

    /**
     * The providers are read in constructor order (primary, secondary, tertiary), once per call,
     * so no instance is cached between calls.
     */
    @Override
    public SignUpViewModel get() {
        return create(primary.get(), secondary.get(), tertiary.get());
    }
}
