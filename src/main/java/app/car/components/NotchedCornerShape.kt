/*
 * Builds the outline as one closed Path traced clockwise from the top-left: a box with rounded
 * corners, its bottom edge raised by the notch height, and a triangular point hanging from the
 * centre of that edge. Corner radius and notch size are fixed numbers, not scaled by density.
 */
package app.car.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rounded rectangle whose bottom edge carries a downward-pointing notch at its centre.
internal class NotchedCornerShape : Shape {
  override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    Outline.Generic(
      Path().apply {
        val cornerRadius = 8f
        // The body ends notchHeight above the bottom and only the notch tip reaches size.height;
        // for a height of 100 the body bottom sits at 84.
        val notchHeight = 16f
        val notchWidth = 24f
        moveTo(cornerRadius, 0f)
        lineTo(size.width - cornerRadius, 0f)
        // Each corner arc sweeps 90 degrees, here from 270 (top) to 0 (right); false joins the arc
        // to the current point instead of starting a new contour.
        arcTo(
          Rect(
            size.width - cornerRadius * 2f,
            0f,
            size.width,
            cornerRadius * 2f
          ),
          270f,
          90f,
          false
        )
        // The right edge stops one radius above the body bottom, where the bottom-right arc
        // begins.
        lineTo(size.width, size.height - notchHeight - cornerRadius)
        arcTo(
          Rect(
            size.width - cornerRadius * 2f,
            size.height - notchHeight - cornerRadius * 2f,
            size.width,
            size.height - notchHeight
          ),
          0f,
          90f,
          false
        )
        // The notch base is centred; for a width of 200 it runs from 112 to 88, with the tip at
        // (100, height).
        lineTo(size.width / 2 + notchWidth / 2, size.height - notchHeight)
        lineTo(size.width / 2, size.height)
        lineTo(size.width / 2 - notchWidth / 2, size.height - notchHeight)
        lineTo(cornerRadius, size.height - notchHeight)
        arcTo(
          Rect(
            0f,
            size.height - notchHeight - cornerRadius * 2f,
            cornerRadius * 2f,
            size.height - notchHeight
          ),
          90f,
          90f,
          false
        )
        // The last arc ends back at the starting point, and close() seals the path.
        lineTo(0f, cornerRadius)
        arcTo(
          Rect(0f, 0f, cornerRadius * 2f, cornerRadius * 2f),
          180f,
          90f,
          false
        )
        close()
      }
    )
}
