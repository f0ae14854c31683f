/*
 * Sets the PassengersFragment's dorneNexPreferences field to the given AppPreferences, with no
 * checks.
 */
package app.inject;

import com.pelrilio.android.dornenex.features.passenger.PassengersFragment;

import preferences.AppPreferences;

public final class PassengersFragmentInjector {
    public static void injectFragmentDependency(
        PassengersFragment target,
        AppPreferences dependency
    ) {
        target.dorneNexPreferences = dependency;
    }
}
