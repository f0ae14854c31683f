/*
 * Describes the device and app build; Gson writes each constructor value under its snake_case key.
 */
package api.request

import com.google.gson.annotations.SerializedName

class DeviceInfoRequest(@SerializedName("version_code") private val versionCode: Int,
                        @SerializedName("push_id") private val pushId: String,
                        @SerializedName("app_version") private val appVersion: String,
                        @SerializedName("os_version") private val sdkVersion: String,
                        @SerializedName("device_model") private val brand: String,
                        @SerializedName("device_id") private val androidId: String,
                        @SerializedName("banner_version") private val bannerVersion: Int = 1)
