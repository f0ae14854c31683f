/*
 * Carries booking requirement flags for a flight, read from JSON and parcelled by hand. Booleans
 * are written as the ints 1 or 0, and the two nullable fields each get a leading presence flag.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailInfos(
    @SerializedName("citizen_id_required")
    val citizenIdRequired: Boolean,

    @SerializedName("frequent_flyer_no_program")
    val frequent_flyer_no_program: String,

    @SerializedName("is_reservable")
    val reservable: Boolean,

    @SerializedName("is_passport_required")
    val passportRequired: Boolean,

    @SerializedName("is_address_required")
    val addressRequired: Boolean,

    @SerializedName("is_passport_required_for_foreigners")
    val passportRequiredForForeigners: Boolean,

    @SerializedName("only_accept_local_citizen")
    val onlyAcceptLocalCitizen: Boolean,

    @SerializedName("health_code_requirement")
    val healthCodeRequirement: HealthCodeRequirement?,

    @SerializedName("citizen_document_expire_date")
    val citizenDocumentExpireDate: Boolean?
) : Parcelable {
    /**
     * Reads fields in declaration order, treating any nonzero int as true; the frequent flyer
     * string is asserted non-null, so a null written there throws on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else  HealthCodeRequirement.CREATOR.createFromParcel(parcel)},
        parcel.readInt().let {
            // A 0 presence flag means null; otherwise the next int holds the value, so true, false
            // and null all survive the round trip.
            if (it == 0) null
            else parcel.readInt() != 0
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (citizenIdRequired) 1 else 0)
        dest.writeString(frequent_flyer_no_program)
        dest.writeInt(if (reservable) 1 else 0)
        dest.writeInt(if (passportRequired) 1 else 0)
        dest.writeInt(if (addressRequired) 1 else 0)
        dest.writeInt(if (passportRequiredForForeigners) 1 else 0)
        dest.writeInt(if (onlyAcceptLocalCitizen) 1 else 0)

        // The presence flag comes before the nested object so the reader knows whether to parse
        // it.
        if (healthCodeRequirement == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            healthCodeRequirement.writeToParcel(dest, flags)
        }

        // Writes two ints when a value is present, the flag and then the value, and one int when
        // it is null.
        if (citizenDocumentExpireDate == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (citizenDocumentExpireDate) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailInfos> {
        override fun createFromParcel(parcel: Parcel): FlightDetailInfos {
            return FlightDetailInfos(parcel)
        }

        override fun newArray(size: Int): Array<FlightDetailInfos?> {
            return arrayOfNulls(size)
        }
    }
}
