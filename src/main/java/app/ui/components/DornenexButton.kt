/*
 * Renders a filled, pill-shaped button whose single line of bold, centered white text sits on a
 * red color taken from app resources. When disabled, the container uses that same color at half
 * alpha and the text stays white. The fullWidth flag picks between filling the parent width and
 * wrapping the content. Height is fixed at 50dp, and the caller's contentPadding is passed
 * straight to the Material3 Button.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import app.R

@Composable
fun DornenexButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit = {}
) {
    // Read once and reused below, so the disabled container is this exact color at alpha 0.5
    // rather than a separate resource.
    val backgroundColor = colorResource(R.color.dornenex_red_FF0200)

    Button(
        onClick = onClick,
        modifier = modifier
            .composed { if (fullWidth) fillMaxWidth() else wrapContentWidth() }
            .height(50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = Color.White,
            disabledContainerColor = backgroundColor.copy(alpha = 0.5f),
            disabledContentColor = Color.White
        ),
        contentPadding = contentPadding
    ) {
        // Setting color here overrides the button's contentColor, so the label is white in both
        // states. Long labels are cut to one line with an ellipsis.
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
        )
    }
}
