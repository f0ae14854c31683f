/*
 * Draws hotels with the maps clustering utilities. A group of more than five items becomes one
 * bubble showing the count. A single item becomes a price bubble whose background and text style
 * follow its markerState. After an item is drawn, its marker is stored on the item, so
 * refreshMarker can redraw that marker in place through onClusterItemUpdated. Every icon is built
 * with a fresh IconGenerator, because createIcon changes the generator's background and style.
 */
package hotel.cluster

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import hotel.cluster.MarkerClickState.CURRENTLY_SELECTED
import hotel.cluster.MarkerClickState.NEVER_CLICKED
import hotel.cluster.MarkerClickState.PREVIOUSLY_CLICKED

class HotelClusterRenderer constructor(
private val context: Context,
private val map: GoogleMap?,
private val clusterManager: ClusterManager<HotelClusterItem>?) :
        DefaultClusterRenderer<HotelClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterRendered(cluster: Cluster<HotelClusterItem>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        val factory = IconGenerator(context)
        // The count layout is measured and laid out so it has a size before it becomes the
        // generator's content view.
        val view = LayoutInflater.from(context).inflate(R.layout.marker_cluster_layout, null)
        view.findViewById<TextView>(R.id.text).text = cluster.size.toString()
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        factory.setContentView(view)
        // createIcon replaces this null background with the mosque drawable.
        factory.setBackground(null)
        val icon = MarkerIconFactory.createIcon(factory, R.drawable.mosque, cluster.size.toString(), context, true)
        markerOptions.icon(icon)
    }

    override fun onClusterUpdated(cluster: Cluster<HotelClusterItem>, marker: Marker) {
        super.onClusterUpdated(cluster, marker)
        val factory = IconGenerator(context)
        // Builds the same cluster icon as onBeforeClusterRendered, but skips the measure and
        // layout step.
        val view = LayoutInflater.from(context).inflate(R.layout.marker_cluster_layout, null)
        view.findViewById<TextView>(R.id.text).text = cluster.size.toString()
        factory.setContentView(view)
        factory.setBackground(null)
        val icon = MarkerIconFactory.createIcon(factory, R.drawable.mosque, cluster.size.toString(), context, true)
        marker.setIcon(icon)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<HotelClusterItem>): Boolean {
        // Five nearby hotels still show five price markers, while six collapse into one bubble
        // labelled 6.
        return cluster.size > 5
    }

    override fun onBeforeClusterItemRendered(item: HotelClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        val factory = IconGenerator(context)
        val icon = MarkerIconFactory.createIcon(factory,
                drawableId = when (item.markerState) {
                    NEVER_CLICKED -> R.drawable.hotel_lila
                    CURRENTLY_SELECTED -> R.drawable.hotel_orange
                    PREVIOUSLY_CLICKED -> R.drawable.hotel_blue
                },
                title = item.hotel.getFormattedPrice().toString(),
                context = context,
                isBlueTheme = when (item.markerState) {
                    NEVER_CLICKED, PREVIOUSLY_CLICKED -> true
                    CURRENTLY_SELECTED -> false
                })
        markerOptions.icon(icon)
                .position(item.getPosition())
                .anchor(factory.anchorU, factory.anchorV)
    }

    override fun onClusterItemRendered(clusterItem: HotelClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        clusterItem.let {
            // Keeping the marker lets refreshMarker update this item's icon later without a new
            // clustering pass.
            it.marker = marker
        }
    }

    override fun onClusterItemUpdated(item: HotelClusterItem, marker: Marker) {
        super.onClusterItemUpdated(item, marker)
        val factory = IconGenerator(context)
        val icon = MarkerIconFactory.createIcon(factory,
                drawableId = when (item.markerState) {
                    NEVER_CLICKED -> R.drawable.hotel_lila
                    CURRENTLY_SELECTED -> R.drawable.hotel_orange
                    PREVIOUSLY_CLICKED -> R.drawable.hotel_blue
                },
                title = item.hotel.getFormattedPrice().toString(),
                context = context,
                isBlueTheme = when (item.markerState) {
                    NEVER_CLICKED, PREVIOUSLY_CLICKED -> true
                    CURRENTLY_SELECTED -> false
                })
        marker.setIcon(icon)
    }

    fun refreshMarker(item: HotelClusterItem) {
        // Redraws the icon from the item's current markerState, and skips items whose marker is
        // still null.
        item.marker?.let { onClusterItemUpdated(item, it) }
    }

}
