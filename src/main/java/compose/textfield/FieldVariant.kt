/*
 * Enumerates two variants, Filled and Outlined, with no further data or behaviour.
 */
package compose.textfield

enum class FieldVariant { Filled, Outlined }
