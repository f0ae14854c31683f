/*
 * Models one priced flight combination from a matrix response, linking departure and return ids
 * and holding matching flights keyed by string, and carries it between Android components as a
 * Parcelable. Most fields are non-null and are written without presence flags, so the Parcel
 * constructor asserts them with !!. Only the matchingFlights map and extra carry a 1/0 flag. The
 * read order in the Parcel constructor must mirror writeToParcel exactly.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class FlightMatrix(
    @SerializedName("id")
    val matrixId: String,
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
    val bookingProviders: List<String>,
    @SerializedName("extra")
    val extra: FlightMatrixExtra?,
) : Parcelable {

    private val gson = Gson()
    private val type = object : TypeToken<Map<String, ProviderPackagesData>>() {}.type

    /**
     * readString()!! and createStringArrayList()!! throw if a null was written at that position,
     * so these non-null fields must hold values whenever the object is parceled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PriceBreakDown.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        PriceBreakDown.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt().let {
            // A present map is encoded as flag 1, the entry count, then alternating key strings
            // and value payloads; mutableMapOf keeps insertion order, so 1, 2, "a", {…}, "b", {…}
            // rebuilds a two-entry map in that order.
            if (it == 0) null else {
                mutableMapOf<String, ProviderPackagesData>().apply {
                    repeat(
                        parcel.readInt()
                    ) {
                        put(
                            parcel.readString()!!,
                            ProviderPackagesData.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readInt().let {
            if (it == 0) null else
                FlightMatrixExtra.CREATOR.createFromParcel(
                    parcel
                )
        },
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlightMatrix) return false

        if (matrixId != other.matrixId) return false
        if (price != other.price) return false
        if (departureIds != other.departureIds) return false
        if (returnIds != other.returnIds) return false
        if (averagePrice != other.averagePrice) return false
        // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the Double.hashCode used in hashCode.
        if (departureTimeToken.compareTo(other.departureTimeToken) != 0) return false
        if (arriveTimeToken.compareTo(other.arriveTimeToken) != 0) return false
        if (matchingFlights != other.matchingFlights) return false
        if (bookingProviders != other.bookingProviders) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * Folds the same fields as equals with the 31 multiplier; nullable fields add 0 when null.
     */
    override fun hashCode(): Int {
        var result = matrixId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + departureIds.hashCode()
        result = 31 * result + returnIds.hashCode()
        result = 31 * result + averagePrice.hashCode()
        result = 31 * result + departureTimeToken.hashCode()
        result = 31 * result + arriveTimeToken.hashCode()
        result = 31 * result + (matchingFlights?.hashCode() ?: 0)
        result = 31 * result + bookingProviders.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlightMatrix(id=$matrixId, price=$price, departure_ids=$departureIds, return_ids=$returnIds, average_price=$averagePrice, departure_time_token=$departureTimeToken, arrive_time_token=$arriveTimeToken, matchingFlightsMap=$matchingFlights, booking_providers=$bookingProviders, extra=$extra)"
    }

    override fun describeContents(): Int = 0
    /**
     * This order is what the Parcel constructor expects: id, price, both id lists, average price,
     * the two time tokens, the flagged map, booking providers, then the flagged extra.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(matrixId)
        price.writeToParcel(
            parcel,
            i
        )
        parcel.writeStringList(departureIds)
        parcel.writeStringList(returnIds)
        averagePrice.writeToParcel(
            parcel,
            i
        )
        parcel.writeDouble(departureTimeToken)
        parcel.writeDouble(arriveTimeToken)
        // Writes the flag and the entry count, then each key followed by its value's own parcel
        // payload.
        matchingFlights?.let { map ->
            parcel.writeInt(1)
            map.let { itMap ->
                parcel.writeInt(
                    itMap.size
                )
                itMap.forEach {
                    parcel.writeString(
                        it.key
                    )
                    it.value.writeToParcel(parcel, i)
                }
            }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(bookingProviders)
        extra?.let {
            parcel.writeInt(1)
            it.writeToParcel(
                parcel,
                i
            )
        } ?: parcel.writeInt(0)
    }

    /**
     * Used by the platform to rebuild instances from a parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<FlightMatrix> {
        override fun createFromParcel(parcel: Parcel): FlightMatrix {
            return FlightMatrix(parcel)
        }

        override fun newArray(size: Int): Array<FlightMatrix?> {
            return arrayOfNulls(size)
        }
    }
}
