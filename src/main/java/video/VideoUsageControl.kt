package video

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import androidx.camera.core.Logger

/**
 * Video kullanım sayısını yöneten kontrol sınıfı.
 * Thread-safe olarak video kullanım sayısını takip eder.
 */
class VideoUsageControl(
    private val executor: Executor
) {
    /**
     * AtomicInteger lets any thread read or reset the count without a lock.
     */
    private val videoUsageCount = AtomicInteger(0)

    /**
     * Video kullanım sayısını al.
     * Thread-safe olarak mevcut kullanım değerini döndürür.
     *
     * @return Mevcut video kullanım sayısı
     */
    fun getVideoUsage(): Int {
        return videoUsageCount.get()
    }

    /**
     * Video kullanım sayısını sıfırla.
     */
    fun resetVideoUsage() {
        // The count is zeroed before logging, so a reader can see zero before the log line
        // appears.
        videoUsageCount.set(0)
        Logger.d(
            "VideoUsageControl",
            "resetDirectly: mVideoUsage reset!"
        )
    }
}
