package interaction

/**
 * An [Interaction] representing the end state of a hover.
 *
 * @property hover the corresponding [Hover] that ended.
 */
class HoverExit(val hover: Hover) : Interaction
