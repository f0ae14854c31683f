/*
 * Turns an ImageResult into a handler callback: a Delay calls onLoadStart and a Wait calls
 * onLoadSuccess, each with its drawable, while any other result calls nothing.
 */
package app.effects

import t8.Delay
import t8.ImageResult
import t8.Wait

internal class DispatchingEffect(
    private val handler: EffectHandler,
    private val intent: ImageResult
) : Effect {

    override fun perform() {
        when (intent) {
            is Delay -> handler.onLoadStart(intent.drawable)
            is Wait -> handler.onLoadSuccess(intent.drawable)
        }
    }

    class DispatchingFactory : Effect.EffectFactory {

        override fun create(handler: EffectHandler, intent: ImageResult): Effect =
            DispatchingEffect(handler, intent)

        /**
         * The factory holds no state, so every instance counts as equal.
         */
        override fun equals(other: Any?): Boolean = other is DispatchingFactory

        override fun hashCode(): Int = DispatchingFactory::class.hashCode()
    }
}
