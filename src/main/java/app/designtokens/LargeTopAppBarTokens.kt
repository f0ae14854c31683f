/*
 * Large top app bar tokens with a 152f height and HeadlineMedium text. HeadlineColor aliases the
 * OnSurface trailing icon colour, and only Height is public.
 */
package app.designtokens

import androidx.compose.ui.unit.Dp

object LargeTopAppBarTokens {
    private val ContainerColor = ColorToken.Surface
    private val ContainerElevation = ElevationTokens.Level0
    val Height = Dp.x(152f)
    private val Shape = ShapeToken.CornerNone
    private val TintColor = ColorToken.SurfaceTint
    private val TrailingIconColor = ColorToken.OnSurface
    private val HeadlineFont = TypographyToken.HeadlineMedium
    private val HeadlineColor = TrailingIconColor
    private val LeadingIconSize = Dp.x(24f)
    private val IconColor = ColorToken.OnSurfaceVariant
    private val TrailingIconSize = Dp.x(24f)
}
