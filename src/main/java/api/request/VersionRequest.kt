/*
 * Sends two required integers, a version and a limit version, under their JSON keys.
 */
package api.request

import com.google.gson.annotations.SerializedName

class VersionRequest(
    @SerializedName("version") private val version: Int,
    @SerializedName("limit_version") private val limitVersion: Int
)
