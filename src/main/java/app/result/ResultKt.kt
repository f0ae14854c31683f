/*
 * Reports whether a Result is a Success, so any Error gives false.
 */
package app.result

val <T> Result<T>.isSuccess: Boolean
    get() = this is Result.Success
