/*
 * Returns the email and phone as a pair, email first, without checking either.
 */
package app.car.reservation

object EmailPhoneFlowStep {
    suspend operator fun invoke(email: String, phone: String) = Pair(email, phone)
}
