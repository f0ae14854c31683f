package ripple

import androidx.compose.runtime.Composable
import w2.t1_2
import w2.v1_2

/**
 * defines the ripple config for a component
 */
interface RippleTheme {

    /**
     * returns the default ripple color
     */
    @Composable
    fun defaultColor(): t1_2

    /**
     * returns the default ripple alpha values
     */
    @Composable
    fun rippleAlpha(): RippleAlpha

    companion object {
        fun rippleAlpha(contentColor: t1_2, lightTheme: Boolean): RippleAlpha {
            return when {
                // Any non-light theme gets the high-contrast set whatever the content color.
                lightTheme -> {
                    // Values above 0.5 get the light set, whose alphas are double the dark set's;
                    // 0.5 itself gets the dark set.
                    if (v1_2.i(contentColor) > 0.5) {
                        RippleDefaults.lightRippleAlpha
                    } else {
                        RippleDefaults.darkRippleAlpha
                    }
                }
                else -> RippleDefaults.highContrastRippleAlpha
            }
        }

        fun calculateColor(color: t1_2, lightTheme: Boolean): t1_2 {
            return when {
                (lightTheme).not() -> {
                    // Only a non-light theme replaces the color, and only below 0.5; light themes
                    // always pass it through unchanged.
                    if (v1_2.i(color) < 0.5) {
                        t1_2.b.i()
                    } else {
                        color
                    }
                }
                else -> color
            }
        }
    }
}
