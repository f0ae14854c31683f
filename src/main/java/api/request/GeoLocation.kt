/*
 * Coordinates sent as floats, with a version field that defaults to 2.
 */
package api.request

import com.google.gson.annotations.SerializedName

class GeoLocation(
    @SerializedName("latitude") private var latitude: Float,
    @SerializedName("longitude") private var longitude: Float,
    @SerializedName("version") private var version: Int = 2
)
