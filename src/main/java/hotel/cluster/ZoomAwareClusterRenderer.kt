/*
 * A ClusterManager that records, each time the camera stops moving, whether the zoom is below 14.
 * For example, a zoom of 13.5 gives true and a zoom of 14 gives false.
 */
package hotel.cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

class ZoomAwareClusterRenderer<T : ClusterItem> constructor(private val context: Context,
private val map: GoogleMap) : ClusterManager<T>(context, map) {

    private var clusterEnabled = true

    override fun onCameraIdle() {
        super.onCameraIdle()
        clusterEnabled = map.getCameraPosition().zoom < 14f
    }

    companion object {

        val MAX_CLUSTER_DEPTH = 8
    }

}
