package snap.fling

/**
 * Only snapOffset must be implemented; approachOffset has a default.
 */
interface FlingDecay {

    /**
     * By default the approach uses [decayOffset] unchanged.
     */
    fun approachOffset(velocity: Float, decayOffset: Float): Float = decayOffset

    fun snapOffset(velocity: Float): Float
}
