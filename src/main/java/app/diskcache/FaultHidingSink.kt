/*
 * Wraps a sink so that write, flush and close failures go to a callback instead of propagating;
 * after the first failure, later writes discard their bytes.
 */
package app.diskcache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal class FaultHidingSink(
	delegate: Sink,
	private val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {

	private var hasFailed = false

	override fun write(source: Buffer, byteCount: Long) {
		if (hasFailed) {
			// The bytes are consumed anyway, so the caller's buffer advances as if they had been
			// written.
			source.skip(byteCount)
		} else {
			try {
				super.write(source, byteCount)
			} catch (e: IOException) {
				hasFailed = true
				onError(e)
			}
		}
	}

	override fun flush() {
		try {
			super.flush()
		} catch (e: IOException) {
			hasFailed = true
			onError(e)
		}
	}

	override fun close() {
		try {
			super.close()
		} catch (e: IOException) {
			hasFailed = true
			onError(e)
		}
	}

}
