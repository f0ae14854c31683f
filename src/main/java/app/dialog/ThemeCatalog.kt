package app.dialog

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import m4.g
import m4.i
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography

/**
 * All fifteen catalog entries share this one list, so changing an entry here changes every entry.
 * Each p value below, e() or d(), also appears in it.
 */
private val styles = FontFamilyKt.b(
    FontKt.b(2131296257, FontWeight.b.c()),
    FontKt.b(2131296260, FontWeight.b.e()),
    FontKt.b(2131296258, FontWeight.b.d()),
    FontKt.b(2131296256, FontWeight.b.a())
)

/**
 * Entries are passed by position, so reordering them changes which slot each one fills. Line
 * height always exceeds s, for example 57 to 64 and 14 to 21.
 */
val catalog = Typography(
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 57.i(),
        lineHeight = 64.i(),
        letterSpacing = (-0.25).g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 45.i(),
        lineHeight = 52.i(),
        letterSpacing = 0.i()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 36.i(),
        lineHeight = 44.i(),
        letterSpacing = 0.i()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 32.i(),
        lineHeight = 40.i(),
        letterSpacing = 0.i()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 28.i(),
        lineHeight = 36.i(),
        letterSpacing = 0.i()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 24.i(),
        lineHeight = 32.i(),
        letterSpacing = 0.i()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 22.i(),
        lineHeight = 28.i(),
        letterSpacing = 0.i()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.d(),
        s = 16.i(),
        lineHeight = 24.i(),
        letterSpacing = 0.15.g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.d(),
        s = 14.i(),
        lineHeight = 20.i(),
        letterSpacing = 0.1.g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 16.i(),
        lineHeight = 24.i(),
        letterSpacing = 0.5.g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 14.i(),
        lineHeight = 21.i(),
        letterSpacing = 0.25.g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.e(),
        s = 12.i(),
        lineHeight = 16.i(),
        letterSpacing = 0.4.g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.d(),
        s = 14.i(),
        lineHeight = 20.i(),
        letterSpacing = 0.1.g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.d(),
        s = 12.i(),
        lineHeight = 16.i(),
        letterSpacing = 0.5.g()
    ),
    TextStyle(
        textStyleList = styles,
        p = FontWeight.b.d(),
        s = 11.i(),
        lineHeight = 16.i(),
        letterSpacing = 0.5.g()
    )
)
