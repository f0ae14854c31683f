/*
 * Draws one search-result notice as a rounded, bordered row whose background and border colors
 * come from the UI model. Header notices put their icon before the label, and body notices put it
 * at the trailing end. NoticeIcon turns the icon name into an IconType and shows the matching
 * bundled vector. When no IconType is resolved and the name is not blank, the name is loaded as an
 * image with Coil; a null or blank name draws nothing.
 */
package app.carsearch.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.LocalPhone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.car.ui.CarSearchResultNoticeUiModel
import app.car.ui.IconType
import app.car.ui.Section
import coil.compose.AsyncImage

@Composable
internal fun CarSearchNoticeItemView(
    carSearchNoticeItem: CarSearchResultNoticeUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(carSearchNoticeItem.backgroundColor, RoundedCornerShape(6.dp))
            .border(
                width = 2.dp,
                color = carSearchNoticeItem.borderColor,
                shape = RoundedCornerShape(6.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets this inner row take all width left over by a trailing body icon, so a
        // long label is cut to two lines with an ellipsis instead of pushing the icon out.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (carSearchNoticeItem.type == Section.HEADER) {
                // No modifier is passed here, so an image fallback in the header position has no
                // size cap.
                NoticeIcon(
                    iconName = carSearchNoticeItem.icon,
                    label = carSearchNoticeItem.label,
                )
            }
            Text(
                text = carSearchNoticeItem.label,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        if (carSearchNoticeItem.type == Section.BODY) {
            // The padding and 50dp maximum width reach only the image fallback; the vector branch
            // of NoticeIcon does not use the modifier.
            NoticeIcon(
                iconName = carSearchNoticeItem.icon,
                label = carSearchNoticeItem.label,
                modifier = Modifier
                    .padding(12.dp)
                    .sizeIn(maxWidth = 50.dp),
            )
        }

    }
}

@Composable
fun NoticeIcon(
    iconName: String?,
    label: String,
    modifier: Modifier = Modifier
) {
    // Keyed on iconName, so the IconType lookup runs again only when the name changes.
    val iconType = remember(iconName) { iconName?.let { IconType.fromValue(it) } }
    // The key is the type's ordinal, or -1 when no type was resolved, so the vector is picked
    // again only when the resolved type changes.
    val icon = remember(iconType?.ordinal ?: -1) {
        when (iconType) {
            null -> null
            IconType.WARNING -> Icons.Default.ErrorOutline
            IconType.INFO -> Icons.Outlined.Info
            IconType.LOCAL_PHONE -> Icons.Rounded.LocalPhone
        }
    }

    // Known icon names use a bundled vector; anything else is loaded as an image URL
    if (iconType != null && icon != null) {
        // The raw icon name is used as the accessibility description for bundled vectors.
        Icon(icon, contentDescription = iconName)
        Spacer(modifier = Modifier.width(6.dp))
    } else if (!iconName.isNullOrBlank()) {
        // The image is described by the notice label, and Fit scales it to the modifier's bounds
        // while keeping its aspect ratio.
        AsyncImage(
            model = iconName,
            contentDescription = label,
            modifier = modifier,
            contentScale = ContentScale.Fit
        )
    }
}
