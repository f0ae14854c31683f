/*
 * Rebuilds a Context using a language read from the default shared preferences, falling back to a
 * default the caller supplies. The chosen language is always written back before the new Context
 * is made. wrapContext is the only public entry point.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {
    private const val KEY_LANGUAGE = "language"

    private fun getSavedLanguage(context: Context, defaultLanguage: String): String {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE, defaultLanguage)!!
    }

    private fun saveLanguage(context: Context, language: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(KEY_LANGUAGE, language)
        editor.apply()
    }

    private fun setLanguage(context: Context, language: String): Context {
        saveLanguage(context, language)
        return createLocaleContext(context, language)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocaleContext(context: Context, language: String): Context {
        val locale = Locale(language)
        // This also changes the process-wide default Locale, so formatting outside the returned
        // Context follows it too.
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    fun wrapContext(context: Context, defaultLanguage: String): Context {
        // The saved value wins over defaultLanguage. With nothing stored and a default of "en",
        // "en" is saved, and a later call with default "tr" still yields "en".
        return setLanguage(context, getSavedLanguage(context, defaultLanguage))
    }
}
