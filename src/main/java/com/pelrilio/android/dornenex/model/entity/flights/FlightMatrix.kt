/*
 * Holds one priced flight combination parsed from JSON by Gson through its SerializedName keys,
 * and lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order. The private Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order, so the two must always be edited together. equals, hashCode and toString are
 * written out by hand and cover every constructor property.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class FlightMatrix(
    @SerializedName("id")
    val flightId: String,

    @SerializedName("price")
    val price: PriceBreakDown,

    @SerializedName("departure_ids")
    var departureIds: List<String>,

    @SerializedName("return_ids")
    var returnIds: List<String>,

    @SerializedName("average_price")
    val averagePrice: PriceBreakDown,

    @SerializedName("departure_time_token")
    private val departureTimeToken: Double,

    @SerializedName("arrive_time_token")
    private val arriveTimeToken: Double,

    @SerializedName("matching_flights")
    val matchingFlights: Map<String, ProviderPackagesData>?,

    @SerializedName("booking_providers")
    val bookingProviders: List<String>
) : Parcelable {
    private val gson = Gson()
    private val mapType: Type = object : TypeToken<Map<String, ProviderPackagesData>>() {}.type

    /**
     * Reads fields in the order writeToParcel writes them. Because of the !! calls, a parcel
     * holding null for a non-null field fails here with a NullPointerException instead of
     * producing a half-built object.
     */
    private constructor(parcel: Parcel) : this(
        flightId = parcel.readString()!!,
        price = PriceBreakDown.CREATOR.createFromParcel(parcel),
        departureIds = parcel.createStringArrayList()!!,
        returnIds = parcel.createStringArrayList()!!,
        averagePrice = PriceBreakDown.CREATOR.createFromParcel(parcel),
        departureTimeToken = parcel.readDouble(),
        arriveTimeToken = parcel.readDouble(),
        matchingFlights = with(parcel) {
            // A leading 0 means the map was null and ends this field. Otherwise a count follows,
            // then that many key and value pairs, so a map of two entries is read as 1, 2, key,
            // data, key, data.
            if (readInt() == 0) null else {
                val count = readInt()
                // A LinkedHashMap sized to the count keeps the entries in the order they were
                // written.
                LinkedHashMap<String, ProviderPackagesData>(count).apply {
                    repeat(count) {
                        set(
                            readString()!!,
                            ProviderPackagesData.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            }
        },
        bookingProviders = parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightId)
        price.writeToParcel(parcel, flags)
        parcel.writeStringList(departureIds)
        parcel.writeStringList(returnIds)
        averagePrice.writeToParcel(parcel, flags)
        parcel.writeDouble(departureTimeToken)
        parcel.writeDouble(arriveTimeToken)
        // The presence flag lets null and an empty map come back different: null writes only 0,
        // while an empty map writes 1 then 0.
        if (matchingFlights == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(matchingFlights.size)
            for ((key, value) in matchingFlights) {
                parcel.writeString(key)
                value.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(bookingProviders)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightMatrix> {
        override fun createFromParcel(parcel: Parcel): FlightMatrix {
            return FlightMatrix(parcel)
        }

        override fun newArray(size: Int): Array<FlightMatrix?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Doubles are compared with compareTo rather than ==. So two NaN tokens count as equal, and
     * 0.0 differs from -0.0, which agrees with the Double.hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightMatrix) return false
        if (this.flightId != other.flightId) return false
        if (this.price != other.price) return false
        if (this.departureIds != other.departureIds) return false
        if (this.returnIds != other.returnIds) return false
        if (this.averagePrice != other.averagePrice) return false
        if (this.departureTimeToken.compareTo(other.departureTimeToken) != 0) return false
        if (this.arriveTimeToken.compareTo(other.arriveTimeToken) != 0) return false
        if (this.matchingFlights != other.matchingFlights) return false
        if (this.bookingProviders != other.bookingProviders) return false
        return true
    }

    /**
     * Combines every field that equals compares, using the usual multiply-by-31 scheme; a null
     * matchingFlights contributes 0.
     */
    override fun hashCode(): Int {
        var result = this.flightId.hashCode()
        result = 31 * result + this.price.hashCode()
        result = 31 * result + this.departureIds.hashCode()
        result = 31 * result + this.returnIds.hashCode()
        result = 31 * result + this.averagePrice.hashCode()
        result = 31 * result + this.departureTimeToken.hashCode()
        result = 31 * result + this.arriveTimeToken.hashCode()
        result = 31 * result + (this.matchingFlights?.hashCode() ?: 0)
        result = 31 * result + this.bookingProviders.hashCode()
        return result
    }

    override fun toString(): String {
        // Most labels follow the JSON key names rather than the property names.
        return "FlightMatrix(id=" + this.flightId + ", price=" + this.price + ", departure_ids=" + this.departureIds + ", return_ids=" + this.returnIds + ", average_price=" + this.averagePrice + ", departure_time_token=" + this.departureTimeToken + ", arrive_time_token=" + this.arriveTimeToken + ", matchingFlightsMap=" + this.matchingFlights + ", booking_providers=" + this.bookingProviders + ")"
    }
}
