/*
 * Lists two product kinds, FLIGHT and HOTEL, as plain enum constants.
 */
package app.favorites2

enum class ProductType {
    FLIGHT,HOTEL
}
