/*
 * Every method passes its arguments unchanged to ResourceUtils, and several are only aliases for
 * the same call, so all names share one lookup.
 */
package com.pelrilio.android.dornenex.util

import android.graphics.drawable.Drawable

/** String, drawable and color lookups through the application context (see [ResourceUtils]). */
object StringResources {
    /**
     * This is the object itself, so formatter.format(...) and StringResources.format(...) are the
     * same call.
     */
    val formatter = this

    fun getString(id: Int): String = ResourceUtils.getString(id)

    fun getString(id: Int, vararg args: Any): String = ResourceUtils.getStringFormatted(id, *args)

    fun get(id: Int): String = ResourceUtils.getString(id)

    fun getFormattedString(id: Int, vararg args: Any): String = ResourceUtils.getStringFormatted(id, *args)

    fun format(id: Int, vararg args: Any): String = ResourceUtils.getStringFormatted(id, *args)

    fun getDrawable(id: Int): Drawable = ResourceUtils.getDrawable(id)

    fun getDrawableExt(id: Int): Drawable = ResourceUtils.getDrawable(id)

    fun getColor(id: Int): Int = ResourceUtils.getColorSafe(id)
}
