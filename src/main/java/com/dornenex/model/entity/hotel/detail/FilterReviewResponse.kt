/*
 * Wraps a response body from the "data", "message", "status" and "userMessage" keys and makes it
 * Parcelable. The nested FilterData is written in place through its own writeToParcel after a 0/1
 * flag. No class name goes into the parcel, so the creator calls FilterData.CREATOR directly. The
 * three strings follow without flags.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterReviewResponse(
    @SerializedName("data")
    val filterData: FilterData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("userMessage")
    val userMessage: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.filterData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.filterData.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.message)
        parcel.writeString(this.status)
        parcel.writeString(this.userMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class FilterReviewResponseParcelCreator : Parcelable.Creator<FilterReviewResponse> {
        override fun createFromParcel(parcel: Parcel): FilterReviewResponse {
            return FilterReviewResponse(
                if (parcel.readInt() == 0) null else FilterData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterReviewResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterReviewResponse> = FilterReviewResponseParcelCreator()
    }
}
