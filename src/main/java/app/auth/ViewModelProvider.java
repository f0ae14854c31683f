package app.auth;

import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;

import r30.c_2;
import r30.f_2;

/**
 * Each get() builds a new SignUpViewModel, so no instance is kept between calls.
 */
public final class ViewModelProvider implements c_2<SignUpViewModel> {

    private final f_2<UserProfileApi> primary;
    private final f_2<ResourceProvider> secondary;
    private final f_2<SchedulerProvider> tertiary;

    private ViewModelProvider(f_2<UserProfileApi> primary, f_2<ResourceProvider> secondary, f_2<SchedulerProvider> tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public static ViewModelProvider of(f_2<UserProfileApi> primary, f_2<ResourceProvider> secondary, f_2<SchedulerProvider> tertiary) {
        return new ViewModelProvider(primary, secondary, tertiary);
    }

    /**
     * Static, so a caller that already holds the three dependencies can build a view model without
     * an instance. get() goes through here too.
     */
    public static SignUpViewModel create(UserProfileApi userProfileApi, ResourceProvider resourceProvider, SchedulerProvider schedulerProvider) {
        return new SignUpViewModel(userProfileApi, resourceProvider, schedulerProvider);
    }

    @Override
    public SignUpViewModel get() {
        // The three dependencies are fetched on every call, in argument order.
        return create(primary.get(), secondary.get(), tertiary.get());
    }
}
