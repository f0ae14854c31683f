/*
 * Holds one passenger's details for flight requests, keyed for Gson by SerializedName and
 * parcelled field by field. writeToParcel and CREATOR.createFromParcel share one fixed field
 * order. The ancillaries list is written as a count followed by each FlightPassengerAncillary
 * record, using that class's own parcel methods. Required strings are read with `!!`. The passport
 * fields and citizenDocumentExpireDate are read without it, so a written null comes back as null.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * citizenDocumentExpireDate has no default and comes after the defaulted parameters. A caller that
 * relies on any of those defaults must therefore pass it by name.
 */
class FlightPassenger(
    @SerializedName("birthdate")
    val birthdate: String,

    @SerializedName("firstname")
    val firstname: String,

    @SerializedName("gender")
    val gender: String,

    @SerializedName("lastname")
    val lastname: String,

    @SerializedName("passengerType")
    private var passengerType: String,

    @SerializedName("publicId")
    var publicId: String,

    @SerializedName("foreignNationals")
    private val foreignNationals: Boolean,

    @SerializedName("frequent_flyer_no")
    private val frequentFlyerNo: String,

    @SerializedName("skip_user_bundle")
    private val skipUserBundle: Boolean,

    @SerializedName("ancillaries")
    val ancillaries: List<FlightPassengerAncillary> = ArrayList(),

    @SerializedName("passportNo")
    private val passportNo: String? = null,

    @SerializedName("passportExpiry")
    private val passportExpiry: String? = null,

    @SerializedName("passportCountry")
    private val passportCountry: String? = null,

    @SerializedName("health_code")
    private val healthCode: String = "",

    @SerializedName("citizen_document_expire_date")
    private var citizenDocumentExpireDate: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightPassenger> = object : Parcelable.Creator<FlightPassenger> {
            override fun createFromParcel(parcel: Parcel): FlightPassenger {
                val birthdate = parcel.readString()!!
                val firstname = parcel.readString()!!
                val gender = parcel.readString()!!
                val lastname = parcel.readString()!!
                val passengerType = parcel.readString()!!
                val publicId = parcel.readString()!!
                // Stored as an int by writeToParcel. Any non-zero value reads as true.
                val foreignNationals = parcel.readInt() != 0
                val frequentFlyerNo = parcel.readString()!!
                val skipUserBundle = parcel.readInt() != 0
                // Reads the count first, then that many ancillaries. A count of 0 yields an empty
                // list with no records read.
                val ancillariesSize = parcel.readInt()
                val ancillaries = ArrayList<FlightPassengerAncillary>(ancillariesSize)
                for (i in 0 until ancillariesSize) {
                    ancillaries.add(FlightPassengerAncillary.CREATOR.createFromParcel(parcel))
                }
                // No `!!` here: writeString accepts null and readString returns it, so absent
                // passport data is restored as null.
                val passportNo = parcel.readString()
                val passportExpiry = parcel.readString()
                val passportCountry = parcel.readString()
                // healthCode is non-null, so a null string at this position throws at `!!`. Data
                // from writeToParcel always has a value here.
                val healtCode = parcel.readString()!!
                val citizenDocumentExpireDate = parcel.readString()
                // Positional arguments must follow the constructor's declaration order, so the
                // restored defaults come from the parcel, not from the constructor.
                return FlightPassenger(
                    birthdate, firstname, gender, lastname, passengerType, publicId,
                    foreignNationals, frequentFlyerNo, skipUserBundle, ancillaries,
                    passportNo, passportExpiry, passportCountry, healtCode, citizenDocumentExpireDate
                )
            }

            override fun newArray(size: Int): Array<FlightPassenger?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthdate)
        parcel.writeString(firstname)
        parcel.writeString(gender)
        parcel.writeString(lastname)
        parcel.writeString(passengerType)
        parcel.writeString(publicId)
        parcel.writeInt(if (foreignNationals) 1 else 0)
        parcel.writeString(frequentFlyerNo)
        parcel.writeInt(if (skipUserBundle) 1 else 0)
        // ancillaries has no null flag because the property is non-null. Two ancillaries write 2,
        // then the flightId and ancillaryId of each.
        parcel.writeInt(ancillaries.size)
        for (ancillary in ancillaries) {
            ancillary.writeToParcel(parcel, flags)
        }
        // These three may be null. writeString handles that, and the reader keeps the null.
        parcel.writeString(passportNo)
        parcel.writeString(passportExpiry)
        parcel.writeString(passportCountry)
        parcel.writeString(healthCode)
        parcel.writeString(citizenDocumentExpireDate)
    }
}
