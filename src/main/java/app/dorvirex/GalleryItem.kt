/*
 * Gson model holding one gallery entry's "cover" string.
 */
package app.dorvirex

import com.google.gson.annotations.SerializedName

data class GalleryItem(
    @SerializedName("cover")
    var cover: String?
)
