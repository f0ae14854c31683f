// Stand-in for an internal part of the Masterpass SDK (relocated to app.network6), not the real library: only the members the project calls.
package app.network6

/** Wrapper of a list payload (money send). */
data class MPData<T>(val data: T? = null)

/** Result of the money-send call. */
data class MoneySendResponse(val responseCode: String? = null, val description: String? = null)

/** Result of the recurring-order register / update calls. */
data class RecurringOrderResponse(val responseCode: String? = null, val description: String? = null)

/** Result of the update-user-id call. */
data class UpdateUserIdResponse(val responseCode: String? = null, val description: String? = null)
