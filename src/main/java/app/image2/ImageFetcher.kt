/*
 * Contract for a suspendable image fetch step that receives a chain carrying the request and its
 * size options.
 */
package app.image2

import imaging.ImageRequest
import imaging.ImageResult
import imagesize.ImageOptions

interface ImageFetcher {
    /** Performs the fetch. */
    suspend fun fetch(chain: FetchChain): ImageResult

    interface FetchChain {

        /** The request. */
        val request: ImageRequest

        val size: ImageOptions

    }

}
