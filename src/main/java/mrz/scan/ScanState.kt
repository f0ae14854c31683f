/*
 * Describes the scanner's state as a closed set: six stateless phases as singletons, plus Success
 * carrying the recognized text and Error carrying a message.
 */
package mrz.scan

sealed interface ScanState {
    /**
     * Each singleton overrides toString to return just its bare name.
     */
    data object Idle : ScanState {
        override fun toString() = "Idle"
    }
    data object Initializing : ScanState {
        override fun toString() = "Initializing"
    }
    data object Scanning : ScanState {
        override fun toString() = "Scanning"
    }
    data object Processing : ScanState {
        override fun toString() = "Processing"
    }
    data object NoPermission : ScanState {
        override fun toString() = "NoPermission"
    }
    data object Paused : ScanState {
        override fun toString() = "Paused"
    }

    data class Success(val recognizedText: String) : ScanState
    data class Error(val message: String) : ScanState
}
