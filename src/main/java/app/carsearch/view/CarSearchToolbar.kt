/*
 * Draws a car-search header: a white row holding a back arrow, a tappable location summary with an
 * edit icon, the pickup-to-drop-off date range and an optional share control, followed by a
 * divider. The location summary is built first, by shortening each location with ellipsize and
 * joining the non-empty parts with joinNonEmpty. The function keeps no state, and each tap only
 * invokes the matching callback.
 */
package app.carsearch.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Share
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.font.FontWeight

import app.ui.extensions.noRippleClickable

import androidx.compose.ui.layout.ContentScale


import androidx.compose.ui.graphics.Color

@Composable
fun CarSearchToolbar(
    pickupLocation: String,
    dropOffLocation: String,
    pickupDate: String,
    dropOffDate: String,
    showShare: Boolean,
    shareWithText: Boolean,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    val sameLocation = pickupLocation == dropOffLocation

    // The drop-off location is left out when it equals the pickup location,
    // which leaves more room for the pickup location.
    val maxLocationLength = 11
    // Pickup gets the 30-character limit when the drop-off is the same or empty. For example, "San
    // Francisco Airport" and "Oakland" give "San Francis... - Oakland", while equal locations give
    // only the pickup, and the empty second part is then dropped by joinNonEmpty.
    val locationText = listOf(
        ellipsize(
            pickupLocation, if (sameLocation.not() && dropOffLocation.isNotEmpty()) maxLocationLength else 30
        ),
        ellipsize(dropOffLocation, maxLocationLength).takeIf { !sameLocation } ?: ""
    ).joinNonEmpty(" - ")

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(top = 15.dp, bottom = 5.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_arrow_back_gray),
            contentDescription = null,
            modifier = Modifier
                .padding(10.dp)
                .noRippleClickable { onBackClick() }
        )
        // weight(1f) gives this column all the width the arrow, share control and end spacer
        // leave, which pushes the share control to the row's end.
        Column(modifier = Modifier.height(IntrinsicSize.Min).weight(1f)) {
            Row(modifier = Modifier.noRippleClickable { onEditClick() }) {
                Text(
                    text = locationText,
                    fontSize = dimensionResource(R.dimen.car_text_size_14).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Image(
                    painter = painterResource(R.drawable.edit_24px),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row {
                Text(
                    text = pickupDate, fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                )
                Text(
                    text = " - ", fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                )
                Text(
                    text = dropOffDate, fontSize = dimensionResource(R.dimen.car_text_size_13).value.sp
                )
            }
        }
        if (showShare) {
            if (shareWithText) {
                ShareButtonWithText(onShareClick)
            } else {
                // clip comes before background so the colored area gets rounded corners, and the
                // padding, applied after the background, sits inside that colored area, around the
                // icon.
                Image(
                    imageVector = Icons.Default.Share,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(R.color.car_share_background))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .noRippleClickable { onShareClick() },
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        Spacer(modifier = Modifier.width(15.dp))
    }
    // The divider is emitted after the Row rather than inside it, so it is placed by whatever
    // layout the caller puts this header in.
    HorizontalDivider(Modifier.padding(0.dp))
}

/**
 * Filtering first keeps a stray " - " out of the result when one location part is empty.
 */
private fun List<String>.joinNonEmpty(delimiter: String): String {
    return filter { it.isNotEmpty() }.joinToString(delimiter)
}

/**
 * The "..." is added after maxLength characters, so a shortened result is maxLength + 3 long, e.g.
 * "Amsterdam Centraal" with 11 becomes "Amsterdam C...".
 */
private fun ellipsize(source: String, maxLength: Int) =
    if (source.length > maxLength) source.take(maxLength) + "..." else source
