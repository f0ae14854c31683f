/*
 * Holds a town's id and title, which Gson fills from the keys named in the annotations, and
 * implements Parcelable so a Town can be placed in a Parcel.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Town() : Parcelable {

    /**
     * The no-argument constructor leaves id at 0 and title empty when the JSON lacks these keys.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String = ""

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Town> = object :
            Parcelable.Creator<Town> {

            override fun createFromParcel(input: Parcel): Town {
                input.readInt()
                return Town()
            }

            override fun newArray(size: Int) = arrayOfNulls<Town?>(size)
        }
    }
}
