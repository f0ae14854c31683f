package com.pelrilio.android.dornenex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test harness (robolectric.properties), a plain stand-in for the device's camera and for Google Play services' text
 * recognition, which Robolectric lacks (CameraX finds no camera implementation, ML Kit's recognizer is a Play services
 * module). A test holds a printed page to the camera ([show]): every image analysis the app bound gets it as a frame.
 * The recognizer reads a page's text back from its pixels, one pixel per character as [page] prints it, so a gallery
 * image saved from a page reads the same. The app's own scanner and MRZ parsing do the rest.
 */
object StandInCamera {
    private val analyzers = LinkedHashMap<ImageAnalysis, Pair<Executor, ImageAnalysis.Analyzer>>()

    fun page(text: String): Bitmap = Bitmap.createBitmap(text.length, 1, Bitmap.Config.ARGB_8888).apply {
        text.forEachIndexed { i, c -> setPixel(i, 0, 0xFF000000.toInt() or c.code) }
    }

    fun read(image: Bitmap): String = String(CharArray(image.width * image.height) { (image.getPixel(it % image.width, it / image.width) and 0xFFFF).toChar() })

    fun show(page: Bitmap) = synchronized(analyzers) { analyzers.values.toList() }.forEach { (executor, analyzer) -> executor.execute { analyzer.analyze(Frame(page)) } }

    /** An object of the interface [type] whose calls [answer] answers (by method name and arguments). */
    private fun <T> device(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                "toString" -> "stand-in ${type.simpleName}"
                else -> answer(method.name, args)
            }
        })

    @OptIn(ExperimentalGetImage::class)
    private class Frame(private val bitmap: Bitmap) : ImageProxy {
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, bitmap.width, bitmap.height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getHeight() = bitmap.height
        override fun getWidth() = bitmap.width
        override fun getPlanes() = emptyArray<ImageProxy.PlaneProxy>()
        override fun getImage(): android.media.Image? = null
        override fun toBitmap() = bitmap
        override fun getImageInfo() = object : ImageInfo {
            override fun getTagBundle() = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }

    /** The camera's analysis: the analyzer the app sets is the one [show] hands frames to. */
    @Implements(ImageAnalysis::class, isInAndroidSdk = false)
    class ShadowImageAnalysis {
        @org.robolectric.annotation.RealObject private lateinit var real: ImageAnalysis

        @Implementation
        fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) { synchronized(analyzers) { analyzers[real] = executor to analyzer } }

        @Implementation
        fun clearAnalyzer() { synchronized(analyzers) { analyzers.remove(real) } }
    }

    /** The camera provider: one back camera, bound to whatever use cases the app asks for. */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
    class ShadowProviderCompanion {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> {
            val impl = Class.forName("androidx.camera.lifecycle.LifecycleCameraProviderImpl")
            return Futures.immediateFuture(ProcessCameraProvider::class.java.getDeclaredConstructor(impl).apply { isAccessible = true }.newInstance(null))
        }
    }

    @Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
    class ShadowProvider {
        @Implementation
        fun unbindAll() {}

        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
            device(Camera::class.java) { _, _ -> null }
    }

    /** ML Kit's usage log of each image (sent to Google through ML Kit's context, which only a device's start sets up): nothing is logged. */
    @Implements(InputImage::class, isInAndroidSdk = false)
    class ShadowInputImage {
        companion object {
            @JvmStatic @Implementation
            fun zzc(format: Int, size: Int, start: Long, height: Int, width: Int, bytes: Int, rotation: Int) {}
        }
    }

    /** ML Kit's text recognition: a recognizer that reads the page in the image. */
    @Implements(className = "com.google.mlkit.vision.text.TextRecognition", isInAndroidSdk = false)
    class ShadowTextRecognition {
        companion object {
            @JvmStatic @Implementation
            fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
                device(TextRecognizer::class.java) { name, args ->
                    val image = args?.firstOrNull() as? InputImage
                    if (name == "process" && image != null) Tasks.forResult(Text(read(image.bitmapInternal!!), emptyList<Any>())) else null
                }
        }
    }
}
