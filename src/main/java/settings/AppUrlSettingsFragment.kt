/*
 * Displays a preference screen built from the preferences XML resource, which onCreate adds once
 * the superclass has set up the fragment.
 */
package settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.pelrilio.android.dornenex.R

class AppUrlSettingsFragment : PreferenceFragmentCompat() {


    private val tag = AppUrlSettingsFragment::class.java.name

    companion object {}


    /**
     * Left as a no-op because the preferences are added in onCreate instead.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences)
    }
}
