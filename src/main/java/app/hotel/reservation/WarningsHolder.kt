/*
 * Wraps a list of warning strings as a single value.
 */
package app.hotel.reservation

class WarningsHolder(val warnings: List<String>)
