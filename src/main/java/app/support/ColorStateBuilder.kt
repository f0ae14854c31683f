/*
 * Builds a ColorStateList from state-set and color pairs added one call at a time. Each color is
 * resolved from its resource id through the application instance at the moment addState is called.
 */
package app.support

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.DorneNexApplication

class ColorStateBuilder {

    /**
     * Kept parallel to colors, so entry i of each list forms one pair. The list uses the first
     * state set that matches, so the order of addState calls matters.
     */
    private val stateSets = ArrayList<IntArray>()
    private val colors = ArrayList<Int>()

    fun addState(sateSet: IntArray, colorId: Int): ColorStateBuilder {
        stateSets.add(sateSet)
        colors.add(
            ContextCompat.getColor(
                DorneNexApplication.instance, colorId
            )
        )
        return this
    }

    fun toColorStateList(): ColorStateList {
        return ColorStateList(stateSets.toTypedArray(), colors.toIntArray())
    }

    companion object {
        private val selectedState = intArrayOf(android.R.attr.state_selected)

        fun create(): ColorStateBuilder = ColorStateBuilder()

        fun selectedStateSet() = selectedState
    }
}
