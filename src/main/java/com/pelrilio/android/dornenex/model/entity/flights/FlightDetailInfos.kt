/*
 * Carries a flight's passenger document and booking rules as read by Gson, and flattens them into
 * a Parcel. Each Boolean is written as an int, 1 for true and 0 for false, and the nullable fields
 * carry a presence marker first. createFromParcel must therefore read the fields in exactly the
 * order writeToParcel writes them, or every later value shifts.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailInfos(
    @SerializedName("citizen_id_required") val isCitizenIdRequired: Boolean,
    @SerializedName("frequent_flyer_no_program") val frequentFlyerNoProgram: String,
    @SerializedName("is_reservable") val isReservable: Boolean,
    @SerializedName("is_passport_required") val isPassportRequired: Boolean,
    @SerializedName("is_address_required") val isAddressRequired: Boolean,
    @SerializedName("is_passport_required_for_foreigners") val isPassportRequiredForForeigners: Boolean,
    @SerializedName("only_accept_local_citizen") private val onlyAcceptLocalCitizen: Boolean,
    @SerializedName("health_code_requirement") val healthCodeRequirement: HealthCodeRequirement?,
    @SerializedName("citizen_document_expire_date") val citizenDocumentExpireDate: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCitizenIdRequired) 1 else 0)
        parcel.writeString(frequentFlyerNoProgram)
        parcel.writeInt(if (isReservable) 1 else 0)
        parcel.writeInt(if (isPassportRequired) 1 else 0)
        parcel.writeInt(if (isAddressRequired) 1 else 0)
        parcel.writeInt(if (isPassportRequiredForForeigners) 1 else 0)
        parcel.writeInt(if (onlyAcceptLocalCitizen) 1 else 0)
        // A null health code requirement writes only the 0 marker; otherwise 1 precedes the nested
        // item's own fields.
        if (healthCodeRequirement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            healthCodeRequirement.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, true
        // writes 1 then 1, keeping the three states apart.
        if (citizenDocumentExpireDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (citizenDocumentExpireDate) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailInfos> {
        override fun createFromParcel(parcel: Parcel): FlightDetailInfos {
            // frequentFlyerNoProgram is asserted non-null, so a null string at that position in
            // the parcel throws.
            return FlightDetailInfos(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else HealthCodeRequirement.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlightDetailInfos?> {
            return arrayOfNulls(size)
        }
    }
}
