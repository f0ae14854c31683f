/*
 * FavoriteListResponse is one page of FavoriteLists plus paging counts, filled by Gson and written
 * to a Parcel by hand. writeToParcel and the private Parcel constructor use the same order:
 * currentPage, the list size, each list, totalItem and totalPage. Each element is handled by
 * FavoriteLists' own writeToParcel and CREATOR.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteListResponse(

    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("lists")
    val lists: List<FavoriteLists>,

    @SerializedName("totalItem")
    val totalItem: Int,

    @SerializedName("totalPage")
    val totalPage: Int
) : Parcelable {

    //Şu sırayla kaydettim o halde bu sırayla geriye doğru oku
    private constructor(parcel: Parcel) : this(
        currentPage = parcel.readInt(),
        lists = MutableList(parcel.readInt()) {
            // The size is read first, and then this runs once per index. An empty list is written
            // as 0 and reads no elements.
            FavoriteLists.createFromParcel(parcel)
        },
        totalItem = parcel.readInt(),
        totalPage = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order must be mirrored in the private constructor, or every later int is
     * read from the wrong place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currentPage)
        dest.writeInt(lists.size)
        lists.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(totalItem)
        dest.writeInt(totalPage)
    }

    private class FavoriteListResponseCreator : Parcelable.Creator<FavoriteListResponse> {
        override fun createFromParcel(parcel: Parcel) = FavoriteListResponse(parcel)

        override fun newArray(size: Int): Array<FavoriteListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR: Parcelable.Creator<FavoriteListResponse> by FavoriteListResponseCreator()

}
