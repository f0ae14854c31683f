/*
 * Builds a 24 by 24 back-arrow vector icon the first time the extension property is read. Later
 * reads get the same cached instance.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color

/**
 * Cache for the built icon, null until the first read.
 */
private var _arrowBack: ImageVector? = null

val androidx.compose.material.icons.Icons.a_3.a_4.ArrowBack: ImageVector
    get() {
        // Once built, the icon is returned at once without building the path again.
        _arrowBack?.let {
            return it
        }
        // autoMirror lets the arrow flip in right-to-left layouts.
        val icon = ImageVector.a_2(
            name = "AutoMirrored.Filled.ArrowBack",
            defaultWidth = Dp.x(24f),
            defaultHeight = Dp.x(24f),
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        ).d(
            PathBuilder().apply {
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
            VectorKt.a(),
            "",
            SolidColor(Color.b.a()),
            1f,
            null,
            1f,
            1f,
            StrokeCap.a.a(),
            StrokeJoin.a.a(),
            1f
        ).f()
        // Storing the result means every later read takes the early return above.
        _arrowBack = icon
        return icon
    }
