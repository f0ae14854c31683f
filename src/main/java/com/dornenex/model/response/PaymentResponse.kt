/*
 * Holds the booking and payment result parsed by Gson and flattens it into a Parcel and back.
 * writeToParcel emits fields in declaration order and puts a 0/1 presence flag before each
 * nullable field. Arrays and lists then write their size and each element, and the map writes its
 * size and then key/value string pairs. The non-null nested objects infos, flights, warnings and
 * prices are written with no flag. PaymentResponseCreator reads in the same sequence, so any
 * added, removed or reordered field must be mirrored on both sides.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.model.entity.flights.Airports
import com.dornenex.model.entity.flights.Flights
import com.dornenex.model.entity.flights.Infos
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.payment.Prices
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.dornenex.model.entity.story.StoryItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class PaymentResponse(
    @SerializedName("redirect_to") val redirectTo: String?,
    @SerializedName("airlines") private val airlines: Array<Airlines>?,
    @SerializedName("airports") private val airports: Array<Airports>?,
    @SerializedName("search_parameters") val searchParameters: SearchParameters?,
    @SerializedName("passengers") val passengers: Array<ThankYouPassenger>?,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("provider_call_center") private val providerCallCenter: String,
    @SerializedName("infos") private val infos: Infos,
    @SerializedName("flights") val flights: Flights,
    @SerializedName("vi_pnr_list") val viPnrList: Map<String, String>?,
    @SerializedName("warnings") private val warnings: PaymentResponseWarnings,
    @SerializedName("prices") val prices: Prices,
    @SerializedName("is_virtual_interlining") val isVirtualInterlining: Boolean,
    @SerializedName("passport_info_required") val passportInfoRequired: Boolean,
    @SerializedName("is_sabre_mile_append_with_error") private val isSabreMileAppendWithError: Boolean,
    @SerializedName("ticket_url") private val ticketUrl: String?,
    @SerializedName("share_url") val shareUrl: String?,
    @SerializedName("hotels") var hotels: ThankyouHotelResponse?,
    @SerializedName("car_rental") var carRental: List<RenleRelResponse>?,
    @SerializedName("masterpass_data") private var masterpassData: PaymentMasterpassData?,
    @SerializedName("campaign_details") var campaignDetails: RewardsCampaignDetails?,
    @SerializedName("stories") var stories: ArrayList<StoryItem>?
) : Parcelable {

    // Only the insurance price is checked, so a response whose insurance is zero or below reports
    // false even if other prices are set.
    fun hasPrice(): Boolean {
        return prices.insurance > 0
    }

    // The fixed fallback applies only when shareUrl is null; an empty string is returned as it is.
    val shareUrlOrDefault: String
        get() = shareUrl ?: "flights.example/ucak-bileti/is\u2026"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(redirectTo)
            // Array layout is flag, size, then each element, so two airlines write 1, 2 and then
            // both records; the reader sizes its Array from that count.
            if (airlines == null) writeInt(0) else {
                writeInt(1)
                writeInt(airlines.size)
                airlines.forEach { it.writeToParcel(this, flags) }
            }
            if (airports == null) writeInt(0) else {
                writeInt(1)
                writeInt(airports.size)
                airports.forEach { it.writeToParcel(this, flags) }
            }
            if (searchParameters == null) writeInt(0) else {
                writeInt(1)
                searchParameters.writeToParcel(this, flags)
            }
            if (passengers == null) writeInt(0) else {
                writeInt(1)
                writeInt(passengers.size)
                passengers.forEach { it.writeToParcel(this, flags) }
            }
            writeString(requestId)
            writeString(providerCallCenter)
            // infos and flights are non-null and written without a flag, and the reader calls
            // their creators unconditionally at this point.
            infos.writeToParcel(this, flags)
            flights.writeToParcel(this, flags)
            // Map layout is flag, entry count, then the key and value strings of each entry in the
            // map's iteration order.
            if (viPnrList == null) writeInt(0) else {
                writeInt(1)
                writeInt(viPnrList.size)
                viPnrList.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            warnings.writeToParcel(this, flags)
            prices.writeToParcel(this, flags)
            // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isVirtualInterlining) 1 else 0)
            writeInt(if (passportInfoRequired) 1 else 0)
            writeInt(if (isSabreMileAppendWithError) 1 else 0)
            writeString(ticketUrl)
            writeString(shareUrl)
            // hotels and the fields after it are var properties, which Kotlin cannot smart-cast
            // after the null check, so !! is used to get the value.
            if (hotels == null) writeInt(0) else {
                writeInt(1)
                hotels!!.writeToParcel(this, flags)
            }
            if (carRental == null) writeInt(0) else {
                writeInt(1)
                writeInt(carRental!!.size)
                carRental!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (masterpassData == null) writeInt(0) else {
                writeInt(1)
                masterpassData!!.writeToParcel(this, flags)
            }
            if (campaignDetails == null) writeInt(0) else {
                writeInt(1)
                campaignDetails!!.writeToParcel(this, flags)
            }
            if (stories == null) writeInt(0) else {
                writeInt(1)
                writeInt(stories!!.size)
                stories!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    class PaymentResponseCreator : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(source: Parcel): PaymentResponse {
            source.run {
                // Each nullable argument reads its presence flag first and only then its payload,
                // so the argument order here must follow the write order exactly.
                return PaymentResponse(
                    readString(),
                    if (readInt() == 0) null else Array(readInt()) { Airlines.CREATOR.createFromParcel(this) },
                    if (readInt() == 0) null else Array(readInt()) { Airports.CREATOR.createFromParcel(this) },
                    if (readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Array(readInt()) { parcelableCreator<ThankYouPassenger>().createFromParcel(this) },
                    readString()!!,
                    readString()!!,
                    Infos.CREATOR.createFromParcel(this),
                    Flights.CREATOR.createFromParcel(this),
                    // Entries are read back as written, null keys and values included
                    if (readInt() == 0) null else LinkedHashMap<String?, String?>().also {
                        // it[key] = value compiles to set(key, value), whose arguments are
                        // evaluated left to right, so the key string is read before the value
                        // string, matching the writer.
                        repeat(readInt()) { _ ->
                            it[readString()] = readString()
                        }
                    } as Map<String, String>,
                    PaymentResponseWarnings.CREATOR.createFromParcel(this),
                    Prices.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readString(),
                    if (readInt() == 0) null else ThankyouHotelResponse.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else ArrayList<RenleRelResponse>().also {
                        // A list written with flag 1 and size 0 comes back as an empty ArrayList
                        // rather than null.
                        repeat(readInt()) { _ ->
                            it.add(RenleRelResponse.CREATOR.createFromParcel(this))
                        }
                    },
                    if (readInt() == 0) null else PaymentMasterpassData.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else RewardsCampaignDetails.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else ArrayList<StoryItem>().also {
                        repeat(readInt()) { _ ->
                            it.add(StoryItem.CREATOR.createFromParcel(this))
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResponse> = PaymentResponseCreator()
    }
}
