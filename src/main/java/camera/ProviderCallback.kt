/*
 * Completes the suspended provider lookup in CameraManager. When the future finishes, its result
 * is cached on the manager and the waiting coroutine resumes with it; any failure resumes it with
 * a CameraInitializationException that wraps the cause.
 */
package camera

import com.dornenex.lorlatro.camera.CameraInitializationException
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import androidx.camera.lifecycle.ProcessCameraProvider

internal class ProviderCallback(
    private val future: ListenableFuture<ProcessCameraProvider>,
    private val manager: CameraManager,
    private val continuation: CancellableContinuation<ProcessCameraProvider>
) : Runnable {
    override fun run() {
        try {
            future.get().also {
                // The provider is cached before resuming, so code after the resume already sees
                // it.
                manager.cameraProvider = it
                continuation.resumeWith(Result.success(it))
            }
        } catch (e: Exception) {
            continuation.resumeWith(Result.failure(CameraInitializationException("Failed to get camera provider", e)))
        }
    }
}
