/*
 * Wraps the array in a ByteBuffer without copying, so later changes to the array show through.
 */
package loader

import java.nio.ByteBuffer
import load.LoadContext

class ByteArrayLoader : ModelLoader<ByteArray, ByteBuffer> {
    override fun load(model: ByteArray, loadContext: LoadContext): ByteBuffer {
        return ByteBuffer.wrap(model)
    }
}
