/*
 * Drives machine-readable-zone scanning. Camera frames arrive through a callback, text recognition
 * reads them, and the recognized text is parsed into a ParseResult. Progress is published on
 * scanState and the latest parse on mrzResult, which are read-only views of private mutable flows.
 * The scanning flag gates every stage, and the processing flag keeps only one frame in flight.
 * startScanning or startProcessing must run before any frames are handled, while
 * processBitmapForMRZ works on one image whatever the flag says.
 */
package lorlatro

import javax.inject.Inject

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import camera.CameraManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mrz.recognition.TextRecognitionService
import mrz.scan.MrzScanConfig
import mrz.scan.ParseResult
import mrz.scan.ScanState
import mrz2.MrzProcessor
import java.util.concurrent.atomic.AtomicBoolean

class LorlaTro @Inject internal constructor(
    private val cameraManager: CameraManager,
    private val textRecognitionService: TextRecognitionService,
    private val processMRZTextUseCase: MrzProcessor
) {
    /**
     * SupervisorJob keeps one failing frame job from cancelling the scope, so later frames can
     * still launch here.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var errorListener: ((Throwable) -> Unit)? = null
    /**
     * True from a successful start until stopScanning; background jobs re-read it after each
     * suspending step before writing state.
     */
    private val scanning = AtomicBoolean(false)
    /**
     * Claimed with compareAndSet and released in finally, so at most one frame job runs at a time.
     */
    private val processing = AtomicBoolean(false)
    /**
     * Replaced by each start call; the frame lambdas read this.config per frame, so they pick up
     * the latest value.
     */
    private var config: MrzScanConfig = MrzScanConfig()

    private val mutableState = MutableStateFlow<ScanState>(ScanState.Idle)
    private val mutableMrzResult = MutableStateFlow<ParseResult?>(null)

    val scanState: StateFlow<ScanState> = mutableState.asStateFlow()
    val mrzResult: StateFlow<ParseResult?> = mutableMrzResult.asStateFlow()

    fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun tapToFocus(x: Float, y: Float) {
        cameraManager.focusAt(x, y)
    }

    fun isCameraAvailable(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    fun stopScanning() {
        // The flag is cleared before anything else so an in-flight job, at its next check, stops
        // writing state over Paused.
        scanning.set(false)
        // Turn off torch when stopping scan
        cameraManager.enableTorch(false)
        // Clear frame callback to stop receiving frames
        cameraManager.clearAnalyzer()
        mutableState.value = ScanState.Paused
    }

    suspend fun processBitmapForMRZ(
        bitmap: Bitmap,
        rotationDegrees: Int = 0,
        config: MrzScanConfig = MrzScanConfig()
    ): ParseResult {
        // One-shot path. It stores the result in mrzResult even when parsing fails, then maps
        // isSuccess to a Success or Error state and returns the same result.
        return try {
            mutableState.value = ScanState.Processing

            val ocrText = textRecognitionService.recognizeText(bitmap, rotationDegrees, config.textRecognitionConfig)
            val result = processMRZTextUseCase.parseOcrText(ocrText)

            mutableMrzResult.value = result

            when (result.isSuccess) {
                true -> mutableState.value = ScanState.Success(ocrText)
                false -> mutableState.value = ScanState.Error(result.errorMessage ?: "Failed to parse MRZ")
            }

            result
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            errorListener?.invoke(error)
            val errorMsg = error.message ?: "Failed to process image for MRZ"
            mutableState.value = ScanState.Error(errorMsg)
            // Failures also come back as a ParseResult.Error value, so callers get a result
            // instead of an exception.
            ParseResult.Error(errorMsg)
        }
    }

    private fun processBitmapInBackground(bitmap: Bitmap, rotationDegrees: Int, config: MrzScanConfig) {
        // Skip if not scanning or already processing
        val currentState = mutableState.value
        // Drops frames while stopped or while a previous frame still shows Processing; Error and
        // Paused states also reject frames below.
        if (!scanning.get() || currentState is ScanState.Processing) return

        // Only process from scanning, idle or success state
        if (currentState !is ScanState.Scanning &&
            currentState !is ScanState.Idle &&
            currentState !is ScanState.Success) {
            return
        }

        // If two frames pass the checks together, only the one that flips false to true launches a
        // job; the other is dropped, not queued.
        if (!processing.compareAndSet(false, true)) return

        coroutineScope.launch {
            try {
                if (!scanning.get()) return@launch

                mutableState.value = ScanState.Processing

                val ocrText = textRecognitionService.recognizeText(bitmap, rotationDegrees, config.textRecognitionConfig)

                // Recognition suspends, so scanning may have been stopped meanwhile; returning
                // here leaves the state stopScanning set.
                if (!scanning.get()) return@launch

                // Blank OCR output skips parsing entirely and goes straight back to Scanning.
                if (ocrText.isBlank()) {
                    if (scanning.get()) {
                        mutableState.value = ScanState.Scanning
                    }
                    return@launch
                }

                val result = processMRZTextUseCase.parseOcrText(ocrText)

                // mrzResult is written before the scanning check, so a parse that finishes after a
                // stop still shows up there.
                mutableMrzResult.value = result
                if (!scanning.get()) return@launch

                when (result.isSuccess) {
                    true -> {
                        mutableState.value = ScanState.Success(ocrText)
                        if (!scanning.get()) return@launch
                        // Brief pause before resuming scanning
                        delay(500)
                        if (scanning.get()) {
                            mutableState.value = ScanState.Scanning
                        }
                    }
                    false -> {
                        // Not found yet, continue scanning
                        if (scanning.get()) {
                            mutableState.value = ScanState.Scanning
                        }
                    }
                }

            } catch (error: Exception) {
                errorListener?.invoke(error)
                if (!scanning.get()) return@launch
                mutableState.value = ScanState.Error(error.message ?: "Text recognition failed")
                // Reset to scanning after brief error display
                delay(1000)
                if (scanning.get()) {
                    mutableState.value = ScanState.Scanning
                }
            } finally {
                // Runs on every exit, including the early returns, so the next frame can claim the
                // flag.
                processing.set(false)
            }
        }
    }

    /**
     * Starts MRZ processing by attaching a frame callback to the camera.
     */
    fun startProcessing(config: MrzScanConfig) {
        // Returns at once if already scanning. It only attaches an analyzer and does not
        // initialize the camera. The flag is set before attaching so the first frame passes the
        // check.
        if (scanning.get()) return
        scanning.set(true)
        this.config = config

        cameraManager.setAnalyzer { bitmap, rotationDegrees ->
            if (scanning.get()) {
                processBitmapInBackground(bitmap, rotationDegrees.toInt(), this.config)
            }
        }
        mutableState.value = ScanState.Scanning
    }

    fun setErrorListener(listener: (Throwable) -> Unit) {
        errorListener = listener
    }

    fun setTorch(enabled: Boolean) {
        cameraManager.enableTorch(enabled)
    }

    suspend fun startScanning(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        config: MrzScanConfig
    ) {
        // Availability is checked before permission. Each failure sets its own state and returns
        // without throwing.
        try {
            // Check if camera is available
            if (!isCameraAvailable(context)) {
                mutableState.value = ScanState.Error("Camera not available on this device. Use manual input instead.")
                return
            }

            if (!hasCameraPermission(context)) {
                mutableState.value = ScanState.NoPermission
                return
            }

            mutableState.value = ScanState.Initializing

            // Store config for background processing
            this.config = config

            // scanning becomes true only after this returns, so frames delivered during
            // initialization fail the check and are ignored.
            cameraManager.initializeCamera(
                lifecycleOwner = lifecycleOwner,
                previewView = previewView,
                onImageAnalyzed = { bitmap, rotationDegrees ->
                    // Process in background instead of blocking
                    if (scanning.get()) {
                        processBitmapInBackground(bitmap, rotationDegrees.toInt(), this.config)
                    }
                }
            )

            scanning.set(true)
            mutableState.value = ScanState.Scanning

        } catch (error: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not turned into an Error
            // state.
            throw error
        } catch (error: Exception) {
            errorListener?.invoke(error)
            mutableState.value = ScanState.Error(error.message ?: "Failed to start scanning")
        }
    }
}
