/*
 * Carries passenger counts, a title, outbound and return flight segments, airline and airport
 * lists, four requirement flags and an optional flight detail response between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together. Each nullable list is
 * written as a presence marker (0 for null, 1 for present), then its size, then its elements, and
 * the booleans are written as ints.
 */
package com.pelrilio.android.dornenex.features.checkout.passenger.model

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.Airports
import com.dornenex.model.entity.flights.FlightInfo
import com.dornenex.model.response.FlightDetailResponse

data class FlightPassengerInfoStarter(
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
    val shortListTitle: String,
    val departureFlightInfo: List<FlightInfo>?,
    val returnFlightInfo: List<FlightInfo>?,
    val airlines: List<Airlines>?,
    val airports: List<Airports>?,
    val isShowPassportInfo: Boolean,
    val isPassportRequiredForForeigners: Boolean,
    val isCitizenNumberRequired: Boolean,
    val isCitizenNumberExpireDateRequired: Boolean,
    val flightDetailResponse: FlightDetailResponse?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightPassengerInfoStarter> {
        override fun createFromParcel(parcel: Parcel): FlightPassengerInfoStarter {
            // Arguments are read in the order writeToParcel wrote them; the non-null assertion on
            // the title holds because writeToParcel writes it from a non-null String.
            return FlightPassengerInfoStarter(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ArrayList<FlightInfo>().apply {
                    // Reached only when the marker just read is non-zero; for example, a
                    // two-element departure list is written as 1, 2 and then two parcelables, so
                    // this reads 2 and the loop runs twice.
                    val size = parcel.readInt()
                    // Each element is recreated with this class's class loader.
                    for(i in 0 until size) add(parcel.readParcelable(FlightPassengerInfoStarter::class.java.classLoader))
                },
                if (parcel.readInt() == 0) null else ArrayList<FlightInfo>().apply {
                    val size = parcel.readInt()
                    for(i in 0 until size) add(parcel.readParcelable(FlightPassengerInfoStarter::class.java.classLoader))
                },
                if (parcel.readInt() == 0) null else ArrayList<Airlines>().apply {
                    val size = parcel.readInt()
                    for(i in 0 until size) add(parcel.readParcelable(FlightPassengerInfoStarter::class.java.classLoader))
                },
                if (parcel.readInt() == 0) null else ArrayList<Airports>().apply {
                    val size = parcel.readInt()
                    for(i in 0 until size) add(parcel.readParcelable(FlightPassengerInfoStarter::class.java.classLoader))
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(FlightPassengerInfoStarter::class.java.classLoader)
            )
        }

        /**
         * Required by Parcelable.Creator for arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<FlightPassengerInfoStarter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any field added or reordered here needs the same change in createFromParcel, or every later
     * read is shifted onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adultCount)
        parcel.writeInt(childCount)
        parcel.writeInt(infantCount)
        parcel.writeString(shortListTitle)
        // An empty list writes 1 then 0 and reads back as an empty list, which is distinct from
        // null, which writes only 0.
        departureFlightInfo.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(value in it) parcel.writeParcelable(value, flags)
            }
        }
        returnFlightInfo.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(value in it) parcel.writeParcelable(value, flags)
            }
        }
        airlines.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(value in it) parcel.writeParcelable(value, flags)
            }
        }
        airports.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(value in it) parcel.writeParcelable(value, flags)
            }
        }
        // The reader treats any non-zero int as true.
        parcel.writeInt(if(isShowPassportInfo) 1 else 0)
        parcel.writeInt(if(isPassportRequiredForForeigners) 1 else 0)
        parcel.writeInt(if(isCitizenNumberRequired) 1 else 0)
        parcel.writeInt(if(isCitizenNumberExpireDateRequired) 1 else 0)
        // A null flightDetailResponse is written by writeParcelable and read back as null.
        parcel.writeParcelable(flightDetailResponse, flags)
    }

    /**
     * Returns 0, declaring that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
