/*
 * Carries the search parameters that Gson reads from a thank-you response, and lets Android pass
 * them between components through a Parcel. Gson maps the JSON keys through @SerializedName. The
 * Parcel constructor must read fields in the same order and with the same encoding that
 * writeToParcel uses, or every later field is misread. CREATOR is how the framework rebuilds an
 * instance. Only the two dates and the two location names can be read from outside the class.
 */
package com.dornenex.data.car.model.response.thankYou

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.data.car.model.response.search.CarSearchPaginationResponse
import com.google.gson.annotations.SerializedName

data class ThankYouSearchParameters(
    @SerializedName("countryCode") private val countryCode: String?,
    @SerializedName("currency") private val currency: String?,
    @SerializedName("dropOffDate") val dropOffDate: String?,
    @SerializedName("dropOffLocation") private val dropOffLocation: String?,
    @SerializedName("dropOffLocationName") val dropOffLocationName: String?,
    @SerializedName("environment") private val environment: String?,
    @SerializedName("isMonthly") private val isMonthly: Boolean?,
    @SerializedName("isPastTimeSearch") private val isPastTimeSearch: Boolean?,
    @SerializedName("locationType") private val locationType: String?,
    @SerializedName("month") private val month: Int?,
    @SerializedName("pagination") private val pagination: CarSearchPaginationResponse?,
    @SerializedName("pickUpDate") val pickUpDate: String?,
    @SerializedName("pickUpLocation") private val pickUpLocation: String?,
    @SerializedName("pickUpLocationName") val pickUpLocationName: String?,
    @SerializedName("requestId") private val requestId: String?,
    @SerializedName("requestTime") private val requestTime: String?,
    @SerializedName("requestType") private val requestType: String?,
    @SerializedName("saleType") private val saleType: String?,
    @SerializedName("trip") private val trip: String?,
    @SerializedName("cache") private val cache: Boolean?,
    @SerializedName("dropOffLocationType") private val dropOffLocationType: String?,
): Parcelable {

    /**
     * Reads fields in declaration order, matching writeToParcel. Each nullable Boolean, Int or
     * pagination value first reads a presence flag: 0 gives null, and otherwise the value follows.
     * For example, isMonthly=false is stored as 1,0 and read back as false, while null is stored
     * as a single 0. Adding or reordering a field means changing both methods the same way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()
        ) {
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(currency)
        parcel.writeString(dropOffDate)
        parcel.writeString(dropOffLocation)
        parcel.writeString(dropOffLocationName)
        parcel.writeString(environment)
        // Stores the presence flag 1, then 1 for true or 0 for false, so three states fit in at
        // most two ints.
        isMonthly.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); if (it) parcel.writeInt(1) else parcel.writeInt(0) } }
        isPastTimeSearch.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); if (it) parcel.writeInt(1) else parcel.writeInt(0) } }
        parcel.writeString(locationType)
        // The flag sits apart from the value, so month 0 is written 1,0 and comes back as 0, not
        // null.
        month.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it) } }
        // Pagination writes its own fields here and is rebuilt by its own CREATOR, so its layout
        // must also stay consistent with itself.
        pagination.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        parcel.writeString(pickUpDate)
        parcel.writeString(pickUpLocation)
        parcel.writeString(pickUpLocationName)
        parcel.writeString(requestId)
        parcel.writeString(requestTime)
        parcel.writeString(requestType)
        parcel.writeString(saleType)
        parcel.writeString(trip)
        cache.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); if (it) parcel.writeInt(1) else parcel.writeInt(0) } }
        parcel.writeString(dropOffLocationType)

    }

    /**
     * No file descriptors are written, so the contents bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this object through the name CREATOR to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ThankYouSearchParameters> {
        override fun createFromParcel(parcel: Parcel): ThankYouSearchParameters {
            return ThankYouSearchParameters(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ThankYouSearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
