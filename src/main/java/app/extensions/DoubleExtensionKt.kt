package app.extensions

/**
 * Returns the value, or 0.0 when it is null.
 */
fun Double?.orZero() = this ?: 0.0
