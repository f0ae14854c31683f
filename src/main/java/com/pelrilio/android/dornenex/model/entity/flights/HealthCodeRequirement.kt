/*
 * Describes whether a health code is required, whether it is required for foreigners, which
 * passenger types it applies to, and an optional message. Each field is written to the Parcel in
 * declaration order and read back in the same order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HealthCodeRequirement(
    @SerializedName("is_require")
    val isRequire: Boolean?,

    @SerializedName("is_require_for_foreigners")
    val isRequireForForeigners: Boolean?,

    @SerializedName("required_passenger_types")
    val requiredPassengerTypes: List<String>?,

    @SerializedName("message")
    private val message: HealthCodeMessage?
) : Parcelable {

    /**
     * Each nullable Boolean takes a presence flag and then a 1 or 0 value, so false writes 1, 0
     * and null writes only 0. The passenger type list relies on writeStringList and
     * createStringArrayList to carry null themselves.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else HealthCodeMessage.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isRequire == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequire==true) 1 else 0)
        }

        if (isRequireForForeigners == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequireForForeigners==true) 1 else 0)
        }
        parcel.writeStringList(requiredPassengerTypes)
        // The message is written only after a 1 flag, and the reader calls HealthCodeMessage's
        // CREATOR only when it sees that flag.
        if (message == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthCodeRequirement> {
        override fun createFromParcel(parcel: Parcel): HealthCodeRequirement {
            return HealthCodeRequirement(parcel)
        }

        override fun newArray(size: Int): Array<HealthCodeRequirement?> {
            return arrayOfNulls(size)
        }
    }
}
