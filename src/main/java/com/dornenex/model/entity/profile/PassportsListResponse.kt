/*
 * Holds one page of passports with its paging counts and copies it through a Parcel. writeToParcel
 * writes the three paging ints and the passport count, then each PassportResponse inline.
 * createFromParcel reads the count and calls PassportResponse.createFromParcel that many times, so
 * the two sides stay in step.
 */
package com.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PassportsListResponse(
    @SerializedName("currentPage") private val currentPage: Int,
    @SerializedName("totalPage") private val totalPage: Int,
    @SerializedName("totalItem") private val totalItem: Int,
    @SerializedName("passports") val passports: List<PassportResponse>
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        p1: Int
    ) {
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPage)
        parcel.writeInt(totalItem)
        // With three passports the parcel holds four ints and then three passport blocks. No type
        // tag is written, so the reader must know the element type.
        parcel.writeInt(passports.size)
        passports.forEach { item ->
            item.writeToParcel(parcel,p1)
        }
    }

    companion object CREATOR : Parcelable.Creator<PassportsListResponse> {
        override fun createFromParcel(parcel: Parcel): PassportsListResponse {
            val currentPage = parcel.readInt()
            val totalPage = parcel.readInt()
            val totalItem = parcel.readInt()
            val size = parcel.readInt()
            val list = mutableListOf<PassportResponse>()
            // A count of zero runs the loop no times and gives an empty passports list.
            for(i in 0 until  size){
                list.add(PassportResponse.createFromParcel(parcel))
            }
            return PassportsListResponse(currentPage,totalPage,totalItem,list)
        }

        override fun newArray(size: Int): Array<PassportsListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
