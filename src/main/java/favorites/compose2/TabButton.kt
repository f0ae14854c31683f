/*
 * Draws a pill-shaped tab of an icon and a label whose colour and border follow the selected flag,
 * and sends taps to onClick without a ripple. One colour value drives the icon, the text and the
 * selected border, so the three change together. The label carries the count only while the tab is
 * selected.
 */
package favorites.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.clickableNoRipple

/**
 * A sub-tab of the favourites screen's flight and hotel pages (the tree lacks it): icon and text, outlined in purple
 * when selected; the selected tab shows tint, the count of the page's items, after its text.
 */
@Composable
fun TabButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    tint: Int? = null,
) {
    // Purple when selected and black otherwise; the same value tints the icon and the label and,
    // when selected, draws the border.
    val color = if (selected) Color(0xFF6A2C91) else Color.Black
    // The 20.dp corner radius on a 40.dp height gives fully rounded ends; background and border
    // share the shape so the outline follows the fill.
    Row(
        modifier = modifier
            .height(40.dp)
            .background(Color.White, RoundedCornerShape(20.dp))
            .border(1.dp, if (selected) color else Color.LightGray, RoundedCornerShape(20.dp))
            .clickableNoRipple { onClick() }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the label next to it names the tab.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
        Spacer(Modifier.width(6.dp))
        // For example, text "Flights" with tint 3 shows "Flights (3)" when selected, and only
        // "Flights" when unselected or when tint is null.
        Text(text = if (selected && tint != null) "$text ($tint)" else text, color = color, fontSize = 14.sp)
    }
}
