/*
 * Holds one selectable gift card theme image. Equality, hashing and toString use only id and
 * imageUrl and leave out isSelected, so toggling it keeps lookups stable.
 */
package app.response

import com.google.gson.annotations.SerializedName

class GiftCardTheme(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String
) {
    @SerializedName("selected")
    var isSelected: Boolean = false

    override fun equals(other: Any?) =
        (this === other) || (other is GiftCardTheme && this.id == other.id && imageUrl == other.imageUrl)

    override fun hashCode() = 31 * id.hashCode() + imageUrl.hashCode()

    override fun toString() = "GiftCardTheme(id=$id, image_url=$imageUrl)"
}
