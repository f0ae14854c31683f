package interaction

/**
 * An [Interaction] representing the cancelled end state of a press or tap.
 *
 * @property press the corresponding [Press]
 */
class PressCancel(val press: Press?) : Interaction
