package app.effects

import app.image3.DrawableListener

/**
 * A handler for [Effect]s.
 */
interface EffectHandler : DrawableListener
