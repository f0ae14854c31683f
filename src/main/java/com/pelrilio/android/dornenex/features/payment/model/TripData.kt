/*
 * Holds the booking and payment details of one trip, with SerializedName keys for Gson and
 * Parcelable support. writeToParcel and the Parcel constructor must walk the fields in the same
 * order with matching encodings: booleans as 1/0 ints, enums by name, dates as Serializable, and
 * the icon as a Parcelable. The passenger list goes as a flag, then a count, then its items.
 * Changing one side without the other shifts every later field into the wrong slot.
 */
package com.pelrilio.android.dornenex.features.payment.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.ModuleType
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper
import java.util.Date

data class TripData(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("passengerCounTitle")
    private val passengerCounTitle: String,
    @SerializedName("dateTitle")
    private val dateTitle: String,
    @SerializedName("isOneWay")
    private val isOneWay: Boolean,
    @SerializedName("routeTitle")
    private val routeTitle: String,
    @SerializedName("tripType")
    private val tripType: FlightLegType,
    @SerializedName("departureCity")
    private val departureCity: String,
    @SerializedName("landingCity")
    private val landingCity: String,
    @SerializedName("imageUrl")
    private val imageUrl: String?,
    @SerializedName("isFlightDirect")
    private val isFlightDirect: Boolean,
    @SerializedName("isVirtualAirlining")
    val isVirtualAirlining: Boolean,
    @SerializedName("departureDateTime")
    private val departureDateTime: Date?,
    @SerializedName("returnDateTime")
    private val returnDateTime: Date?,
    @SerializedName("isCombinableWithWallet")
    private val isCombinableWithWallet: Boolean,
    @SerializedName("priceMismatchOccurred")
    val priceMismatchOccurred: Boolean,
    @SerializedName("departureTimeChanged")
    val departureTimeChanged: Boolean,
    @SerializedName("timeTitle")
    private val timeTitle: String?,
    @SerializedName("icon")
    private val icon: Uri?,
    @SerializedName("loadingTicketType")
    val module: ModuleType = ModuleType.Flight,
    @SerializedName("isMasterpassImplemented")
    private val isMasterpassImplemented: Boolean = true,
    @SerializedName("finalizeSuccessUrl")
    val finalizeSuccessUrl: String? = null,
    @SerializedName("finalizeFailUrl")
    val finalizeFailUrl: String? = null,
    @SerializedName("needLinkToUseMasterpassCards")
    val needLinkToUseMasterpassCards: Boolean,
    @SerializedName("bookPassengers")
    val bookPassengers: List<SearchDetailPassengerWrapper>? = null
) : Parcelable {
    // Reads the slots in writeToParcel's order. A null in any !!-read string throws
    // NullPointerException. valueOf throws IllegalArgumentException for a name that matches no
    // FlightLegType or ModuleType constant.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        FlightLegType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(TripData::class.java.classLoader),
        ModuleType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        // A zero flag marks a null passenger list
        if (parcel.readInt() != 0) {
            // The count that writeToParcel puts right after the presence flag.
            val readInt = parcel.readInt()
            // Records are read in place from the same parcel, so each wrapper's read length
            // decides where the next one starts. A count of 0 gives an empty list, not null.
            mutableListOf<SearchDetailPassengerWrapper>().apply {
                (0 until readInt).forEach { _ ->
                    add(
                        SearchDetailPassengerWrapper.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        } else {
            // Keeps a null list distinct from an empty one after a round trip.
            null
        }
    )

    // Mirrors the constructor slot for slot. For example, isFlightDirect and isVirtualAirlining go
    // out as two consecutive ints after imageUrl, where the constructor reads two ints.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(passengerCounTitle)
        parcel.writeString(dateTitle)
        parcel.writeInt(if (isOneWay) 1 else 0)
        parcel.writeString(routeTitle)
        // Written by constant name, so valueOf on read needs the same constant names to exist.
        parcel.writeString(tripType.name)
        parcel.writeString(departureCity)
        parcel.writeString(landingCity)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isFlightDirect) 1 else 0)
        parcel.writeInt(if (isVirtualAirlining) 1 else 0)
        // Null dates are written as they are and come back as null through the constructor's Date?
        // cast.
        parcel.writeSerializable(departureDateTime)
        parcel.writeSerializable(returnDateTime)
        parcel.writeInt(if (isCombinableWithWallet) 1 else 0)
        parcel.writeInt(if (priceMismatchOccurred) 1 else 0)
        parcel.writeInt(if (departureTimeChanged) 1 else 0)
        parcel.writeString(timeTitle)
        // The constructor reads this back with readParcelable using TripData's class loader.
        parcel.writeParcelable(icon, flags)
        parcel.writeString(module.name)
        parcel.writeInt(if (isMasterpassImplemented) 1 else 0)
        parcel.writeString(finalizeSuccessUrl)
        parcel.writeString(finalizeFailUrl)
        parcel.writeInt(if (needLinkToUseMasterpassCards) 1 else 0)
        // Two passengers, for example, produce 1, 2 and then both records; null produces a single
        // 0.
        if (bookPassengers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = bookPassengers.size
            parcel.writeInt(size)
            // Each item writes itself, and the constructor reads it back through
            // SearchDetailPassengerWrapper.CREATOR, so those two must agree.
            bookPassengers.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel delegates to the Parcel constructor; newArray returns nulls of the
    // requested size.
    companion object CREATOR : Parcelable.Creator<TripData> {
        override fun createFromParcel(parcel: Parcel): TripData {
            return TripData(parcel)
        }

        override fun newArray(size: Int): Array<TripData?> {
            return arrayOfNulls(size)
        }
    }
}
