/*
 * Counts written bytes without keeping them, crediting each count to the GraphRequest most
 * recently passed to setCurrentRequest. Each request gets its own RequestProgress, created on its
 * first write and kept in progressMap, while totalBytes sums the bytes credited to all requests.
 * Writes made while no request is current are dropped, so setCurrentRequest must come before the
 * writes it should count.
 */
package graph

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.RequestProgress
import java.io.OutputStream

class ProgressOutputStream internal constructor(
    private val handler: Handler?
) : OutputStream(), RequestChangeListener {
    internal val progressMap: MutableMap<GraphRequest, RequestProgress> = HashMap()
    private var currentRequest: GraphRequest? = null
    private var currentProgress: RequestProgress? = null
    var totalBytes: Int = 0
        private set

    override fun setCurrentRequest(request: GraphRequest?) {
        currentRequest = request
        currentProgress = if (request == null) {
            null
        } else {
            progressMap[request]
        }
    }

    internal fun addProgress(size: Long) {
        if (currentRequest == null) {
            return
        }
        // The first write for this request creates its tracker and stores it, so a later
        // setCurrentRequest for the same request reuses it.
        if (currentProgress == null) {
            currentProgress = RequestProgress(
                handler,
                currentRequest!!
            )
            progressMap[currentRequest!!] = currentProgress!!
        }

        currentProgress!!.addProgress(size)
        totalBytes += size.toInt()
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    /**
     * Only length is counted; offset does not matter because no bytes are stored.
     */
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        addProgress(1)
    }
}
