/*
 * Describes one bus passenger: identity, citizenship or passport data, seat details and shuttle or
 * service choices. Gson maps only the annotated properties to snake_case keys; the rest keep their
 * property names. The Parcel constructor and writeToParcel move fields in one fixed order, with
 * the seat-detail list preceded by a presence flag and a size, while three properties are rebuilt
 * from defaults. toEntity copies a subset into a PassengerEntity.
 */
package com.dornenex.model.dto.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.google.gson.annotations.SerializedName


/**
 * The hand-written equals, hashCode and toString replace the data-class versions; copy and
 * componentN functions are still generated.
 */
data class RalnoNex(

    @SerializedName("id")
    val id : Int,

    @SerializedName("gender")
    val gender: String,

    @SerializedName("detail")
    val details: List<BusSeatInfo>? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    val foreignCitizen: Boolean = false,

    @SerializedName("citizen_no")
    val citizenNo: String ?= null,

    @SerializedName("type")
    val type: String = "adult",

    @SerializedName("passport_no")
    val passportNo : String ?= null,

    @SerializedName("passport_country_code")
    val passportCountryCode : String ?= null,

    val passportCountryName : String ?= null,

    var hesCode : String ?= null,

    var pnr : String ?= null,

    var error : Boolean = false,

    val passportRequired : Boolean = true,

    var addToUserBundle : Boolean = true,

    val passengerId : Long = 0L,

    val boardingShuttleCode : String ?= null,

    val dropOffShuttleCode : String ?= null,

    val boardingService : String ?= null,

    val dropOffService : String ?= null,

    ):Parcelable{

    // passportCountryName, addToUserBundle and passengerId are not parcelled and fall back to their defaults
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            // A 0 flag means details was null when written, so null and an empty list stay
            // distinct across parcelling.
            null
        } else {
            // For two seats the writer emits 1, then 2, then each seat's fields; the reader reads
            // flag 1, size 2, then calls createFromParcel twice.
            val size = parcel.readInt()
            val list = ArrayList<BusSeatInfo>(size)
            for (index in 0 until size) {
                // Each BusSeatInfo is read inline, so it must consume exactly what its own
                // writeToParcel wrote, or every later field shifts.
                list.add(BusSeatInfo.CREATOR.createFromParcel(parcel))
            }
            list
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
        parcel.readInt() != 0,
        true,
        0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    ) {
    }

    /**
     * This write order must mirror the Parcel constructor's read order; adding a parcelled field
     * means inserting a write here and a read there at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(gender)
        // The int flag written first tells the reader whether a size and seat entries follow.
        if (details==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            details.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Booleans go out as 1 or 0, and the reader turns them back with != 0.
        parcel.writeInt(if (foreignCitizen) 1 else 0)
        parcel.writeString(citizenNo)
        // type is non-null, and the reader restores it with !!, as it does for gender.
        parcel.writeString(type)
        parcel.writeString(passportNo)
        parcel.writeString(passportCountryCode)
        // hesCode and pnr are written between passportCountryCode and error; the reader skips
        // passportCountryName at this point and passes null instead.
        parcel.writeString(hesCode)
        parcel.writeString(pnr)
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeInt(if (passportRequired) 1 else 0)
        parcel.writeString(boardingShuttleCode)
        parcel.writeString(dropOffShuttleCode)
        parcel.writeString(boardingService)
        parcel.writeString(dropOffService)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RalnoNex> {
        override fun createFromParcel(parcel: Parcel): RalnoNex {
            return RalnoNex(parcel)
        }

        override fun newArray(size: Int): Array<RalnoNex?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Several labels differ from the property names, such as detail, firstname, isForeignCitizen
     * and isError.
     */
    override fun toString(): String {
        return "RalnoNex(" +
                "id=$id, " +
                "gender=$gender, " +
                "detail=$details, " +
                "firstname=$firstName, " +
                "lastname=$lastName, " +
                "isForeignCitizen=$foreignCitizen, " +
                "citizenNo=$citizenNo, " +
                "type=$type, " +
                "passportNo=$passportNo, " +
                "passportCountryCode=$passportCountryCode, " +
                "passportCountryName=$passportCountryName, " +
                "hesCode=$hesCode, " +
                "pnr=$pnr, " +
                "isError=$error, " +
                "isPassportRequired=$passportRequired, " +
                "addToUserBundle=$addToUserBundle, " +
                "passengerId=$passengerId, " +
                "boardingShuttleCode=$boardingShuttleCode, " +
                "dropOffShuttleCode=$dropOffShuttleCode, " +
                "boardingService=$boardingService, " +
                "dropOffService=$dropOffService)"
    }

    /**
     * Every property is compared, including the three that are not parcelled, so an original with
     * a non-null passportCountryName, addToUserBundle false or passengerId other than 0 is not
     * equal to its unparcelled copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalnoNex) return false

        if (id != other.id) return false
        if (gender != other.gender) return false
        if (details != other.details) return false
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
        if (error != other.error) return false
        if (passportRequired != other.passportRequired) return false
        if (addToUserBundle != other.addToUserBundle) return false
        if (passengerId != other.passengerId) return false
        if (boardingShuttleCode != other.boardingShuttleCode) return false
        if (dropOffShuttleCode != other.dropOffShuttleCode) return false
        if (boardingService != other.boardingService) return false
        if (dropOffService != other.dropOffService) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id itself; nullable fields add 0 when null, and each Boolean adds 1231 for
        // true or 1237 for false.
        var result = id
        result = 31 * result + gender.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + foreignCitizen.hashCode()
        result = 31 * result + (citizenNo?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (passportNo?.hashCode() ?: 0)
        result = 31 * result + (passportCountryCode?.hashCode() ?: 0)
        result = 31 * result + (passportCountryName?.hashCode() ?: 0)
        result = 31 * result + (hesCode?.hashCode() ?: 0)
        result = 31 * result + (pnr?.hashCode() ?: 0)
        result = 31 * result + error.hashCode()
        result = 31 * result + passportRequired.hashCode()
        result = 31 * result + addToUserBundle.hashCode()
        // Long.hashCode folds the high and low 32 bits together.
        result = 31 * result + passengerId.hashCode()
        result = 31 * result + (boardingShuttleCode?.hashCode() ?: 0)
        result = 31 * result + (dropOffShuttleCode?.hashCode() ?: 0)
        result = 31 * result + (boardingService?.hashCode() ?: 0)
        result = 31 * result + (dropOffService?.hashCode() ?: 0)
        return result
    }

    /**
     * Null names become "", citizenNo goes to publicId and id is widened to Long. The passport
     * country fields are set only when firstOrNull returns non-null; otherwise they are dropped
     * without error.
     */
    fun toEntity(): PassengerEntity {
        val passengerEntity = PassengerEntity()
        passengerEntity.firstName = firstName ?: ""
        passengerEntity.lastName = lastName ?: ""
        passengerEntity.foreignNationals = foreignCitizen
        passengerEntity.publicId = citizenNo
        // The entity's passengerId comes from id, not from this class's own passengerId property.
        passengerEntity.passengerId = id.toLong()
        // passportCountryName is never restored from a Parcel, so on an unparcelled instance this
        // writes "".
        passengerEntity.passports.firstOrNull()?.passportCountryName = passportCountryName ?: ""
        passengerEntity.passports.firstOrNull()?.code = passportCountryCode

        return passengerEntity
    }
}
