package app.image

import android.graphics.Bitmap

/**
 * Implementations may suspend while recognition runs; call from a coroutine.
 */
interface TextRecognizer {

    /**
     * Recognize the text in the input image
     * @param [bitmap] bitmap of input image
     * @param [rotationDegree] rotation degree of bitmap
     */
    suspend fun recognizeText(bitmap: Bitmap, rotationDegree: Int): String
}
