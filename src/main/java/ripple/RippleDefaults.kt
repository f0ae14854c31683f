/*
 * Holds the composition local for the ripple theme and the three alpha sets that
 * RippleTheme.rippleAlpha chooses from.
 */
package ripple

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalKt

/**
 * Holds the ripple theme local and the default ripple alpha values.
 */
object RippleDefaults {

    /**
     * Provides the current [RippleTheme]; defaults to [DefaultRippleTheme].
     */
    val LocalRippleTheme: ProvidableCompositionLocal<RippleTheme> = CompositionLocalKt.f { DefaultRippleTheme }

      /**
       * Picked for a light theme when ColorKt.i of the content color is above 0.5; every value is
       * double the matching one in darkRippleAlpha.
       */
      val lightRippleAlpha: RippleAlpha =
        RippleAlpha(
            draggedAlpha = 0.16f,
            focusedAlpha = 0.24f,
            hoveredAlpha = 0.08f,
            pressedAlpha = 0.24f,
        )

      val darkRippleAlpha: RippleAlpha =
        RippleAlpha(
            draggedAlpha = 0.08f,
            focusedAlpha = 0.12f,
            hoveredAlpha = 0.04f,
            pressedAlpha = 0.12f,
        )

      /**
       * Differs from darkRippleAlpha only in pressedAlpha, 0.1 instead of 0.12; it is picked
       * whenever lightTheme is false.
       */
      val highContrastRippleAlpha: RippleAlpha =
        RippleAlpha(
            draggedAlpha = 0.08f,
            focusedAlpha = 0.12f,
            hoveredAlpha = 0.04f,
            pressedAlpha = 0.1f,
        )
}
