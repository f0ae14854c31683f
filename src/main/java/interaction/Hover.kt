package interaction

/**
 * An [Interaction] indicating that some area has been hovered over.
 */
class Hover : Interaction
