// Stand-in for an internal part of the Masterpass SDK (relocated to app.network6), not the real library: only the members the project calls.
package app.network6

import com.mirovia.turkiye.enums.MPError

/** Result of the SDK's local checks: SuccessResult or ValidationFailure. */
abstract class ValidationResult

/** A failed local check and its error; equal when the errors are equal. */
data class ValidationFailure(val error: MPError) : ValidationResult()
