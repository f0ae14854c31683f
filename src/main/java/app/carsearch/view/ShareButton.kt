/*
 * Draws a small rounded share button: a 14dp share icon stacked above a centred label, both from
 * the same string resource, on the shareButton colour. Tapping it calls onShareClick with no
 * ripple or other press indication.
 */
package app.carsearch.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource

@Composable
fun ShareButtonWithText(
    onShareClick: () -> Unit
) {
    // Clip comes first so the background fill is rounded, and the 10dp horizontal and 5dp vertical
    // padding sit between that fill and the content.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = colorResource(id = R.color.shareButton))
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onShareClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon uses the share string as its content description, so accessibility services
            // read the same word as the visible label.
            Image(
                imageVector = Icons.Default.Share,
                contentDescription = stringResource(R.string.share),
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.FillHeight
            )
            Text(
                text = stringResource(R.string.share),
                fontSize = dimensionResource(id = R.dimen.auction_button).value.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
