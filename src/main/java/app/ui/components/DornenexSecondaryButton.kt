/*
 * Renders a pill button with a white container, a 1dp border from a gray color resource and a bold
 * single-line label. It shares DornenexButton's width rule, fixed 50dp height and 25dp corners.
 * The label color is chosen inside the content from enabled: a black resource color when enabled,
 * plain gray when disabled. Because the Text sets its own color, that choice decides what the user
 * sees, not the button's contentColor.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

/**
 * Outlined counterpart of DornenexButton: white fill, 1dp gray border, and the same 50dp height and
 * 25dp pill radius. It uses the default content padding.
 */
@Composable
fun DornenexSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The border is passed unchanged in both states, so a disabled button differs only in its
    // label color.
    val border = BorderStroke(1.dp, colorResource(R.color.dornenex_gray_DCE0E5))
    Button(
        onClick = onClick,
        modifier = modifier
            .composed { if (fullWidth) fillMaxWidth() else wrapContentWidth() }
            .height(50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = Color.Black,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Gray
        ),
        border = border
    ) {
        // The gray here matches disabledContentColor, so any other content that reads the content
        // color also turns gray when disabled.
        val textColor = if (enabled) colorResource(R.color.dornenex_black_000000) else Color.Gray
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
        )
    }
}
