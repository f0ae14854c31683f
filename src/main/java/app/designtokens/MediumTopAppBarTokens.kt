/*
 * Medium top app bar tokens; they match the large set except for a 112f height and HeadlineSmall
 * text, and only Height is public.
 */
package app.designtokens

import androidx.compose.ui.unit.Dp

object MediumTopAppBarTokens {
    private val ContainerColor = ColorToken.Surface
    private val ContainerElevation = ElevationTokens.Level0
    val Height = Dp.x(112f)
    private val Shape = ShapeToken.CornerNone
    private val TintColor = ColorToken.SurfaceTint
    private val TrailingIconColor = ColorToken.OnSurface
    private val HeadlineFont = TypographyToken.HeadlineSmall
    private val HeadlineColor = TrailingIconColor
    private val LeadingIconSize = Dp.x(24f)
    private val IconColor = ColorToken.OnSurfaceVariant
    private val TrailingIconSize = Dp.x(24f)
}
