package app.designtokens

import m4.h_2

/**
 * FocusColor, PressedColor, HoverColor and the icon colours all chain back to ActiveColor, so
 * changing ActiveColor moves all of them.
 */
object ButtonTokens {
    private val ContainerHeight = h_2.x(40f)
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
    private val IconSize = h_2.x(18f)
    private val IconColor = PressedIconColor
}
