/*
 * Holds one cancellation-info string as a read-only property, with no other behaviour.
 */
package app.booking

class CancellationInfoWrapper(val cancellationInfo: String) {
}
