/*
 * Button design tokens, mostly aliases. The colour chain from ActiveColor through IconColor
 * resolves to ColorToken.Primary, and DisabledColor resolves to LabelColor's OnSurface. Only
 * shape, LabelColor and PressedColor are public.
 */
package app.designtokens

import androidx.compose.ui.unit.Dp

object ButtonTokens {
    private val ContainerHeight = Dp.x(40f)
    val shape = ShapeToken.CornerFull
    val LabelColor = ColorToken.OnSurface
    private val ActiveColor = ColorToken.Primary
    private val FocusColor = ActiveColor
    val PressedColor = FocusColor
    private val LabelFont = TypographyToken.LabelLarge
    private val HoverColor = PressedColor
    private val DisabledColor = LabelColor
    private val FocusIconColor = HoverColor
    private val HoverIconColor = FocusIconColor
    private val PressedIconColor = HoverIconColor
    private val IconSize = Dp.x(18f)
    private val IconColor = PressedIconColor
}
