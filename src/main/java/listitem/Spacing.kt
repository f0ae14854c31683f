package listitem

/** The blank gap row of the hotel reservation form's list (added between the warnings and the guest rows). */
object Spacing
