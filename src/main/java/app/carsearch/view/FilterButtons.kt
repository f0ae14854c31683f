/*
 * Draws a pair of equal-width rounded buttons for sorting and filtering, each a white-tinted icon
 * beside a white label. FilterButtons lays out two FilterButton calls and passes its count only to
 * the filter one, where a positive count shows a small circular badge on the icon's top-right
 * corner.
 */
package app.carsearch.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color

/**
 * One clickable pill. Clip comes before clickable and background, so both the press feedback and
 * the fill keep the 8dp rounded corners. fillMaxHeight takes the parent's height, which is 40dp
 * inside FilterButtons.
 */
@Composable
fun FilterButton(
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int = 0
) {
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .fillMaxHeight()
            .clickable(onClick = onClick)
            .background(color = colorResource(id = R.color.background)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.padding(8.dp)
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.White)
            )
            // The badge appears only for a count above zero, so 0 (the default) or a negative
            // count shows just the icon, while 3 draws "3" in a 14dp circle.
            if (count > 0) {
                Box(
                    modifier = Modifier
                        .offset(6.dp, -(4).dp)
                        .clip(CircleShape)
                        .background(color = colorResource(id = R.color.txt_alternative))
                        .size(14.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Text(
                        text = count.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 11.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        Text(
            text = text,
            fontSize = dimensionResource(R.dimen.default_text_size).value.sp,
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Only the filter button receives count, so the sort button never shows a badge.
 */
@Composable
fun FilterButtons(
    count: Int,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Both buttons use weight 1f, so after the fixed 10dp spacer each takes half of the
        // remaining width.
        FilterButton(
            text = "Sırala",
            iconRes = R.drawable.sort_24px,
            onClick = onSortClick,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(10.dp))
        FilterButton(
            text = "Filtrele",
            iconRes = R.drawable.tune_24px,
            onClick = onFilterClick,
            modifier = Modifier.weight(1f),
            count = count
        )
    }
}
