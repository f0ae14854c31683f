/*
 * Holds one passenger record, mapped by Gson from keys such as first_name, last_name and pnr, and
 * copies it through an Android Parcel. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them: id, then the detail list, then first name, last name and pnr. A
 * change to either side has to be made to the other as well, or every later field reads the wrong
 * bytes.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusFinalizePassenger (

    @SerializedName("id")
    var id: Int,

    @SerializedName("detail")
    var detail: List<BusFinalizeDetail>?,

    @SerializedName("first_name")
    var firstname: String?,

    @SerializedName("last_name")
    var lastname: String?,

    @SerializedName("pnr")
    var pnr: String?

) : Parcelable
{

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let {
            // A leading 0 restores a null list, so null and empty stay distinct. A null list
            // writes just 0, while an empty list writes 1 and then a count of 0.
            if (it == 0) null
            else {
                // the flag is followed by the element count
                val size = parcel.readInt()
                arrayListOf<BusFinalizeDetail>().apply {
                    for (i in 0 until size) {
                        // Each detail element reads itself from the same parcel cursor, so it must
                        // consume exactly what its own writeToParcel wrote.
                        add(BusFinalizeDetail.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)

        if (detail == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(detail!!.size)
            detail!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeString(firstname)
        dest.writeString(lastname)
        dest.writeString(pnr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizePassenger> {
        override fun createFromParcel(parcel: Parcel): BusFinalizePassenger {
            return BusFinalizePassenger(parcel)
        }

        override fun newArray(size: Int): Array<BusFinalizePassenger?> {
            return arrayOfNulls(size)
        }
    }

}
