/*
 * Looks up Android strings, colors, drawables, dimensions and resource names through
 * DorneNexApplication.appContext(), which is fetched fresh on each call. The companion object
 * itself extends ResourceAccessor, so the same methods work as ResourceUtils.getString(...) and
 * through the separate accessor instance. The many alias methods only forward to getString,
 * getStringFormatted, getColorSafe, getDrawable and getDimensionPixels, so any change in behavior
 * belongs in those.
 */
package com.pelrilio.android.dornenex.util

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.DorneNexApplication

class ResourceUtils{

    @Suppress("unused")
    companion object : ResourceAccessor() {
        private const val ZERO = 0
        private const val ONE = 1
        fun getZero() = ZERO
        fun getOne() = ONE
        // Instance of the ResourceAccessor
        val accessor = ResourceAccessor()
    }


    open class ResourceAccessor internal constructor() {
        fun increment(i: Int) = i + ONE

        fun decrement(i: Int) = i - ONE

        /**
         * The !! turns a null result from ContextCompat into a NullPointerException instead of
         * returning null.
         */
        fun getDrawable(i: Int): Drawable = ContextCompat.getDrawable(DorneNexApplication.appContext(), i)!!

        /**
         * Retrieves the color value with the specified resource ID and handles any exceptions.
         *
         * @param i The resource ID of the color.
         * @return The color value with the specified resource ID, or -1 if an exception occurs.
         */
        fun getColorSafe(i: Int): Int {
            return try {
                ContextCompat.getColor(DorneNexApplication.appContext(), i)
            } catch (e: Exception) {
                -1 // Set a default color
            }
        }

        fun getDimension(i: Int) = DorneNexApplication.appContext().resources.getDimension(i)
        fun getZeroValue() = getZero()
        fun isNotZero(i: Int) = i != getZeroValue()
        /**
         * Unlike getDimension's float, this gives whole pixels: 10.4 px becomes 10.
         */
        fun getDimensionPixels(i: Int) = DorneNexApplication.appContext().resources.getDimensionPixelSize(i)
        fun getString(i: Int) = DorneNexApplication.appContext().getString(i)
        /**
         * A call with no format arguments resolves to the one-argument getString above, so only
         * calls that pass arguments reach this overload.
         */
        fun getString(i: Int, vararg formatArgs: Any) = getStringFormatted(i, *formatArgs)

        fun getStringWithArg(i: Int, firstArgument: String) =
            DorneNexApplication.appContext().getString(i, firstArgument)

        fun getStringWithArgs(i: Int, firstArgument: String, secondArgument: String) =
            DorneNexApplication.appContext().getString(i, firstArgument, secondArgument)

        fun getStringFormatted(i: Int, vararg formatArgs: Any): String {
            return DorneNexApplication.appContext().getString(i, *formatArgs)
        }

        // The forms under which callers ask for the same lookups
        fun getString2(i: Int) = getString(i)
        fun getString3(i: Int) = getString(i)
        fun getStringP(i: Int) = getString(i)
        fun getStr(i: Int) = getString(i)
        fun string(i: Int) = getString(i)
        fun resolveString(i: Int) = getString(i)
        fun getStringFromRes(i: Int) = getString(i)
        fun getFormattedString(i: Int, vararg formatArgs: Any) = getStringFormatted(i, *formatArgs)
        fun getColor(i: Int) = getColorSafe(i)
        fun resolveDrawable(i: Int) = getDrawable(i)
        fun getDimensionPixelSize(i: Int) = getDimensionPixels(i)
        /**
         * An unknown ID throws Resources.NotFoundException here, while getColor returns -1 for a
         * failed lookup.
         */
        fun getResourceName(i: Int): String = DorneNexApplication.appContext().resources.getResourceName(i)
    }

}
