/*
 * Models one flight offer that Gson parses from JSON and that is passed between Android components
 * as a Parcelable. Gson fills the constructor fields by their serialized names. The loosely typed
 * baggages field is read on demand by the two baggage accessors, which turn it back into JSON and
 * parse it into a typed shape. writeToParcel and the Parcel constructor must handle fields in
 * exactly the same order, with a 1/0 flag before each nullable object or list and a count before
 * each list's items.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

class FlightInfo(
    @SerializedName("enuid")
    var enuId: String?,
    @SerializedName("price_breakdown")
    var priceBreakdown: PriceBreakDown?,
    @SerializedName("average_price_breakdown")
    var averagePriceBreakdown: PriceBreakDown?,
    @SerializedName("infos")
    var infos: Infos,
    @SerializedName("segments")
    var segments: List<Segments>,
    @SerializedName("ancillaries")
    private var ancillaries: List<Ancilliary>?,
    @SerializedName("provider_package")
    var providerPackage: ProviderPackage?,
    @SerializedName("booking_provider")
    var bookingProvider: String?,
    @SerializedName("baggages")
    private var baggages: Any?,
    @SerializedName("groupedBaggages")
    var groupedBaggages: List<Baggage>?,
) : Parcelable {

    /**
     * Not a constructor parameter, so it is not parceled and plays no part in equals, hashCode or
     * toString.
     */
    @SerializedName("provider_packages")
    var providerPackages: List<ProviderPackage>? = null

    /**
     * Holds a value set by callers; like providerPackages, it is left out of the parcel format and
     * out of equality.
     */
    var selectedProviderPackage: ProviderPackage? = null

    // "baggages" arrives either as a JSON array or as a JSON object; this reads the array form
    fun getBaggageList(): List<Baggage>? {
        // Gson parses a JSON array in an untyped field into an ArrayList of generic maps, so
        // writing it back to JSON and reading it with a List<Baggage> type token gives typed
        // objects; an object form, null or any parse failure returns null.
        return try {
            if (baggages is ArrayList<*>) {
                val json = Gson().toJson(baggages)
                Gson().fromJson(
                    json,
                    object : TypeToken<List<Baggage?>?>() {}.type
                )
            } else
                null
        } catch (e: Exception) {
            null
        }
    }

    // Reads the object form of "baggages"
    fun getBaggages(): Baggages? {
        // The object form arrives here as a Map (a LinkedTreeMap from Gson, or a plain Map after a
        // parcel round trip), which is written back to JSON and parsed as Baggages; the array
        // form, null or a parse error returns null.
        return try {
            if (baggages is Map<*, *>) {
                val json = Gson().toJson(baggages)
                Gson().fromJson(json, Baggages::class.java)
            } else
                null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a flag of 0 means the nullable value was
     * null and no payload follows it, e.g. flags 1 then 0 for the two price breakdowns mean only
     * priceBreakdown has a payload.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else
                PriceBreakDown.CREATOR.createFromParcel(
                    parcel
                )
        },
        parcel.readInt().let {
            if (it == 0) null else
                PriceBreakDown.CREATOR.createFromParcel(
                    parcel
                )
        },
        Infos.CREATOR.createFromParcel(
            parcel
        ),
        mutableListOf<Segments>().apply {
            // segments is non-null, so it has no presence flag; the leading int is only the item
            // count, and a count of 0 yields an empty list.
            repeat(
                parcel.readInt()
            ) {
                add(Segments.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().let {
            // Nullable lists use two ints, the presence flag and then the count, so null and an
            // empty list stay distinct (0 versus 1,0).
            if (it == 0) null else {
                mutableListOf<Ancilliary>().apply {
                    repeat(
                        parcel.readInt()
                    ) {
                        add(Ancilliary.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else
                ProviderPackage.CREATOR.createFromParcel(
                    parcel
                )
        },
        parcel.readString(),
        parcel.readValue(
            FlightInfo::class.java.classLoader
        ),
        parcel.readInt().let {
            if (it == 0) null else {
                mutableListOf<Baggage>().apply {
                    repeat(
                        parcel.readInt()
                    ) {
                        add(Baggage.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
    )

    /**
     * Compares the ten constructor fields; baggages is compared as the raw generic value, so the
     * content equality of its map or list decides it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlightInfo) return false

        if (enuId != other.enuId) return false
        if (priceBreakdown != other.priceBreakdown) return false
        if (averagePriceBreakdown != other.averagePriceBreakdown) return false
        if (infos != other.infos) return false
        if (segments != other.segments) return false
        if (ancillaries != other.ancillaries) return false
        if (providerPackage != other.providerPackage) return false
        if (bookingProvider != other.bookingProvider) return false
        if (baggages != other.baggages) return false
        if (groupedBaggages != other.groupedBaggages) return false

        return true
    }

    /**
     * Folds the same fields as equals with the 31 multiplier and uses 0 for each null, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = enuId?.hashCode() ?: 0
        result = 31 * result + (priceBreakdown?.hashCode() ?: 0)
        result = 31 * result + (averagePriceBreakdown?.hashCode() ?: 0)
        result = 31 * result + infos.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + (ancillaries?.hashCode() ?: 0)
        result = 31 * result + (providerPackage?.hashCode() ?: 0)
        result = 31 * result + (bookingProvider?.hashCode() ?: 0)
        result = 31 * result + (baggages?.hashCode() ?: 0)
        result = 31 * result + (groupedBaggages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlightInfo(enuid=$enuId, price_breakdown=$priceBreakdown, average_price_breakdown=$averagePriceBreakdown, infos=$infos, segments=$segments, ancillaries=$ancillaries, providerPackage=$providerPackage, bookingProvider=$bookingProvider, baggages=$baggages, groupedBaggages=$groupedBaggages)"
    }

    override fun describeContents() = 0
    /**
     * Any change to this order needs the same change in the Parcel constructor, or every later
     * field is read from the wrong position.
     */
    override fun writeToParcel(
        parcel: Parcel,
        i: Int
    ) {
        parcel.writeString(enuId)
        priceBreakdown?.let {
            parcel.writeInt(1)
            it.writeToParcel(
                parcel,
                i
            )
        } ?: parcel.writeInt(0)
        averagePriceBreakdown?.let {
            parcel.writeInt(1)
            it.writeToParcel(
                parcel,
                i
            )
        } ?: parcel.writeInt(0)
        infos.writeToParcel(
            parcel,
            i
        )
        segments.let {
            // The count comes first so the reader knows how many Segments to create.
            parcel.writeInt(it.size)
            it.forEach { segments -> segments.writeToParcel(parcel, i) }
        }
        // Writes flag 1, then the size, then each item, matching the two reads in the constructor;
        // a null list writes only 0.
        ancillaries?.let {
            parcel.writeInt(1)
            it.let { item ->
                parcel.writeInt(
                    item.size
                )
                item.forEach { ancilliary -> ancilliary.writeToParcel(parcel, i) }
            }
        } ?: parcel.writeInt(0)
        providerPackage?.let {
            parcel.writeInt(1)
            it.writeToParcel(
                parcel,
                i
            )
        } ?: parcel.writeInt(0)
        parcel.writeString(bookingProvider)
        parcel.writeValue(
            baggages
        )
        groupedBaggages?.let {
            parcel.writeInt(1)
            it.let { item ->
                parcel.writeInt(
                    item.size
                )
                item.forEach { baggage -> baggage.writeToParcel(parcel, i) }
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Used by the platform to rebuild instances from a parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<FlightInfo> {
        override fun createFromParcel(parcel: Parcel): FlightInfo {
            return FlightInfo(parcel)
        }

        override fun newArray(size: Int): Array<FlightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
