package app.dorvirex

import com.google.gson.annotations.SerializedName

/**
 * The origin and each destination share the VelvoRiaLocation shape.
 */
data class VelvoRiaResponse(
    @SerializedName("origin") var origin: VelvoRiaLocation?,
    @SerializedName("destinations") var destinations: List<VelvoRiaLocation>?,
)
