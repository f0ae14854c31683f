package mrz.recognition

import android.graphics.Bitmap
import app.image.TextRecognizer
import com.dornenex.lorlatro.domain.model.TextRecognitionException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class GoogleMLKitTextRecognizer : TextRecognizer {

    /**
     * Created on first use, so constructing this class does no client work.
     */
    private val client: dn.c_2 by lazy {
        dn.b_2.a(fn.a_2.d)
    }

    /**
     * Suspends until one callback resumes it. Success returns the recognized text; failure or task
     * cancellation throws TextRecognitionException.
     */
    override suspend fun recognizeText(bitmap: Bitmap, rotationDegrees: Int): String = suspendCancellableCoroutine { continuation ->
        val inputImage = bn.a_2.a(bitmap, rotationDegrees)
        client.d2(inputImage)
            .j { visionText ->
                continuation.resume(visionText.a())
            }
            .g { exception ->
                continuation.resumeWithException(TextRecognitionException("Google ML Kit text recognition failed", exception))
            }.b {
                continuation.resumeWithException(TextRecognitionException("Google ML Kit text recognition was cancelled"))
            }
    }

    fun close() {
        client.close()
    }
}
