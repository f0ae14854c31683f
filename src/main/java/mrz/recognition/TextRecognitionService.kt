/*
 * Runs text recognition on the IO dispatcher, keeping one recognizer from the factory and asking
 * for another whenever the passed config differs from the one it was obtained for. When
 * preprocessing is enabled, narrow bitmaps are upscaled before recognition.
 */
package mrz.recognition


import javax.inject.Inject
import android.graphics.Bitmap
import app.image.TextRecognizer
import kotlinx.coroutines.withContext
import mrz.scan.TextRecognitionConfig
import kotlinx.coroutines.Dispatchers

internal class TextRecognitionService @Inject constructor(private val textRecognizerFactory: TextRecognizerFactory) {

    private var textRecognizer: TextRecognizer? = null
    private var currentOptions: TextRecognitionConfig? = null

    suspend fun recognizeText(
        bitmap: Bitmap,
        rotationDegrees: Int,
        config: TextRecognitionConfig,
    ): String = withContext(Dispatchers.IO) {

        val recognizer = getRecognizer(config)
        val processedBitmap = if (config.preprocessImage) scaleIfNeeded(bitmap) else bitmap
        recognizer.recognizeText(processedBitmap, rotationDegrees)
    }

    private fun getRecognizer(config: TextRecognitionConfig): TextRecognizer {
        // Config equality decides reuse; on a change the old recognizer is closed first, but only
        // if it is the ML Kit one.
        if (textRecognizer == null || currentOptions != config) {
            closeRecognizer()
            textRecognizer = textRecognizerFactory.createRecognizer()
            currentOptions = config
        }
        return textRecognizer!!
    }

    private fun scaleIfNeeded(bitmap: Bitmap): Bitmap {
        return if (bitmap.width < 800) {
            // For example, a 400x300 bitmap gets factor 2.0 and becomes 800x600, while widths of
            // 800 or more pass through unchanged.
            val scaleFactor = 800f / bitmap.width
            val scaledWidth = (bitmap.width * scaleFactor).toInt()
            val scaledHeight = (bitmap.height * scaleFactor).toInt()
            Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        } else {
            bitmap
        }
    }

    private fun closeRecognizer() {
        val recognizer = textRecognizer
        if (recognizer is GoogleMLKitTextRecognizer) {
            recognizer.close()
        }
    }
}
