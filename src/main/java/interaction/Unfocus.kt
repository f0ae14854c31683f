package interaction

/**
 * An [Interaction] indicating that the corresponding component is no longer being focused.
 *
 * @property focus the corresponding [Focus] that ended.
 */
class Unfocus(val focus: Focus?) : Interaction
