package app.result

/**
 * A generic type that holds a value or an error.
 * Result = Success<T> | Error
 */
sealed interface Result<out T> {

    data class Success<T>(val data: T) : Result<T>

    /**
     * Result<Nothing> with covariant T lets an Error stand in for any Result<T>.
     */
    data class Error(val error: Throwable) : Result<Nothing>
}
