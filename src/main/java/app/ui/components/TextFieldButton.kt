/*
 * Draws a field-styled, clickable box that shows the value, or the label as a placeholder when the
 * value is empty. Once a value exists, the label floats above the top border, animated to 80%
 * size. A non-empty helperText turns the border, text and label orange, swaps the trailing content
 * slot for an info icon and prints the helper text below the box. The composable holds no input
 * state: callers own value and respond through onClick, which enabled gates.
 */
package app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.clickableNoRipple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

@Composable
fun textFieldButton(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    helperText: String = "",
    height: Dp = 50.dp,
    enabled: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    onClick: () -> Unit = {},
    content: (@Composable () -> Unit)? = null,
    textSize: TextUnit = dimensionResource(R.dimen.app_serif_title_large).value.sp,
    textColor: Color = Color.Black
) {
    // While value is non-empty the label rises 7 dp, and it animates back to 0 when the value is
    // cleared.
    val yOffset by animateDpAsState(targetValue = if (value.isNotEmpty()) (-7).dp else 0.dp)
    // With a textSize of 20 sp, a non-empty value shrinks the floating label to 16 sp (20 × 0.8).
    val textSizeLbl by animateFloatAsState(targetValue = if (value.isNotEmpty()) (textSize.value * 0.8f) else textSize.value)
    // The border is orange only while helper text shows; otherwise the transparent control color
    // keeps the outline invisible.
    val borderColor = if (helperText.isNotEmpty()) colorResource(R.color.color_orange) else colorResource(
        R.color.color_control_transparent
    )
    // Disabled takes precedence over helper text here, so a disabled field with helperText has
    // grey content but still an orange border and label.
    val contentColor = if (!enabled) colorResource(R.color.color_disabled_component)
    else if (helperText.isNotEmpty()) colorResource(R.color.color_orange) else textColor
    val labelColor = if (helperText.isNotEmpty()) colorResource(R.color.color_orange) else textColor

    Column(verticalArrangement = Arrangement.Top) {
        // The 8 dp top padding leaves room for the label lifted above the border. Clicks are
        // consumed without a ripple but ignored while disabled.
        Box(
            modifier = modifier.padding(top = 8.dp).clickableNoRipple { if (enabled) onClick() }
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().height(height).background(
                    color = if (enabled) Color.White else colorResource(R.color.color_disabled_field_background),
                    shape = shape
                ).border(1.dp, borderColor, shape),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(15.dp, 15.dp, 13.dp, 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty value shows the label here as a placeholder, so the label appears
                    // exactly once in either state.
                    Text(
                        text = value.ifEmpty { label },
                        modifier = Modifier.weight(1f),
                        color = contentColor,
                        fontSize = textSize
                    )
                    // The icon and the caller's content are exclusive, so any trailing content
                    // disappears while helper text is set.
                    if (helperText.isNotEmpty()) {
                        Image(
                            imageVector = Icons.Default.Info,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colorResource(R.color.color_orange))
                        )
                    } else {
                        content?.invoke()
                    }
                }
            }
            // Floating label drawn over the top border while a value is shown
            if (value.isNotEmpty()) {
                // The white background behind the label hides the stretch of border it overlaps,
                // giving the notched outline look.
                Text(
                    text = label,
                    modifier = Modifier.offset { IntOffset(0, yOffset.roundToPx()) }
                        .padding(start = 16.dp).background(Color.White)
                        .padding(4.dp, 0.dp).align(Alignment.TopStart),
                    color = labelColor,
                    fontSize = textSizeLbl.sp
                )
            }
        }
        // The helper text sits below the box, outside the clickable area.
        if (helperText.isNotEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = helperText,
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.color_orange),
                fontSize = dimensionResource(R.dimen.app_serif_label_small).value.sp
            )
        }
    }
}
