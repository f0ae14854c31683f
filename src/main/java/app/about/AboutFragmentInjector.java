/*
 * Assigns an AppPreferences instance straight into an AboutFragment's dorneNexPreferences field
 * through one static method.
 */
package app.about;

import com.pelrilio.android.dornenex.features.about.AboutFragment;

import preferences.AppPreferences;

public final class AboutFragmentInjector {
    public static void injectPreferences(AboutFragment aboutFragment, AppPreferences appPreferences) {
        aboutFragment.dorneNexPreferences = appPreferences;
    }
}
