/*
 * Shows load results in a view and keeps animated drawables in step with a lifecycle. onStart and
 * onStop set the started flag. Every load callback swaps the drawable through replaceDrawable, so
 * an Animatable drawable runs only between onStart and onStop.
 */
package app.image3

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.effects.EffectHandler

abstract class ViewDrawableTarget<T : View> : Target<T>, EffectHandler, DefaultLifecycleObserver {
    /**
     * False until onStart runs, so a drawable set before that is stopped rather than started.
     */
    private var started: Boolean = false

    abstract fun getDrawable(): Drawable?

    abstract fun setDrawable(drawable: Drawable?)

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    override fun onLoadSuccess(result: Drawable?) {
        replaceDrawable(result)
    }

    override fun onLoadError(error: Drawable?) {
        replaceDrawable(error)
    }

    override fun onLoadStart(placeholder: Drawable?) {
        replaceDrawable(placeholder)
    }

    protected fun updateAnimation() {
        val animatable: Animatable? = getDrawable() as? Animatable
        val drawable = animatable ?: return
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    /**
     * The outgoing Animatable is stopped before the swap so it does not keep running once
     * replaced; updateAnimation then starts the new one only while started.
     */
    protected fun replaceDrawable(new: Drawable?) {
        (getDrawable() as? Animatable)?.stop()
        setDrawable(new)
        updateAnimation()
    }
}
