/*
 * Distinguishes two kinds of value: numeric and time.
 */
package mrz.parsing

internal enum class ValueKind {
    NUMERIC, TIME
}
