/*
 * Two transmission kinds, each carrying a fixed label string.
 */
package app.car.transmission

enum class TransmissionType(val label: String) {
    AUTO("Otomatik"),
    MANUEL("Manuel")
}
