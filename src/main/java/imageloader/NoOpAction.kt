/*
 * Shared callback that does nothing, for slots that need no reaction.
 */
package imageloader

private object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
