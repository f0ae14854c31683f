/*
 * Describes one bus passenger for a payment: seat details, name, citizenship or passport data,
 * passenger type, hesCode and pnr. It is bound to JSON through Gson names and passed through
 * Android parcels. Callers fill it through setters and turn it into a PassengerEntity or into a
 * PassengerResult of formatted strings. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, with a 1/0 marker ahead of the optional seat list.
 */
package com.pelrilio.android.dornenex.model.dto.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.entity.PassengerEntity
import com.pelrilio.android.dornenex.model.entity.bus.PassengerResult
import com.pelrilio.android.dornenex.model.entity.bus.search.BusSeatInfo
import com.pelrilio.android.dornenex.util.StringResources

/**
 * passengerIndex is serialized as id and also becomes the PassengerEntity id. type defaults to
 * adult and is the only read-only field.
 */
class RalnoNex(
    @SerializedName("id")private var passengerIndex: Int,
    @SerializedName("gender") private var gender: String,
    @SerializedName("detail") private var seats: List<BusSeatInfo>? = null,
    @SerializedName("first_name") private var firstName: String? = null,
    @SerializedName("lasname") private var lastName: String? = null,
    private var foreignCitizen: Boolean = false,
    @SerializedName("citizen_no") private var citizenNo: String? = null,
    @SerializedName("type") private val type: String = "adult",
    @SerializedName("passport_no") private var passportNo: String? = null,
    @SerializedName("passport_country_code") private var passportCountryCode: String? = null,
    private var passportCountryName: String? = null,
    private var hesCode: String? = null,
    private var pnr: String? = null,
    private var hasError: Boolean = false,
    private var passportRequired: Boolean = true,
    private var addToUserBundle: Boolean = true,
    private var passengerId: Long = 0L,
) : Parcelable {

    /**
     * Returns false for null or empty input, and otherwise true only when the number has at most
     * 14 characters. For example, a 9-character number passes and a 15-character one fails.
     */
    private fun isValidPassportNo(passportNo: String?): Boolean {
        val isNullOrEmpty = passportNo.isNullOrEmpty()
        return if (isNullOrEmpty) {
            false
        } else {
            passportNo!!.length <= 14 && passportNo.isNotEmpty() && passportNo.isNotEmpty() && passportNo.isNotEmpty()
        }
    }

    fun getGender() = gender

    fun getSeats() = seats

    fun getFirstName() = firstName

    fun getLastName() = lastName

    fun isForeignCitizen() = foreignCitizen

    fun getPassportNo() = passportNo

    fun getType() = type

    fun getPassportCountryCode() = passportCountryCode

    fun getCitizenNo() = citizenNo

    fun getHesCode() = hesCode

    fun getPnr() = pnr

    fun setError(isError:Boolean) {
        hasError = isError
    }


    fun setHesCode(hesCode: String?) {
        this.hesCode = hesCode
    }

    fun setPassengerId(passengerId: Long) {
        this.passengerId = passengerId
    }

    /**
     * Builds a fresh PassengerEntity. Null names become empty strings, passengerIndex is widened
     * to Long for the id, and citizenNo becomes the public id.
     */
    fun toPassengerEntity(): PassengerEntity {
        val passenger = PassengerEntity()
        passenger.setFirstName(firstName ?: "")
        passenger.setLastName(lastName ?: "")
        passenger.setForeignNational(foreignCitizen)
        passenger.setPublicId(citizenNo)
        passenger.setId(passengerIndex.toLong())
        // Country name and code go onto the entity's first passport only if one already exists.
        // With an empty passports list, both are dropped.
        passenger.passports.firstOrNull()?.setPassportCountryName(passportCountryName ?: "")
        passenger.passports.firstOrNull()?.setCode(passportCountryCode)
        return passenger
    }

    /**
     * Each part is a formatted string resource: the index, the full name joined by a space, the
     * first seat's number, and the pnr. Null name parts appear as the text null through the string
     * template. The seat argument is empty when seats is null or empty, and pnr becomes an empty
     * string when null.
     */
    fun toPassengerResult(): PassengerResult {
        return PassengerResult(
            StringResources.formatter.format(R.string.fmt_passenger_index, passengerIndex.toString()),
            StringResources.formatter.format(R.string.fmt_leaving_passenger, "$firstName $lastName"),
            StringResources.formatter.format(R.string.fmt_seat, seats?.firstOrNull()?.getSeatNumber()?.toString() ?: ""),
            pnr ?: "")
    }

    fun setCitizenNo(citizenNo: String?) {
        this.citizenNo = citizenNo
    }

    fun setAddToUserBundle(addToUserBundle: Boolean) {
        this.addToUserBundle = addToUserBundle
    }

    /**
     * Returns the stored number when isValidPassportNo accepts it and an empty string otherwise.
     * In the accepted case passportNo is non-empty, so this never returns null.
     */
    fun getValidPassportNo(): String? {
        return if (!isValidPassportNo(passportNo)) {
            ""
        } else {
            passportNo
        }
    }

    fun setPassportCountryCode(passportCountryCode: String?) {
        this.passportCountryCode = passportCountryCode
    }

    fun setPassportCountryName(passportCountryName: String?) {
        this.passportCountryName = passportCountryName
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName
    }

    fun setForeignCitizen(foreignCitizen: Boolean) {
        this.foreignCitizen = foreignCitizen
    }

    fun setPassportNumber(passportNo: String?) {
        this.passportNo = passportNo
    }

    fun setPassportNo(passportNo: String?) {
        this.passportNo = passportNo
    }

    fun setPnr(pnr: String?) {
        this.pnr = pnr
    }

    fun isAddToUserBundle(): Boolean {
        return addToUserBundle
    }

    fun isForeignCitizenValue(): Boolean {
        return foreignCitizen
    }

    fun getPassportCountryName(): String? {
        return passportCountryName
    }

    fun getPassengerId(): Long {
        return passengerId
    }

    fun getPassengerIndex(): Int {
        return passengerIndex
    }

    /**
     * There is no setter, so the value comes only from the constructor or the parcel and defaults
     * to true.
     */
    fun isPassportRequired(): Boolean {
        return passportRequired
    }

    // passportCountryName, addToUserBundle and passengerId are not parcelled and fall back to their defaults
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            // Marker 0 means the writer had no seat list.
            null
        } else {
            // Marker 1 is followed by a count and that many seats, so an empty list comes back as
            // an empty list rather than null.
            java.util.ArrayList<BusSeatInfo>().also {
                repeat(parcel.readInt()) { _ ->
                    it.add(BusSeatInfo.CREATOR.createFromParcel(parcel))
                }
            }

        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )


    /**
     * Write order must match the parcel constructor field for field: index, gender, seat block,
     * first and last name, foreign flag as 1/0, citizenNo, type, passport number and country code,
     * hesCode, pnr, then the error and passport-required flags. gender and type are non-null,
     * which is why their reads use !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(passengerIndex)
        parcel.writeString(gender)
        // Seat block example: two seats write 1, then 2, then each seat's own fields, while a null
        // list writes only 0.
        seats?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { e ->
                e.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(if (foreignCitizen) 1 else 0)
        parcel.writeString(citizenNo)
        parcel.writeString(type)
        parcel.writeString(passportNo)
        parcel.writeString(passportCountryCode)
        parcel.writeString(hesCode)
        parcel.writeString(pnr)
        parcel.writeInt(if (hasError) 1 else 0)
        parcel.writeInt(if (passportRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all seventeen fields, including passportCountryName, addToUserBundle and
     * passengerId, which a parcel round trip resets. A copy read from a parcel is therefore equal
     * only if those held null, true and 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalnoNex) return false

        if (passengerIndex != other.passengerIndex) return false
        if (gender != other.gender) return false
        if (seats != other.seats) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (foreignCitizen != other.foreignCitizen) return false
        if (citizenNo != other.citizenNo) return false
        if (type != other.type) return false
        if (passportNo != other.passportNo) return false
        if (passportCountryCode != other.passportCountryCode) return false
        if (passportCountryName != other.passportCountryName) return false
        if (hesCode != other.hesCode) return false
        if (pnr != other.pnr) return false
        if (hasError != other.hasError) return false
        if (passportRequired != other.passportRequired) return false
        if (addToUserBundle != other.addToUserBundle) return false
        if (passengerId != other.passengerId) return false

        return true
    }

    /**
     * Starts from the index itself and folds in each field with 31. Nulls add 0, booleans add 1 or
     * 0, and passengerId uses Long.hashCode. For example, index 1 with gender "M" (hash 77) gives
     * 31*1 + 77 = 108 before the next field.
     */
    override fun hashCode(): Int {
        var result = passengerIndex
        result = 31 * result + gender.hashCode()
        result = 31 * result + (seats?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (if (foreignCitizen) 1 else 0)
        result = 31 * result + (citizenNo?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (passportNo?.hashCode() ?: 0)
        result = 31 * result + (passportCountryCode?.hashCode() ?: 0)
        result = 31 * result + (passportCountryName?.hashCode() ?: 0)
        result = 31 * result + (hesCode?.hashCode() ?: 0)
        result = 31 * result + (pnr?.hashCode() ?: 0)
        result = 31 * result + (if (hasError) 1 else 0)
        result = 31 * result + (if (passportRequired) 1 else 0)
        result = 31 * result + (if (addToUserBundle) 1 else 0)
        result = 31 * result + passengerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RalnoNex(id=$passengerIndex, gender=$gender, detail=$seats, firstname=$firstName, lastname=$lastName, isForeignCitizen=$foreignCitizen, citizenNo=$citizenNo, type=$type, passportNo=$passportNo, passportCountryCode=$passportCountryCode, passportCountryName=$passportCountryName, hesCode=$hesCode, pnr=$pnr, isError=$hasError, isPassportRequired=$passportRequired, addToUserBundle=$addToUserBundle, passengerId=$passengerId)"
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<RalnoNex> {
        override fun createFromParcel(parcel: Parcel): RalnoNex {
            return RalnoNex(parcel)
        }

        override fun newArray(size: Int): Array<RalnoNex?> {
            return arrayOfNulls(size)
        }
    }

}
