/*
 * Inline wrapper that returns the FloatStateHolder built from the initial value by a runtime
 * function.
 */
package app.compose

internal inline fun createFloatState(value: Float): FloatStateHolder = androidx.compose.runtime.a_2.a(value)
