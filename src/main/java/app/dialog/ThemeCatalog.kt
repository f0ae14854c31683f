package app.dialog

import app.font.f0_2
import app.font.r_2
import app.font.v_2
import m4.g
import m4.i
import y3.e1_2
import z1.u2_2

/**
 * All fifteen catalog entries share this one list, so changing an entry here changes every entry.
 * Each p value below, e() or d(), also appears in it.
 */
private val styles = r_2.b(
    v_2.b(2131296257, f0_2.b.c()),
    v_2.b(2131296260, f0_2.b.e()),
    v_2.b(2131296258, f0_2.b.d()),
    v_2.b(2131296256, f0_2.b.a())
)

/**
 * Entries are passed by position, so reordering them changes which slot each one fills. Line
 * height always exceeds s, for example 57 to 64 and 14 to 21.
 */
val catalog = u2_2(
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 57.i(),
        lineHeight = 64.i(),
        letterSpacing = (-0.25).g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 45.i(),
        lineHeight = 52.i(),
        letterSpacing = 0.i()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 36.i(),
        lineHeight = 44.i(),
        letterSpacing = 0.i()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 32.i(),
        lineHeight = 40.i(),
        letterSpacing = 0.i()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 28.i(),
        lineHeight = 36.i(),
        letterSpacing = 0.i()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 24.i(),
        lineHeight = 32.i(),
        letterSpacing = 0.i()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 22.i(),
        lineHeight = 28.i(),
        letterSpacing = 0.i()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.d(),
        s = 16.i(),
        lineHeight = 24.i(),
        letterSpacing = 0.15.g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.d(),
        s = 14.i(),
        lineHeight = 20.i(),
        letterSpacing = 0.1.g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 16.i(),
        lineHeight = 24.i(),
        letterSpacing = 0.5.g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 14.i(),
        lineHeight = 21.i(),
        letterSpacing = 0.25.g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.e(),
        s = 12.i(),
        lineHeight = 16.i(),
        letterSpacing = 0.4.g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.d(),
        s = 14.i(),
        lineHeight = 20.i(),
        letterSpacing = 0.1.g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.d(),
        s = 12.i(),
        lineHeight = 16.i(),
        letterSpacing = 0.5.g()
    ),
    e1_2(
        textStyleList = styles,
        p = f0_2.b.d(),
        s = 11.i(),
        lineHeight = 16.i(),
        letterSpacing = 0.5.g()
    )
)
