package hotel.searchresult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the login-state flow.
 *
 * @param collector The [FlowCollector] of the login-state [Boolean] values.
 * @param e The [Throwable] object representing the error that occurred during the observation.
 */
internal suspend fun observeLoginStateErrorHandler(collector: FlowCollector<Boolean?>, e: Throwable) {
    // Errors of the login-state flow are ignored.
}
