package hotel.searchresult

/**
 * Represents an object that does nothing when invoked.
 *
 * This action does not perform any actual operation and is used as a default or placeholder action.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Invoked for the `invoke` operation.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
