/*
 * Wraps the ML Kit Latin text recognizer as a suspending TextRecognizer. Each call builds an
 * InputImage from the bitmap and rotation, then turns the task's success, failure or cancel
 * callback into one coroutine result. The client is created lazily on first use and shared across
 * calls until close() releases it.
 */
package mrz.recognition


import javax.inject.Inject
import android.graphics.Bitmap
import app.image.TextRecognizer
import com.dornenex.lorlatro.domain.model.TextRecognitionException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class GoogleMLKitTextRecognizer @Inject constructor() : TextRecognizer {

    private val client: com.google.mlkit.vision.text.TextRecognizer by lazy {
        com.google.mlkit.vision.text.TextRecognition.getClient(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    override suspend fun recognizeText(bitmap: Bitmap, rotationDegrees: Int): String = suspendCancellableCoroutine { continuation ->
        val inputImage = com.google.mlkit.vision.common.InputImage.fromBitmap(bitmap, rotationDegrees)
        client.process(inputImage)
            .addOnSuccessListener { visionText ->
                continuation.resume(visionText.text)
            }
            .addOnFailureListener { exception ->
                continuation.resumeWithException(TextRecognitionException("Google ML Kit text recognition failed", exception))
            }.addOnCanceledListener {
                // A cancelled task resumes with an exception, not a result, so callers see
                // cancellation as a recognition failure.
                continuation.resumeWithException(TextRecognitionException("Google ML Kit text recognition was cancelled"))
            }
    }

    fun close() {
        client.close()
    }
}
