/*
 * Static setters that each write one dependency into a field of a MyTicketsFragment2. The methods
 * share no state and check nothing, so they can run in any order and a null argument is stored as
 * null.
 */
package app.bus.search2;

import app.injection.tickets.TabCountViewModel;

import app.preferences.CachedPreferences;

public final class ControllerInjector {
    public static void injectService(MyTicketsFragment2 instance, CachedPreferences mService) {
        instance.cachedPreferences = mService;
    }

    public static void injectRepository(MyTicketsFragment2 instance, TabCountViewModel mRepository) {
        instance.myTicketsViewModel = mRepository;
    }

    public static void injectPresenter(MyTicketsFragment2 instance, BusSearchViewModel mPresenter) {
        instance.viewModel = mPresenter;
    }
}
