/*
 * Models the top-level recommendation reply: a list of Data items, a success flag, a total and a
 * Types object, filled by Gson from the keys in @SerializedName. writeToParcel puts each field
 * behind a 0/1 presence flag and writes the list as a count followed by each item's own Data
 * encoding. CREATOR reverses this field by field. Reading the items depends on Data.CREATOR
 * consuming exactly what Data.writeToParcel produced, since nothing marks where one item ends.
 */
package com.dornenex.model.entity.hotel.insider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsiderRecommendationResponse(
    @SerializedName("data")
    val data: List<Data>? = listOf(),
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("types")
    val types: Types?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many Data blocks follow; two
            // items give 1, 2 and then both blocks, and an empty list gives 1, 0.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int after its presence flag, 1 for true and 0 for false.
            parcel.writeInt(if (success) 1 else 0)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (types == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        types.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsiderRecommendationResponse> = object : Parcelable.Creator<InsiderRecommendationResponse> {
            override fun createFromParcel(parcel: Parcel): InsiderRecommendationResponse {
                val list: ArrayList<Data>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (index in 0 until size) {
                        list.add(Data.CREATOR.createFromParcel(parcel))
                    }
                }
                val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val total = if (parcel.readInt() == 0) null else parcel.readInt()
                val types = if (parcel.readInt() != 0) Types.CREATOR.createFromParcel(parcel) else null
                return InsiderRecommendationResponse(list, success, total, types)
            }

            override fun newArray(size: Int): Array<InsiderRecommendationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
