package scroll

/**
 * Receiver of scroll blocks, which track movement by the amount returned, not the amount
 * requested.
 */
interface ScrollScope {
    /**
     * Attempts to scroll by [pixels] amount.
     *
     * @param pixels scroll pixels.
     * @return The amount of scrolled pixels
     */
    fun scrollBy(pixels: Float): Float
}
