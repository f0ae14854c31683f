/*
 * Interface through which a component supplies its ripple color and alpha, with companion helpers
 * that derive both from a color and whether the theme is light.
 */
package ripple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt

/**
 * defines the ripple config for a component
 */
interface RippleTheme {

    /**
     * returns the default ripple color
     */
    @Composable
    fun defaultColor(): Color

    /**
     * returns the default ripple alpha values
     */
    @Composable
    fun rippleAlpha(): RippleAlpha

    companion object {
        /**
         * A light theme compares ColorKt.i of contentColor with 0.5: above picks lightRippleAlpha,
         * and 0.5 or below picks darkRippleAlpha; any other theme gets highContrastRippleAlpha
         * without looking at the color.
         */
        fun rippleAlpha(contentColor: Color, lightTheme: Boolean): RippleAlpha {
            return when {
                lightTheme -> {
                    if (ColorKt.i(contentColor) > 0.5) {
                        RippleDefaults.lightRippleAlpha
                    } else {
                        RippleDefaults.darkRippleAlpha
                    }
                }
                else -> RippleDefaults.highContrastRippleAlpha
            }
        }

        /**
         * Only a non-light theme can change the color: a value below 0.5 by ColorKt.i is replaced
         * with Color.b.i(); otherwise the input comes back unchanged, as it always does for a
         * light theme.
         */
        fun calculateColor(color: Color, lightTheme: Boolean): Color {
            return when {
                (lightTheme).not() -> {
                    if (ColorKt.i(color) < 0.5) {
                        Color.b.i()
                    } else {
                        color
                    }
                }
                else -> color
            }
        }
    }
}
