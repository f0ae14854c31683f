/*
 * Three states for the mile-card input, and the passenger model starts at HIDDEN.
 */
package app.flight.baggage2

enum class MileCardState { HIDDEN, SHOW, OPEN }
