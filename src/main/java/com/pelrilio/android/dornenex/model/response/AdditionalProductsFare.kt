/*
 * Holds two optional fare amounts from the JSON keys vip and vip_gc and moves them through a
 * Parcel. The write and read sides must handle vip first and then vipgc, or the values swap or the
 * reader gets out of step.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalProductsFare(

    @SerializedName(value = "vip")
    val vip: Double?,

    @SerializedName(value = "vip_gc")
    val vipgc: Double?

) : Parcelable {

    // each nullable value is preceded by a presence flag (1 = present, 0 = null)
    private constructor(`in`: Parcel) : this(
        if (`in`.readInt() != 0) {
            `in`.readDouble()
        } else {
            null
        },
        if (`in`.readInt() != 0) {
            `in`.readDouble()
        } else {
            null
        }
    )

    /**
     * Both values null writes just 0, 0. If vip is 5.0 and vipgc is null, the Parcel holds 1, 5.0,
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (vip != null) {
            dest.writeInt(1)
            dest.writeDouble(vip)
        } else {
            // Nothing follows this 0, so the reader must skip readDouble when it sees it.
            dest.writeInt(0)
        }
        if (vipgc != null) {
            dest.writeInt(1)
            dest.writeDouble(vipgc)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalProductsFare> = object : Parcelable.Creator<AdditionalProductsFare> {

            override fun createFromParcel(`in`: Parcel): AdditionalProductsFare {
                return AdditionalProductsFare(`in`)
            }

            override fun newArray(size: Int): Array<AdditionalProductsFare?> {
                return arrayOfNulls(size)
            }
        }
    }
}
