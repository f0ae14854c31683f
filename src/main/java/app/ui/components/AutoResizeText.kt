package app.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AutoResizeText(
    text: String,
    color: Color,
    maxTextSize: TextUnit,
    minTextSize: TextUnit,
    fontWeight: FontWeight,
    textAlign: TextAlign,
    maxLines: Int,
    modifier: Modifier = Modifier
) {
    // Wrap in a BoxWithConstraints so the available width and height are known
    // when measuring the text.
    BoxWithConstraints(modifier = modifier) {
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current

        // Convert the max width and height from Dp to Px
        // so we can use them in text measurement calculations.
        val widthPx = with(density) { maxWidth.toPx() }.toInt()
        // Fractional pixels are truncated, so the measuring bounds can be up to one pixel tighter
        // than the real space.
        val heightPx = with(density) { maxHeight.toPx() }.toInt()

        // Start at the largest size and shrink in 0.5sp steps until the text
        // no longer overflows the bounds or the size drops below the minimum.
        var textSize = maxTextSize
        var fits = false
        // Each pass measures once, so going from 20sp down to a 12sp minimum tries up to 17 sizes:
        // 20, 19.5, 19 and so on down to 12.
        while (!fits) {
            if (textSize < minTextSize) {
                textSize = minTextSize
                break
            }
            val result = textMeasurer.measure(
                text = text,
                style = TextStyle(fontSize = textSize, fontWeight = fontWeight, textAlign = textAlign),
                maxLines = maxLines,
                constraints = Constraints(maxWidth = widthPx, maxHeight = heightPx)
            )
            // hasVisualOverflow is true when the text exceeds the width or height constraints or
            // runs past maxLines.
            val overflowed = result.hasVisualOverflow
            fits = !overflowed
            if (overflowed) {
                textSize = (textSize.value - 0.5f).sp
            }
        }

        // Full width with centered content keeps the resized text centered horizontally in the
        // box.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = text,
                color = color,
                fontSize = textSize,
                fontWeight = fontWeight,
                textAlign = textAlign,
                softWrap = true,
                maxLines = maxLines
            )
        }
    }
}
