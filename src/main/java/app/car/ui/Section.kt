/*
 * Two section kinds, HEADER and BODY.
 */
package app.car.ui

enum class Section {
    HEADER, BODY
}
