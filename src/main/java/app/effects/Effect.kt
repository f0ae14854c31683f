/*
 * Declares a runnable effect and its factory, whose default builds a DispatchingEffect.
 */
package app.effects

import t8.ImageResult

interface Effect {

    fun perform()

    fun interface EffectFactory {

        fun create(handler: EffectHandler, intent: ImageResult): Effect

        companion object {
            @JvmField
            val DEFAULT: EffectFactory = DispatchingEffect.DispatchingFactory()
        }
    }
}
