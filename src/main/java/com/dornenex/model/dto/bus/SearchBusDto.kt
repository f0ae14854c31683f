/*
 * Describes a bus search request: origin and destination, each with a flag saying whether it is a
 * region, plus departure date, currency, ip, a list of providers and an optional coupon code and
 * company. Each field carries the JSON name Gson uses. The class can travel through a Parcel,
 * where writeToParcel and the CREATOR handle the ten fields in one fixed order. Its equals,
 * hashCode and toString cover all of them.
 */
package com.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SearchBusDto(
    @SerializedName("from")
    private val from: String,

    @SerializedName("from_region")
    private val fromRegion: Boolean,

    @SerializedName("to")
    private val to: String,

    @SerializedName("to_region")
    private val toRegion: Boolean,

    @SerializedName("departure_date")
    private var departure_date: String,

    @SerializedName("currency")
    private val currency: String,

    @SerializedName("ip")
    private var ip: String,

    @SerializedName("providers")
    private val providers: List<String>,

    @SerializedName("coupon_code")
    private val couponCode: String? = null,

    @SerializedName("coupon_company")
    private val couponCompany: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        // Booleans are parcelled as ints, and the reader maps any non-zero int to true. So true is
        // written as 1 and read back as true.
        parcel.writeInt(if (fromRegion) 1 else 0)
        parcel.writeString(to)
        parcel.writeInt(if (toRegion) 1 else 0)
        parcel.writeString(departure_date)
        parcel.writeString(currency)
        parcel.writeString(ip)
        // The list goes out as a string list and comes back through createStringArrayList as an
        // ArrayList with the same elements in the same order.
        parcel.writeStringList(providers)
        // The coupon fields may be null. writeString accepts null and readString returns it, so
        // they round-trip as null without a flag.
        parcel.writeString(couponCode)
        parcel.writeString(couponCompany)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SearchBusDto -> return false
            this.from != other.from -> return false
            this.fromRegion != other.fromRegion -> return false
            this.to != other.to -> return false
            this.toRegion != other.toRegion -> return false
            this.departure_date != other.departure_date -> return false
            this.currency != other.currency -> return false
            this.ip != other.ip -> return false
            // List equality compares elements pairwise in order, so the same providers in a
            // different order make the requests unequal.
            this.providers != other.providers -> return false
            this.couponCode != other.couponCode -> return false
            this.couponCompany != other.couponCompany -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + fromRegion.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + toRegion.hashCode()
        result = 31 * result + departure_date.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + providers.hashCode()
        result = 31 * result + (couponCode?.hashCode() ?: 0)
        result = 31 * result + (couponCompany?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "SearchBusDto(from=$from, from_region=$fromRegion, to=$to, to_region=$toRegion, " +
                "departure_date=$departure_date, currency=$currency, ip=$ip, providers=$providers, " +
                "couponCode=$couponCode, couponCompany=$couponCompany)"
    }

    companion object CREATOR : Parcelable.Creator<SearchBusDto> {
        override fun createFromParcel(parcel: Parcel): SearchBusDto {
            // Reading into locals in write order keeps the stream position right. The required
            // strings and list are only checked with !! when the object is built, and they are
            // non-null for parcels written by this class.
            val from = parcel.readString()
            val fromRegion = parcel.readInt() != 0
            val to = parcel.readString()
            val toRegion = parcel.readInt() != 0
            val departureDate = parcel.readString()
            val currency = parcel.readString()
            val ip = parcel.readString()
            val providers = parcel.createStringArrayList()
            val couponCode = parcel.readString()
            val couponCompany = parcel.readString()

            return SearchBusDto(
                from!!, fromRegion, to!!, toRegion,
                departureDate!!, currency!!, ip!!,
                providers!!, couponCode, couponCompany
            )
        }

        override fun newArray(size: Int): Array<SearchBusDto?> {
            return arrayOfNulls(size)
        }
    }

}
