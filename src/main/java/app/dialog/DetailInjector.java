/*
 * Fills three injected fields of a BaseActivity: its view model factory, session helper and app
 * preferences. Each static setter assigns exactly one field directly.
 */
package app.dialog;

import androidx.lifecycle.ViewModelProvider;

import app.preferences.AppPreferences;
import app.support.SessionHelper;

public final class DetailInjector {

    public static void setViewFactory(BaseActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }


    public static void setPresenter(BaseActivity activity, SessionHelper presenter) {
        activity.sessionHelper = presenter;
    }

    public static void setDataSource(BaseActivity activity, AppPreferences dataSource) {
        activity.appPreferences = dataSource;
    }
}
