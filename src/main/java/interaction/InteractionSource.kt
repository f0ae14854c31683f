package interaction

import kotlinx.coroutines.flow.Flow

/**
 * Interface which provides a stream of [Interaction]s.
 *
 * @see Interaction
 */
interface InteractionSource {
    /**
     * [Flow] of [Interaction]s emitted by this [InteractionSource].
     */
    val interactions: Flow<Interaction>
}
