/*
 * Drives an MRZ camera scan through the injected scanner and exposes the scanner's scan state, its
 * result and a flash on/off state to the screen. startScanning registers an error listener that
 * logs an analytics event and records the exception. It then starts the camera with a config built
 * from the current flash state. enableDetection starts processing with a fresh config built the
 * same way. Flipping the flash updates the state flow and switches the torch in one step, and
 * release stops scanning.
 */
package app.checkout.scan

import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.toggle.OnOffState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mrz.scan.MrzScanConfig
import lorlatro.LorlaTro
import javax.inject.Inject

/**
 * Bridges LorlaTro to the screen. Flash on/off is kept here and read each time a scan config is
 * built.
 */
class MrzCameraScannerViewModel @Inject constructor(private val scanner: LorlaTro) : ViewModel() {


    /**
     * Both flows are exposed exactly as the scanner provides them, without mapping.
     */
    val mrzData = scanner.scanState
    val barcodeResult = scanner.mrzResult

    /**
     * The state starts Off, so any config built before the first toggle asks for no torch.
     */
    private val state = MutableStateFlow<OnOffState>(OnOffState.Off)
    val uiState = state.asStateFlow()


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * This checks only whether the device reports a flash feature, not whether the torch is
     * currently on.
     */
    fun hasFlash(context: Context) =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    fun setFocus(x: Float, y: Float) {
        scanner.tapToFocus(x, y)
    }

    fun release() {
        scanner.stopScanning()
    }

    fun enableDetection() {
        // The torch is requested only if the flash is On when this call is made. Later toggles
        // reach the scanner through setTorch instead.
        val config = MrzScanConfig(
            enableDetailedResults = true,
            enableTorch = state.value == OnOffState.On
        )

        scanner.startProcessing(config)
    }

    fun startScanning(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView
    ) {
        // Setup runs in viewModelScope, which ties it to this view model's lifetime.
        viewModelScope.launch {
            val config = MrzScanConfig(
                enableDetailedResults = true,
                enableTorch = state.value == OnOffState.On
            )
            // The listener is set before scanning starts, so errors raised during startup are also
            // tracked and reported.
            scanner.setErrorListener { ex ->
                with(EventTracker) {
                    trackSimpleEvent(
                        eventName = ResourceUtils.accessor.getString(R.string.analytic_ocr_passport_scan),
                    )
                }

                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            scanner.startScanning(
                context,
                lifecycleOwner,
                previewView,
                config
            )
        }
    }

    fun toggleFlash() {
        flipFlashState()
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun flipFlashState() {
        // The torch is switched inside the update lambda so it matches the newly computed state.
        // Under concurrent updates, update may run the lambda more than once.
        state.update {
            val newState = when (it) {
                OnOffState.Off -> OnOffState.On
                OnOffState.On -> OnOffState.Off
            }
            scanner.setTorch(enabled = newState == OnOffState.On)
            newState
        }
    }

}
