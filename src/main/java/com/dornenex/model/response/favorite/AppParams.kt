/*
 * Holds the search parameters stored with a favorite, covering flight fields (origin,
 * destinations, dates, passenger counts, class, flags) and hotel fields (name, stars, stay dates,
 * guests, rooms), filled from JSON by Gson through the serialized names. It also passes through
 * Android Parcels: writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order. Because the parcel holds no field names, the two
 * sequences must stay in step. Adding, removing or reordering a property means changing both
 * methods and the primary constructor together.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Destination
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so Gson leaves any key missing from the JSON as null, and the
 * parcel code keeps null separate from zero or false.
 */
data class AppParams(
    @SerializedName("origin") val origin: Origin?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("adult") val adult: Int?,
    @SerializedName("child") val child: Int?,
    @SerializedName("departure_date") val departure_date: String?,
    @SerializedName("departure_dates") val departure_dates: List<String>?,
    @SerializedName("destination") val destination: Destination?,
    @SerializedName("destinations") val destinations: List<Destination>?,
    @SerializedName("display_departure_date") val display_departure_date: String?,
    @SerializedName("display_departure_dates") val display_departure_dates: List<String>?,
    @SerializedName("display_return_date") val display_return_date: String?,
    @SerializedName("flight_class") val flight_class: String?,
    @SerializedName("infant") val infant: Int?,
    @SerializedName("is_direct") val is_direct: Boolean?,
    @SerializedName("is_domestic") val is_domestic: Boolean?,
    @SerializedName("is_one_way") val is_one_way: Boolean?,
    @SerializedName("is_refundable") val is_refundable: Boolean?,
    @SerializedName("origins") val origins: List<Origin>?,
    @SerializedName("passenger_count") val passenger_count: Int?,
    @SerializedName("passenger_servisable_count") val passenger_servisable_count: Int?,
    @SerializedName("return_date") val return_date: String?,
    @SerializedName("senior") val senior: Int?,
    @SerializedName("student") val student: Int?,
    @SerializedName("version") val version: Int?,
    @SerializedName("hotel_name") val hotel_name: String?,
    @SerializedName("stars") val stars: Double?,
    @SerializedName("check_in_date") val check_in_date: String?,
    @SerializedName("check_out_date") val check_out_date: String?,
    @SerializedName("total_guests") val total_guests: Int?,
    @SerializedName("total_rooms") val total_rooms: Int?
) : Parcelable {

    // Every nullable value is preceded by a presence flag: 0 means null.
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            // The nested Origin is read straight from the shared parcel by its own CREATOR, so it
            // must consume exactly what Origin.writeToParcel wrote.
            if (this == 0) null
            else Origin.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().run {
            if (this == 0) null
            else Destination.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().run {
            if (this == 0) null
            else {
                // A list is stored as flag, then size, then each element. For two destinations the
                // stream is 1, 2, then the two Destination bodies; a null list is just 0.
                val size = parcel.readInt()
                ArrayList<Destination>(size).apply {
                    for (i in 0 until size) {
                        add(Destination.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readInt().run {
            // Booleans travel as ints, so true is written as 1, 1, false as 1, 0 and null as 0,
            // and any nonzero value reads as true.
            if (this == 0) null
            else parcel.readInt() != 0
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt() != 0
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt() != 0
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt() != 0
        },
        parcel.readInt().run {
            if (this == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<Origin>(size).apply {
                    for (i in 0 until size) {
                        add(Origin.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().run {
            // The rating is the only Double, so after its flag the reader must use readDouble to
            // match writeDouble; reading an int here would shift every later field.
            if (this == 0) null
            else parcel.readDouble()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null
            else parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each branch writes a 0 or 1 flag before the value, matching the reads in the Parcel
        // constructor. For example, adult = 2 writes 1 then 2, while adult = null writes only 0.
        if (origin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            origin.writeToParcel(parcel, flags)
        }

        parcel.writeString(provider)
        parcel.writeString(requestId)

        if (adult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adult)
        }
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child)
        }
        parcel.writeString(departure_date)
        // String lists get no separate flag, since writeStringList and createStringArrayList
        // already encode a null list themselves.
        parcel.writeStringList(departure_dates)
        if (destination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            destination.writeToParcel(parcel, flags)
        }
        // The size is written before the elements so the reader knows how many Destination entries
        // to rebuild.
        if (destinations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(destinations.size)
            for (item in destinations) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(display_departure_date)
        parcel.writeStringList(display_departure_dates)
        parcel.writeString(display_return_date)
        parcel.writeString(flight_class)
        if (infant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infant)
        }
        // Each Boolean becomes two ints when set: the presence flag, then 1 for true or 0 for
        // false.
        if (is_direct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_direct) 1 else 0)
        }
        if (is_domestic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_domestic) 1 else 0)
        }
        if (is_one_way == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_one_way) 1 else 0)
        }
        if (is_refundable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_refundable) 1 else 0)
        }
        if (origins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(origins.size)
            for (item in origins) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (passenger_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passenger_count)
        }
        if (passenger_servisable_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passenger_servisable_count)
        }
        parcel.writeString(return_date)
        if (senior == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(senior)
        }
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(student)
        }
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        parcel.writeString(hotel_name)
        // After its flag, the stars value is written with writeDouble to match the readDouble on
        // the read side.
        if (stars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(stars)
        }
        parcel.writeString(check_in_date)
        parcel.writeString(check_out_date)
        if (total_guests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_guests)
        }
        if (total_rooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_rooms)
        }
    }

    // Returns 0 because no field here needs a special content flag.
    override fun describeContents(): Int {
        return 0
    }

    // Android's unparceling looks up this companion through the CREATOR name, and each object it
    // builds is made by the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<AppParams> {
        override fun createFromParcel(parcel: Parcel): AppParams {
            return AppParams(parcel)
        }

        override fun newArray(size: Int): Array<AppParams?> {
            return arrayOfNulls(size)
        }
    }
}
