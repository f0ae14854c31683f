package camera

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import b5.b_2
import com.dornenex.lorlatro.camera.CameraInitializationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.suspendCancellableCoroutine
import p0.g_2
import y.a1_2
import y.f1_2
import y.i_2
import y.j0_2
import y.o_2
import y.y_2

class CameraManager(private val context: Context) {
    private var camera: i_2? = null
    internal var cameraProvider: g_2? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: j0_2? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var preview: a1_2? = null
    /**
     * One single-thread executor serves every analyzer, so frames are handled one at a time, in
     * order.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * After the first successful fetch, ProviderCallback caches the provider, and later calls
     * return it without waiting.
     */
    private suspend fun getCameraProvider(): g_2 =
        this.cameraProvider ?: suspendCancellableCoroutine { cont ->
            val providerCallback = g_2.i.b(context)
            providerCallback.addListener(ProviderCallback(providerCallback, this, cont), b_2.h(context))
        }

    /**
     * Does nothing until initializeCamera has bound a camera.
     */
    fun focusAt(x: Float, y: Float) {
        val point = f1_2(1.0f, 1.0f).b(x, y)
        val s = y_2.a_2(point)
            .b()
        camera?.a()?.e(s)
    }

    suspend fun initializeCamera(lifecycleOwner: LifecycleOwner, previewView: PreviewView, onImageAnalyzed: (Bitmap, Int) -> Unit) {
        this.lifecycleOwner = lifecycleOwner
        try {
            val provider = getCameraProvider()
            val previewUseCase =
                a1_2.a_2()
                .c()
            previewUseCase.j0(previewView.surfaceProvider)
            preview = previewUseCase
            val imageAnalysisUseCase =
                ImageAnalysis.Builder()
                    .o(Size(1280, 720))
                    .f(0)
                    .c()
            // Each frame is closed in finally, even when the callback throws. An unclosed frame
            // keeps the analyzer from receiving further frames.
            imageAnalysisUseCase.setAnalyzer(executor) { imageProxy ->
                try {
                    val bitmap = imageProxy.Q1()
                    val rotationDegrees = imageProxy.N1().c()
                    onImageAnalyzed(bitmap, rotationDegrees)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    imageProxy.close()
                }
            }
            imageAnalysis = imageAnalysisUseCase
            val imageCaptureUseCase =
                j0_2.b_2()
                    .n(Size(1280, 720))
                    .c()
            imageCapture = imageCaptureUseCase
            provider.y()
            // camera is set only when binding succeeds.
            provider.n(lifecycleOwner, o_2.d, previewUseCase, imageAnalysisUseCase, imageCaptureUseCase).also { this.camera = it }
        } catch (e: Exception) {
            throw CameraInitializationException("Failed to bind camera use cases", e)
        }
    }

    fun clearAnalyzer() {
        imageAnalysis?.c0()
    }

    /**
     * Replaces the analyzer set by initializeCamera. Unlike that one, failed frames are dropped
     * without logging. Does nothing before initialization.
     */
    fun setAnalyzer(onImageAnalyzed: (Bitmap, Int) -> Unit) {
        imageAnalysis?.setAnalyzer(executor) { imageProxy ->
            try {
                val bitmap = imageProxy.Q1()
                val rotationDegrees = imageProxy.N1().c()
                onImageAnalyzed(bitmap, rotationDegrees)
            } catch (e: Exception) {
                // The frame is skipped.
            } finally {
                imageProxy.close()
            }
        }
    }

    /**
     * Ignored while no camera is bound.
     */
    fun enableTorch(enabled: Boolean) {
        camera?.a()?.f(enabled)
    }
}
