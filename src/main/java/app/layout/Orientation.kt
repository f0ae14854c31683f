/*
 * Declares the two orientations, Horizontal and Vertical, as plain enum values.
 */
package app.layout

enum class Orientation { Horizontal, Vertical }
