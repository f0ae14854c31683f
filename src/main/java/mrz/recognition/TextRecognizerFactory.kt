/*
 * Hands out the injected ML Kit recognizer when Google Play Services reports itself available, and
 * throws UnsupportedOperationException otherwise. Availability is checked again on every call, and
 * each successful call returns that same injected instance.
 */
package mrz.recognition


import javax.inject.Inject
import android.content.Context
import app.image.TextRecognizer

internal class TextRecognizerFactory @Inject constructor(private val context: Context, private val googleMLKitTextRecognizer: GoogleMLKitTextRecognizer) {

    fun createRecognizer(): TextRecognizer {
        val googlePlayServicesAvailable = isPlayServicesAvailable(context)
        if (googlePlayServicesAvailable) {
            return googleMLKitTextRecognizer
        } else {
            throw UnsupportedOperationException("Google Play Services not available. HMS ML Kit support will be added in Phase 2.")
        }
    }

    // A result code of 0 means the services are available
    private fun isPlayServicesAvailable(context: Context): Boolean =
        com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
}
