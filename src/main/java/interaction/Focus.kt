package interaction

/**
 * An [Interaction] indicating that the corresponding component is currently being focused.
 */
class Focus : Interaction
