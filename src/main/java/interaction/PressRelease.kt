package interaction

/**
 * An [Interaction] representing the end state of a press or tap.
 *
 * @property press the corresponding [Press]
 */
class PressRelease(val press: Press?) : Interaction
