/*
 * Models a record of bank name, card brand, program, type and CVV flag, whose private fields Gson
 * sets by reflection. Parcelling this class transfers only a single int marker.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BinEntity : Parcelable {
    @SerializedName("bankName")
    private val bankName: String? = null

    @SerializedName("cardBrand")
    private val cardBrand: String? = null

    @SerializedName("cardProgram")
    private val cardProgram: String? = null

    @SerializedName("cardType")
    private val cardType: String? = null

    @SerializedName("cvvRequired")
    private val cvvRequired: Boolean? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = BinEntityCreator()
    }

    class BinEntityCreator : Parcelable.Creator<BinEntity> {
        /**
         * The int read here is the one that writeToParcel stores. Because the parcel holds nothing
         * else for this object, every field of the returned object stays null.
         */
        override fun createFromParcel(source: Parcel): BinEntity {
            val binEntity = BinEntity()
            source.readInt()
            return binEntity
        }

        override fun newArray(size: Int): Array<BinEntity?> {
            return arrayOfNulls(size)
        }
    }
}
