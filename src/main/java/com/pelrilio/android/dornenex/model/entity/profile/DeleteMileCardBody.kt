/*
 * Request body identifying a mileage card to delete by its integer id, sent to Gson as "id". It
 * parcels that single Int and reads it back, and defaults to 0 when constructed without arguments.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteMileCardBody(
    @SerializedName("id")
    private val mileCardId: Int = 0
) : Parcelable {
    /**
     * The whole parcel payload is this one Int, read back by readInt in the creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mileCardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteMileCardBody> = DeleteMileCardBodyCreator()
    }

    class DeleteMileCardBodyCreator : Parcelable.Creator<DeleteMileCardBody> {
        override fun createFromParcel(source: Parcel): DeleteMileCardBody {
            return DeleteMileCardBody(
                mileCardId = source.readInt())
        }

        override fun newArray(size: Int): Array<DeleteMileCardBody?> {
            return arrayOfNulls(size)
        }
    }
}
