/*
 * Four focus states; isFocused holds for Active and Captured only, isActiveOrParent adds
 * ActiveParent, and Inactive is false for both.
 */
package app.focus

enum class FocusState : PaymentFinalizeRequest {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    override val isFocused: Boolean
        get() = when (this) {
            Active -> true
            Captured -> true
            else -> false
        }

    override val isActiveOrParent: Boolean
        get() = when (this) {
            Active -> true
            ActiveParent -> true
            Captured -> true
            else -> false
        }
}
