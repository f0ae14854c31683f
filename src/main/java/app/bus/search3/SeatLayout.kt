/*
 * Three seat layouts, each with a lowercase string label.
 */
package app.bus.search3

enum class SeatLayout(val label: String) {
    RIGHT("right"),
    LEFT("left"),
    NIGHT("night");
}
