/*
 * Maps each point-earning user action to its fixed award, from one to three.
 */
package app.points

enum class PointsAction(val points: Int) {
    FAVORITE_ADDED(1),
    PRICE_ALERT_SET(1),
    PASSENGER_ADDED(1),
    ONLINE_CHECK_IN(2),
    CARD_SAVED(2),
    RESERVATION_MADE(3),
}
