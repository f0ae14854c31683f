/*
 * FavoriteLists is one favorite list (id, image strings, item count and title), filled by Gson and
 * written to a Parcel by hand. writeToParcel and the private constructor use the same order, which
 * FavoriteListResponse relies on when it writes and reads its lists.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteLists(
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("nbItems")
    val nbItems: Int,
    @SerializedName("title")
    val title: String
) : Parcelable {

    /**
     * images and title are asserted non-null with !!, because writeToParcel writes them from
     * non-null properties.
     */
    private constructor(parcel: Parcel): this(
        id = parcel.readInt(),
        images = parcel.createStringArrayList()!!,
        nbItems = parcel.readInt(),
        title = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, images, nbItems, then title, matching the private constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeStringList(images)
        dest.writeInt(nbItems)
        dest.writeString(title)
    }

    private class FavoriteListsCreator : Parcelable.Creator<FavoriteLists> {
        override fun createFromParcel(parcel: Parcel) = FavoriteLists(parcel)

        override fun newArray(size: Int): Array<FavoriteLists?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR: Parcelable.Creator<FavoriteLists> by FavoriteListsCreator()
}
