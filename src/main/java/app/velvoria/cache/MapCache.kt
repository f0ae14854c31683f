package app.velvoria.cache

import java.util.UUID

/**
 * The map areas whose destinations were fetched. A viewport inside a claimed area needs no new
 * request; claiming one that does gives it a key that its markers carry as their area id.
 */
class MapCache {

    class Region(val regionKey: UUID, val top: Double, val left: Double, val bottom: Double, val right: Double)

    private val regions = mutableListOf<Region>()

    @Synchronized
    fun clear() = regions.clear()

    @Synchronized
    fun needsFetch(topLeftLatitude: Double?, topLeftLongitude: Double?, bottomRightLatitude: Double?, bottomRightLongitude: Double?): Boolean {
        if (topLeftLatitude == null || topLeftLongitude == null || bottomRightLatitude == null || bottomRightLongitude == null) return true
        return regions.none {
            topLeftLatitude <= it.top && topLeftLongitude >= it.left && bottomRightLatitude >= it.bottom && bottomRightLongitude <= it.right
        }
    }

    /** The new area to fetch, or null when the viewport is already inside a claimed one. */
    @Synchronized
    fun claimRegion(topLeftLatitude: Double?, topLeftLongitude: Double?, bottomRightLatitude: Double?, bottomRightLongitude: Double?): Region? {
        if (!needsFetch(topLeftLatitude, topLeftLongitude, bottomRightLatitude, bottomRightLongitude)) return null
        return Region(UUID.randomUUID(), topLeftLatitude ?: 0.0, topLeftLongitude ?: 0.0, bottomRightLatitude ?: 0.0, bottomRightLongitude ?: 0.0)
            .also { regions += it }
    }
}
