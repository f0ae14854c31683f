/*
 * Bundles scan options: text recognition settings plus flags for detailed results, autofocus and
 * torch, each with a default.
 */
package mrz.scan

data class MrzScanConfig(
    val textRecognitionConfig: TextRecognitionConfig = TextRecognitionConfig(),
    val enableDetailedResults: Boolean = false,
    val autoFocus: Boolean = true,
    val enableTorch: Boolean = false
)
