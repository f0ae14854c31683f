/*
 * Declares two intrinsic size choices, Min and Max, as plain enum values.
 */
package app.layout

enum class IntrinsicSize { Min, Max }
