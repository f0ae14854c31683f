/*
 * Holds one banner image and its index, parsed by Gson and passed between components as a Parcel,
 * with the string written before the int and read back in that order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchBannerEntity(
        @SerializedName(value = "image")
        val image: String,
        @SerializedName(value = "index")
        val index: Int
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(image)
                dest.writeInt(index)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SearchBannerEntity> {
                        override fun createFromParcel(parcel: Parcel): SearchBannerEntity {
                                // The `!!` makes reading fail with a NullPointerException if the
                                // parcel holds a null string where image is expected.
                                return SearchBannerEntity(parcel.readString()!!, parcel.readInt())
                        }

                        override fun newArray(size: Int): Array<SearchBannerEntity?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
