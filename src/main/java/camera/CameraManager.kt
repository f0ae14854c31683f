/*
 * Binds a CameraX preview, a frame analyzer and an image-capture use case to the back camera for
 * one lifecycle owner, then offers focus, torch and analyzer control over the bound camera.
 * initializeCamera gets the process camera provider through getCameraProvider, which suspends
 * until ProviderCallback delivers the provider and caches it in cameraProvider. The camera and
 * use-case fields start null and are set only by initializeCamera, so focusAt, enableTorch,
 * setAnalyzer and clearAnalyzer do nothing until it has completed. Analyzed frames reach the
 * caller as a bitmap plus rotation degrees on the single background thread held by executor.
 */
package camera


import javax.inject.Inject
import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import com.dornenex.lorlatro.camera.CameraInitializationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellationException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction

class CameraManager @Inject constructor(private val context: Context) {
    private var camera: Camera? = null
    internal var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var preview: Preview? = null
    /**
     * One thread serves every analyzer, so frames reach the callback one at a time and never on
     * the main thread.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Returns the cached provider if there is one; otherwise it suspends until ProviderCallback
     * resumes it on the main thread once the provider future completes.
     */
    private suspend fun getCameraProvider(): ProcessCameraProvider =
        this.cameraProvider ?: suspendCancellableCoroutine { cont ->
            val providerCallback = ProcessCameraProvider.getInstance(context)
            providerCallback.addListener(ProviderCallback(providerCallback, this, cont), ContextCompat.getMainExecutor(context))
        }

    fun focusAt(x: Float, y: Float) {
        // The factory spans a 1×1 surface, so x and y are read as fractions of the view; for
        // example, (0.5, 0.5) meters on the centre.
        val point = SurfaceOrientedMeteringPointFactory(1.0f, 1.0f).createPoint(x, y)
        val focusAction = FocusMeteringAction.Builder(point)
            .build()
        camera?.cameraControl?.startFocusAndMetering(focusAction)
    }

    suspend fun initializeCamera(lifecycleOwner: LifecycleOwner, previewView: PreviewView, onImageAnalyzed: (Bitmap, Int) -> Unit) {
        this.lifecycleOwner = lifecycleOwner
        try {
            val provider = getCameraProvider()
            val previewUseCase =
                Preview.Builder()
                .build()
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
            preview = previewUseCase
            val imageAnalysisUseCase =
                ImageAnalysis.Builder()
                    .setTargetResolution(Size(1280, 720))
                    .setBackpressureStrategy(0)
                    .build()
            // Each frame is closed in finally so the next one can be delivered even when bitmap
            // conversion or the callback throws.
            imageAnalysisUseCase.setAnalyzer(executor) { imageProxy ->
                try {
                    val bitmap = imageProxy.toBitmap()
                    val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                    onImageAnalyzed(bitmap, rotationDegrees)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    imageProxy.close()
                }
            }
            imageAnalysis = imageAnalysisUseCase
            val imageCaptureUseCase =
                ImageCapture.Builder()
                    .setTargetResolution(Size(1280, 720))
                    .build()
            imageCapture = imageCaptureUseCase
            // Clears whatever this provider had bound before, so a second call to initializeCamera
            // rebinds instead of adding to the old use cases.
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, previewUseCase, imageAnalysisUseCase, imageCaptureUseCase).also { this.camera = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CameraInitializationException("Failed to bind camera use cases", e)
        }
    }

    fun clearAnalyzer() {
        imageAnalysis?.clearAnalyzer()
    }

    fun setAnalyzer(onImageAnalyzed: (Bitmap, Int) -> Unit) {
        // Replaces the current analyzer on the same executor; together with clearAnalyzer this
        // pauses and resumes frame delivery.
        imageAnalysis?.setAnalyzer(executor) { imageProxy ->
            try {
                val bitmap = imageProxy.toBitmap()
                val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                onImageAnalyzed(bitmap, rotationDegrees)
            } catch (e: Exception) {
                // The frame is skipped.
            } finally {
                imageProxy.close()
            }
        }
    }

    fun enableTorch(enabled: Boolean) {
        camera?.cameraControl?.enableTorch(enabled)
    }
}
