/*
 * Names the OCR engines that TextRecognitionConfig can select; one entry is defined.
 */
package mrz.scan

enum class OcrProvider {
    GOOGLE_ML_KIT
}
