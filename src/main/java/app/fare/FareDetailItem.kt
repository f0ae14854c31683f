package app.fare

import android.graphics.drawable.Drawable

/**
 * One badge/row of the flight detail: an icon in color, an optional background drawable, a
 * second drawable id (forBaby), the label (description, also shown in the tag balloon) and its
 * value text (data).
 */
data class FareDetailItem(
    val icon: Drawable?,
    val color: Int,
    val backColor: Int?,
    val forBaby: Int,
    val description: String,
    val data: String
)
