/*
 * Defines three fixed status values: unknown, positive and error.
 */
package app.otp

enum class CreditScoreStatus {
    UNKNOWN,
    POSITIVE,
    ERROR
}
