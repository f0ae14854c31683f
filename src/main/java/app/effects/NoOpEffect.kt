/*
 * An Effect whose perform and both value getters always throw NullPointerException.
 */
package app.effects

class NoOpEffect : Effect {

    override fun perform() {
        throw NullPointerException()
    }

    fun intValue(): Int = throw NullPointerException()

    fun booleanValue(): Boolean = throw NullPointerException()
}
