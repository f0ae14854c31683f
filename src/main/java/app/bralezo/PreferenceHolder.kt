/*
 * Reports whether the injected cached preferences hold a value; TextUtils.isEmpty counts both null
 * and an empty string as absent.
 */
package app.bralezo

import android.text.TextUtils
import app.dialog.BaseViewModel
import app.preferences.CachedPreferences
import javax.inject.Inject

class PreferenceHolder @Inject constructor(private val dorneNexPreferences: CachedPreferences) : BaseViewModel() {

    fun hasNonEmptyPreference(): Boolean {
        return !TextUtils.isEmpty(dorneNexPreferences.getCachedValue())
    }
}
