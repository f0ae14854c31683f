package resultstate

/** State of a results request, as the result screens observe it. */
sealed class ResultState {
    object Loading : ResultState()
    object Success : ResultState()
    data class Failure(val message: String? = null) : ResultState()
    object Completed : ResultState()
}
