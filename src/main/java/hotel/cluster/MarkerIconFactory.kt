/*
 * Builds a marker bitmap by setting the generator's background and text style, then rendering the
 * title. Because it changes the caller's generator, later reads such as anchors reflect this icon.
 */
package hotel.cluster

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator

object MarkerIconFactory {
    fun createIcon(generator: IconGenerator, drawableId: Int, title: String, context: Context, isBlueTheme: Boolean): BitmapDescriptor {
        generator.setBackground(context.getDrawable(drawableId))
        generator.setTextAppearance(if (isBlueTheme) R.style.amu_Bubble_Blue else R.style.amu_Bubble_Lila)
        return BitmapDescriptorFactory.fromBitmap(generator.makeIcon(title))
    }
}
