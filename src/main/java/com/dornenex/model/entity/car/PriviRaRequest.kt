/*
 * Holds a page number and a list of status strings, named for JSON by Gson, and makes them
 * Parcelable. The page travels as a 0/1 presence flag followed by the value. The status list
 * follows as a string list, and the creator reads both back in that order.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriviRaRequest(

    @SerializedName("page") val page: Int?,
    @SerializedName("status") val status: List<String>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PriviRaRequest(page=$page, status=$status)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (page == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(page)
        }
        dest.writeStringList(status)
    }

    class PriviRaRequestCreator : Parcelable.Creator<PriviRaRequest> {
        override fun createFromParcel(parcel: Parcel): PriviRaRequest {
            val page: Int?
            val status: List<String>
            if (parcel.readInt() == 0) page = null else page = parcel.readInt()
            // createStringArrayList returns null only for a list that was written as null. status
            // is never null, so !! holds for parcels this class wrote, and an empty list comes
            // back empty.
            status = parcel.createStringArrayList()!!

            return PriviRaRequest(page, status)
        }

        override fun newArray(size: Int): Array<PriviRaRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriviRaRequest> = PriviRaRequestCreator()
    }
}
