/*
 * Backs interactions with a shared flow that keeps no replay and buffers up to 16 items, dropping
 * the oldest, so emitting never suspends and tryEmit returns true.
 */
package interaction

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MutableInteractionSourceImpl : MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }
}
