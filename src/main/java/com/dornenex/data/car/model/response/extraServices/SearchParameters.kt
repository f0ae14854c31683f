/*
 * Holds the parameters of a car search. Gson fills it from the JSON keys named in the annotations,
 * and it moves between Android components as a Parcelable. Two getters reformat the pick-up and
 * drop-off dates, and a third builds a route label from the location names. Equality, hashing and
 * the text form cover all twenty-one constructor fields. writeToParcel and
 * CREATOR.createFromParcel share one field order and one null-flag scheme, so a change to either
 * must be mirrored in the other.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import app.date.DateFormats
import app.date.DateParser
import com.dornenex.data.car.model.response.search.CarSearchPaginationResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves its field null. Only driverAge is
 * a var and can change after parsing. The private fields are read only by this class's own
 * equality, hashing, text and parcel code.
 */
class SearchParameters(
    @SerializedName("countryCode") private val countryCode: String?,
    @SerializedName("currency") private val currency: String?,
    @SerializedName("dropOffDate") val dropOffDate: String?,
    @SerializedName("dropOffLocation") val dropOffLocation: String?,
    @SerializedName("dropOffLocationName") val dropOffLocationName: String?,
    @SerializedName("environment") private val environment: String?,
    @SerializedName("filters") private val filters: Filters?,
    @SerializedName("isMonthly") private val isMonthly: Boolean?,
    @SerializedName("isPastTimeSearch") private val isPastTimeSearch: Boolean?,
    @SerializedName("locationType") private val locationType: String?,
    @SerializedName("month") val month: Int?,
    @SerializedName("pagination") private val pagination: CarSearchPaginationResponse?,
    @SerializedName("pickUpDate") val pickUpDate: String?,
    @SerializedName("pickUpLocation") val pickUpLocation: String?,
    @SerializedName("pickUpLocationName") val pickUpLocationName: String?,
    @SerializedName("requestId") private val requestId: String?,
    @SerializedName("requestTime") private val requestTime: String?,
    @SerializedName("requestType") private val requestType: String?,
    @SerializedName("saleType") private val saleType: String?,
    @SerializedName("trip") private val trip: String?,
    @SerializedName("driverAge") var driverAge: Int?
) : Parcelable {

    /**
     * Recomputed on every read by passing the raw pickUpDate to DateParser.reformatDate with the
     * input and output patterns from DateFormats. A null or unparseable date gives whatever that
     * parser returns.
     */
    val formattedPickUpDate: String?
        get() = DateParser.reformatDate(pickUpDate, DateFormats.inputDatePattern(), DateFormats.outputDatePattern())

    /**
     * Same conversion as formattedPickUpDate, applied to dropOffDate and recomputed on every read.
     */
    val formattedDropOffDate: String?
        get() = DateParser.reformatDate(dropOffDate, DateFormats.inputDatePattern(), DateFormats.outputDatePattern())

    // Falls back to the pick-up location when no drop-off location name is set.
    val routeLabel: String?
        get() {
            val from = pickUpLocationName
            // Example: with a pick-up name of "Airport" and no drop-off name, to becomes "Airport"
            // and the label reads "Airport > Airport".
            val to = dropOffLocationName ?: pickUpLocationName

            return "$from > $to"
        }

    /**
     * Compares every constructor field in declaration order and returns false at the first
     * difference. A new field must be added here, in hashCode and in both parcel methods to keep
     * them in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check rejects null and other types, and it smart-casts other so that its private
        // fields can be read below.
        if (other !is SearchParameters) return false
        if (countryCode != other.countryCode) return false
        if (currency != other.currency) return false
        if (dropOffDate != other.dropOffDate) return false
        if (dropOffLocation != other.dropOffLocation) return false
        if (dropOffLocationName != other.dropOffLocationName) return false
        if (environment != other.environment) return false
        if (filters != other.filters) return false
        if (isMonthly != other.isMonthly) return false
        if (isPastTimeSearch != other.isPastTimeSearch) return false
        if (locationType != other.locationType) return false
        if (month != other.month) return false
        if (pagination != other.pagination) return false
        if (pickUpDate != other.pickUpDate) return false
        if (pickUpLocation != other.pickUpLocation) return false
        if (pickUpLocationName != other.pickUpLocationName) return false
        if (requestId != other.requestId) return false
        if (requestTime != other.requestTime) return false
        if (requestType != other.requestType) return false
        if (saleType != other.saleType) return false
        if (trip != other.trip) return false
        if (driverAge != other.driverAge) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value yields 0 for null, so an instance with every field
        // null hashes to 0. Each step multiplies the running value by 31 and adds the next field's
        // hash. It uses the same fields as equals, so equal objects get equal hashes.
        var result = countryCode.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + dropOffDate.hashCode()
        result = 31 * result + dropOffLocation.hashCode()
        result = 31 * result + dropOffLocationName.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + isMonthly.hashCode()
        result = 31 * result + isPastTimeSearch.hashCode()
        result = 31 * result + locationType.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + pagination.hashCode()
        result = 31 * result + pickUpDate.hashCode()
        result = 31 * result + pickUpLocation.hashCode()
        result = 31 * result + pickUpLocationName.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + requestType.hashCode()
        result = 31 * result + saleType.hashCode()
        result = 31 * result + trip.hashCode()
        result = 31 * result + driverAge.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchParameters(countryCode=$countryCode, currency=$currency, dropOffDate=$dropOffDate, " +
            "dropOffLocation=$dropOffLocation, dropOffLocationName=$dropOffLocationName, " +
            "environment=$environment, filters=$filters, isMonthly=$isMonthly, " +
            "isPastTimeSearch=$isPastTimeSearch, locationType=$locationType, month=$month, " +
            "pagination=$pagination, pickUpDate=$pickUpDate, pickUpLocation=$pickUpLocation, " +
            "pickUpLocationName=$pickUpLocationName, requestId=$requestId, requestTime=$requestTime, " +
            "requestType=$requestType, saleType=$saleType, trip=$trip, driverAge=$driverAge)"
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that the Android Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SearchParameters> {
        override fun createFromParcel(parcel: Parcel): SearchParameters {
            // Arguments are read by position, in exactly the order writeToParcel writes them. For
            // each flagged field, an int of 0 means null; otherwise the value follows. Booleans
            // arrive as a second int, where nonzero means true. Swapping two reads shifts every
            // later value.
            return SearchParameters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Filters.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else CarSearchPaginationResponse.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null }
            )
        }

        /**
         * Used by the framework to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SearchParameters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcelled data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight to writeString, which records null itself. Every other nullable field is
     * preceded by a presence int: 0 for null, 1 when a value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(currency)
        dest.writeString(dropOffDate)
        dest.writeString(dropOffLocation)
        dest.writeString(dropOffLocationName)
        dest.writeString(environment)
        if (filters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested Parcelables are written inline after the flag, so createFromParcel must call
            // their CREATOR directly at the same position.
            filters.writeToParcel(dest, flags)
        }
        if (isMonthly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: isMonthly true writes 1 then 1, false writes 1 then 0, and null writes only
            // 0.
            dest.writeInt(if (isMonthly!!) 1 else 0)
        }
        if (isPastTimeSearch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPastTimeSearch!!) 1 else 0)
        }
        dest.writeString(locationType)
        if (month == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(month!!)
        }
        if (pagination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written inline like filters, so the reader calls CarSearchPaginationResponse.CREATOR
            // right after a nonzero flag.
            pagination.writeToParcel(dest, flags)
        }
        dest.writeString(pickUpDate)
        dest.writeString(pickUpLocation)
        dest.writeString(pickUpLocationName)
        dest.writeString(requestId)
        dest.writeString(requestTime)
        dest.writeString(requestType)
        dest.writeString(saleType)
        dest.writeString(trip)
        // driverAge is a var, so the value parcelled here is whatever it holds at write time,
        // which may differ from the parsed value.
        if (driverAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(driverAge!!)
        }
    }
}
