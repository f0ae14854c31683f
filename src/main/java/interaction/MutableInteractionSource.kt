package interaction

/**
 * Represents an [InteractionSource] which allows [Interaction]s to be manually emitted.
 */
interface MutableInteractionSource : InteractionSource {
    /**
     * May suspend until the interaction is accepted; tryEmit is the non-suspending alternative.
     */
    suspend fun emit(interaction: Interaction)

    /**
     * Attempts to synchronously emit [interaction] to this source.
     *
     * @param interaction the interaction to emit
     * @return true if the interaction was successfully emitted
     */
    fun tryEmit(interaction: Interaction): Boolean
}
