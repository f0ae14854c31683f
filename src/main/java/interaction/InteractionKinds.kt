/*
 * Sealed interaction kinds: a Long RippleId, plus press and hover wrappers holding one.
 */
package interaction

sealed interface InteractionKinds : Interaction {
    class RippleId(val id: Long) : InteractionKinds
    class PressWrapper(val id: RippleId) : InteractionKinds
    class HoverWrapper(val id: RippleId) : InteractionKinds
}
