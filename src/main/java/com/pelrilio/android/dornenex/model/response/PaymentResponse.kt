/*
 * Holds the payment result that Gson fills from the JSON keys named in @SerializedName, and
 * carries it between Android components through a hand-written Parcelable format. writeToParcel
 * and CREATOR.createFromParcel must walk the fields in the same order with the same markers. Each
 * nullable object, array, map or list is preceded by an int that is 0 for null and 1 for present,
 * and arrays, maps and lists then write their size before their elements. Nested types write and
 * read themselves through their own writeToParcel and CREATOR, so their formats become part of
 * this one, and adding or reordering a field means changing both methods together.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.features.payment.thankyou.ThankyouHotelResponse
import com.pelrilio.android.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.model.entity.flights.Airports
import com.pelrilio.android.dornenex.model.entity.flights.Flights
import com.pelrilio.android.dornenex.model.entity.flights.Infos
import com.pelrilio.android.dornenex.model.entity.flights.SearchParameters
import com.pelrilio.android.dornenex.model.entity.payment.Prices
import com.pelrilio.android.dornenex.model.entity.payment.ThankYouPassenger
import com.pelrilio.android.dornenex.model.entity.story.StoryItem

class PaymentResponse(
    @SerializedName("redirect_to")
    val redirectTo: String?,
    @SerializedName("airlines")
    private val airlines: Array<Airlines>?,
    @SerializedName("airports")
    private val airports: Array<Airports>?,
    @SerializedName("search_parameters")
    val searchParameters: SearchParameters?,
    @SerializedName("passengers")
    val passengers: Array<ThankYouPassenger>?,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("provider_call_center")
    private val providerCallCenter: String,
    @SerializedName("infos")
    private val infos: Infos,
    @SerializedName("flights")
    val flights: Flights,
    @SerializedName("vi_pnr_list")
    val viPnrList: Map<String, String>?,
    @SerializedName("warnings")
    private val warnings: PaymentResponseWarnings,
    @SerializedName("prices")
    val prices: Prices,
    @SerializedName("is_virtual_interlining")
    val virtualInterlining: Boolean,
    @SerializedName("passport_info_required")
    val passportInfoRequired: Boolean,
    @SerializedName("is_sabre_mile_append_with_error")
    private val sabreMileAppendWithError: Boolean,
    @SerializedName("ticket_url")
    private val ticketUrl: String?,
    @SerializedName("share_url")
    private val shareUrl: String?,
    @SerializedName("hotels")
    var hotels: ThankyouHotelResponse?,
    @SerializedName("masterpass_data")
    private var masterpassData: PaymentMasterpassData?,
    @SerializedName("stories")
    var stories: ArrayList<StoryItem>?
) : Parcelable {
    // Falls back to a fixed URL when the response carried no share_url, so callers always get a
    // non-null string.
    val shareUrlOrDefault: String
        get() {
            return shareUrl ?: "flights.example/ucak-bileti/is…"
        }

    // Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
    // read and corrupts the rest of the object.
    companion object CREATOR : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResponse {
            return PaymentResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Airlines.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Airports.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { ThankYouPassenger.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                Infos.CREATOR.createFromParcel(parcel),
                Flights.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableMapOf<String, String>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Kotlin evaluates arguments left to right, so the key is read before the
                        // value, matching the key-then-value order written below.
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                },
                PaymentResponseWarnings.CREATOR.createFromParcel(parcel),
                Prices.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ThankyouHotelResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentMasterpassData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<StoryItem>(size).apply {
                        repeat(size) {
                            add(StoryItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Only the insurance price is checked: the result is true when prices.insurance is above zero,
    // so 0 or a negative value gives false.
    fun hasPositivePrice(): Boolean {
        return (prices.insurance > 0)
    }

    // Non-null members such as infos, flights, warnings and prices are written with no marker, so
    // createFromParcel reads them unconditionally; only nullable members get the leading 0/1.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(redirectTo)
        if (airlines == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(airlines.size)
            airlines.forEach { it.writeToParcel(out, flags) }
        }
        if (airports == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(airports.size)
            airports.forEach { it.writeToParcel(out, flags) }
        }
        if (searchParameters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            searchParameters.writeToParcel(out, flags)
        }
        if (passengers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(passengers.size)
            passengers.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(requestId)
        out.writeString(providerCallCenter)
        infos.writeToParcel(out, flags)
        flights.writeToParcel(out, flags)
        if (viPnrList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(viPnrList.size)
            for ((key, value) in viPnrList) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        warnings.writeToParcel(out, flags)
        prices.writeToParcel(out, flags)
        out.writeInt(if (virtualInterlining) {
            1
        } else {
            0
        })
        out.writeInt(if (passportInfoRequired) {
            1
        } else {
            0
        })
        out.writeInt(if (sabreMileAppendWithError) {
            1
        } else {
            0
        })
        out.writeString(ticketUrl)
        out.writeString(shareUrl)
        // hotels, masterpassData and stories are var properties, so each is copied to a local to
        // allow a smart cast after its null check.
        val hotels = this.hotels
        if (hotels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hotels.writeToParcel(out, flags)
        }
        val masterpassData = this.masterpassData
        if (masterpassData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            masterpassData.writeToParcel(out, flags)
        }
        val stories = this.stories
        if (stories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stories.size)
            stories.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents() = 0
}
