package app.util

/**
 * Both helpers return Nothing, so they can stand where an expression is expected; each always
 * throws.
 */
object Preconditions {

    /**
     * Throws an IllegalArgumentException with the given message.
     *
     * @throws IllegalArgumentException always
     */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    /**
     * Throws an IllegalStateException with the given message.
     *
     * @throws IllegalStateException always
     */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }
}
