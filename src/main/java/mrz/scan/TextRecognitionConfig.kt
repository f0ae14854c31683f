/*
 * Sets OCR options, defaulting to Google ML Kit, English, no preprocessing, three retries and a
 * 0.5 confidence threshold.
 */
package mrz.scan

data class TextRecognitionConfig(
    val provider: OcrProvider = OcrProvider.GOOGLE_ML_KIT,
    val language: String = "en",
    val preprocessImage: Boolean = false,
    val maxRetries: Int = 3,
    val confidenceThreshold: Float = 0.5f
)
