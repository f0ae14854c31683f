package interaction

/**
 * Creates a [MutableInteractionSource], to which [Interaction]s can be emitted and from which they
 * can be observed.
 */
fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()
