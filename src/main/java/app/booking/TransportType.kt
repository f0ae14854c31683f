/*
 * Transport kinds with the lowercase codes that segment stop types are compared against.
 */
package app.booking

enum class TransportType(val code: String) {
    PLANE("plane"),
    TRAIN("train"),
    BUS("bus")
}
