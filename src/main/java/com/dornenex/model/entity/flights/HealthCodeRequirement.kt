/*
 * Describes whether a health code is required, whether it is required for foreigners, which
 * passenger types need it and which message to show. Gson fills these from the JSON. Each nullable
 * Boolean and the message are parcelled as a presence int followed by the value. The passenger
 * type list uses the platform string-list encoding, which keeps null. The creator reads the four
 * fields back in the same order.
 */
package com.dornenex.model.entity.flights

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
        val message: HealthCodeMessage?

) : Parcelable {

    // Parcel implimentation

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes one or two ints: 0 alone means null, while 1 followed by 1 or 0
        // means true or false. For example, false writes 1, 0.
        when (isRequire) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isRequire) 1 else 0)
            }
        }

        when (isRequireForForeigners) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isRequireForForeigners) 1 else 0)
            }
        }

        parcel.writeStringList(requiredPassengerTypes)

        when (message) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                message.writeToParcel(parcel,flags)
            }
        }
    }

    class HealthCodeRequirementCreator : Parcelable.Creator<HealthCodeRequirement> {
        override fun createFromParcel(parcel: Parcel): HealthCodeRequirement {
            // Constructor arguments are evaluated left to right, so these inline reads consume the
            // parcel in the same order as the writes in writeToParcel.
            return HealthCodeRequirement(
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> if (parcel.readInt() == 0) false else true
                    },
                    parcel.createStringArrayList(),
                    when(parcel.readInt()) {
                        0 -> null
                        else -> HealthCodeMessage.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<HealthCodeRequirement?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthCodeRequirement> = HealthCodeRequirementCreator()
    }

}
