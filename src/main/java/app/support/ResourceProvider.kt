/*
 * Wraps an injected Context to look up drawables and strings by resource id. This includes format
 * strings filled with one String or with any number of arguments.
 */
package app.support


import javax.inject.Inject
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ResourceProvider @Inject constructor(private val context: Context) {
    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getString5(id: Int): String = getString(id)

    fun getString(id: Int, value: String): String {
        return context.getString(id, value)
    }

    fun getFormattedString(id: Int, vararg formatArgs: Any?): String {
        // The spread operator passes each argument separately to the format string.
        return context.getString(id, *formatArgs)
    }

}
