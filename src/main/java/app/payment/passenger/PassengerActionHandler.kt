/*
 * Holds the single no-argument callback that each passenger row's binding receives as its
 * reservation.
 */
package app.payment.passenger

interface PassengerActionHandler {
    fun onPassengerAction()
}
