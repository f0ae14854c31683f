package api.request

import com.google.gson.annotations.SerializedName

/**
 * The advertisingId property is sent under the key "app_id" and may be null.
 */
data class UserAppRequest(
    @SerializedName("device_id") private val deviceId: String,
    @SerializedName("platform") private val platform: String,
    @SerializedName("app_id") private val advertisingId: String?,
)
