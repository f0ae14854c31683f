/*
 * A no-op action, passed where an action is required but nothing should happen.
 */
package app.masterpass

internal object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
