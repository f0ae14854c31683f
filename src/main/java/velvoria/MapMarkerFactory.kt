/*
 * Renders map markers as bitmaps by building ordinary Android views and letting the maps-utils
 * IconGenerator draw them. createIconMarker wraps a drawable in a fixed-size ImageView with no
 * background, while createTitledMarker stacks two text lines over a background drawable and falls
 * back to the icon path when the marker is neither selected nor shown alongside a selected
 * location. Every drawable, dimension and color is read through ResourceUtils.
 */
package velvoria

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator

/**
 * Builds a marker showing the drawable [iconRes] in a square of [size] pixels, using [IconGenerator].
 */
fun createIconMarker(context: Context, @DrawableRes iconRes: Int, size: Int): BitmapDescriptor {
    val generator = IconGenerator(context)
    val icon = ResourceUtils.getDrawable(iconRes)
    val imageView =
        ImageView(context).apply {
            setImageDrawable(icon)
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    // Clearing the background leaves only the image, so the marker has no bubble frame drawn
    // behind it.
    generator.setBackground(null)
    generator.setContentView(imageView)
    return BitmapDescriptorFactory.fromBitmap(generator.makeIcon())
}

/**
 * Builds a marker showing [title] and [subTitle]; when neither [isSelected] nor
 * [hasSelectedLocation] is set, a plain icon marker is returned instead.
 */
fun createTitledMarker(
    context: Context,
    title: String,
    subTitle: String,
    isSelected: Boolean,
    hasSelectedLocation: Boolean
): BitmapDescriptor {
    val generator = IconGenerator(context)

    // Example: isSelected false and hasSelectedLocation false returns the airplane icon; any other
    // combination builds the titled marker below.
    if (!hasSelectedLocation && !isSelected) {
        return createIconMarker(
            context = context,
            iconRes = R.drawable.ic_airplane_vector,
            size = ResourceUtils.getDimension(R.dimen.map_normal_icon_size).toInt()
        )
    }

    // Selected markers use the selected background; otherwise the origin background is used, which
    // only happens here when some other location is selected.
    val iconRes = if (isSelected) R.drawable.background_map_selected else R.drawable.background_origin
    generator.setBackground(ResourceUtils.getDrawable(iconRes))

    val container =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Horizontal padding on left and right and vertical padding on top and bottom keep the
            // text inset from the background's edges.
            setPadding(
                ResourceUtils.getDimension(R.dimen.marker_horizontal_padding).toInt(),
                ResourceUtils.getDimension(R.dimen.marker_vertical_padding).toInt(),
                ResourceUtils.getDimension(R.dimen.marker_horizontal_padding).toInt(),
                ResourceUtils.getDimension(R.dimen.marker_vertical_padding).toInt()
            )
        }

    val titleView =
        TextView(context).apply {
            text = title
            textSize = 14f
            // White text on the selected background, the marker text color otherwise; the subtitle
            // repeats this rule and adds bold.
            setTextColor(if (isSelected) ResourceUtils.getColorSafe(R.color.white) else ResourceUtils.getColorSafe(R.color.markerTextColor))
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.START
                }
        }

    val subTitleView =
        TextView(context).apply {
            text = subTitle
            textSize = 14f
            setTextColor(if (isSelected) ResourceUtils.getColorSafe(R.color.white) else ResourceUtils.getColorSafe(R.color.markerTextColor))
            setTypeface(null, Typeface.BOLD)
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.START
                }
        }

    container.addView(titleView)
    container.addView(subTitleView)

    // The generator measures the container with both text views already added, so the bitmap is
    // sized to fit the longer of title and subtitle.
    generator.setContentView(container)

    return BitmapDescriptorFactory.fromBitmap(generator.makeIcon())
}
