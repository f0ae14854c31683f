package api.request

import com.google.gson.annotations.SerializedName

/**
 * The deviceId property (the advertising id) is sent under the key "app_id" and may be null.
 */
data class UserAppRequest(
    @SerializedName("device_id") private val androidId: String,
    @SerializedName("platform") private val deviceBrand: String,
    @SerializedName("app_id") private val deviceId: String?,
)
