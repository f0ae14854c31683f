package app.icons

import c3.d_2
import c3.f_2
import c3.o_2
import m4.h_2
import w2.c4_2
import w2.d4_2
import w2.e4_2
import w2.t1_2

private var _arrowBack: d_2? = null

val t1.a_2.a_3.a_4.ArrowBack: d_2
    get() {
        // Built on first access, then the same cached vector is returned on every later call.
        _arrowBack?.let {
            return it
        }
        val icon = d_2.a_2(
            name = "AutoMirrored.Filled.ArrowBack",
            defaultWidth = h_2.x(24f),
            defaultHeight = h_2.x(24f),
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        ).d(
            f_2().apply {
                // Path coordinates are in the 24×24 viewport declared above.
                i(20f, 11f)
                e(7.83f)
                h(5.59f, -5.59f)
                g(12f, 4f)
                h(-8f, 8f)
                h(8f, 8f)
                h(1.41f, -1.41f)
                g(7.83f, 13f)
                e(20f)
                m(-2f)
                a()
            }.d(),
            o_2.a(),
            "",
            c4_2(t1_2.b.a()),
            1f,
            null,
            1f,
            1f,
            d4_2.a.a(),
            e4_2.a.a(),
            1f
        ).f()
        _arrowBack = icon
        return icon
    }
