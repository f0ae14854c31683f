/*
 * Models a parse outcome as a closed set: a Success that carries either Turkish ID or passport
 * data, or an Error with a message.
 */
package mrz.scan

sealed interface ParseResult {
    val isSuccess: Boolean
        get() = this is Success

    /**
     * Derived from the subtype, so callers can read the message without a when-expression; it is
     * null for every Success.
     */
    val errorMessage: String?
        get() = when (this) {
            is Error -> message
            else -> null
        }

    sealed interface Success : ParseResult {
        data class TurkishID(val data: TurkishIdMrzData) : Success
        data class Passport(val data: PassportMrzData) : Success
    }

    data class Error(val message: String) : ParseResult
}
