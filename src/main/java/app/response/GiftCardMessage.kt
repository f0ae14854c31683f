/*
 * Holds one selectable gift card message, and id defaults to 0. Equality, hashing and toString use
 * only id and message, so changing selected never affects set or map lookups.
 */
package app.response

import com.google.gson.annotations.SerializedName

class GiftCardMessage(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("message")
    var message: String
) {
    @SerializedName("selected")
    var selected: Boolean = false

    override fun equals(other: Any?) =
        (this === other) || (other is GiftCardMessage && id == other.id && message == other.message)

    override fun hashCode() =
        31 * id.hashCode() + message.hashCode()

    override fun toString() =
        "GiftCardMessage(id=$id, message=$message)"
}
