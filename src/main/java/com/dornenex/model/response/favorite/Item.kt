/*
 * Holds one saved favorite entry as Gson fills it from JSON, with fields named for a trip search
 * (departure and return dates, from and to, passengers) and for a hotel stay (destination, stars,
 * check-in and check-out, guests, rooms), every one of them nullable. It is Parcelable so it can
 * pass between Android components. writeToParcel and the Parcel constructor are a matched pair: a
 * Parcel is read back by position with no field names, so both must handle the same fields in the
 * same order.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("appParams")
    private val appParams: AppParams?,
    @SerializedName("departureDate")
    private val departureDate: String?,
    @SerializedName("from")
    private val from: String?,
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("returnDate")
    private val returnDate: String?,
    @SerializedName("searchHash")
    private val searchHash: String?,
    @SerializedName("searchLink")
    private val searchLink: String?,
    @SerializedName("to")
    private val to: String?,
    @SerializedName("totalPassenger")
    private val totalPassenger: Int?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("detailUrl")
    private val detailUrl: String?,
    @SerializedName("imageUrl")
    private val imageUrl: String?,
    @SerializedName("destination")
    private val destination: String?,
    @SerializedName("hotelName")
    private val hotelName: String?,
    @SerializedName("stars")
    private val stars: Double?,
    @SerializedName("checkInDate")
    private val checkInDate: String?,
    @SerializedName("checkOutDate")
    private val checkOutDate: String?,
    @SerializedName("totalGuests")
    private val totalGuests: Int?,
    @SerializedName("totalRooms")
    private val totalRooms: Int?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them, so any change to the field order
     * or to the flag handling shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            // Reached only when the preceding flag is nonzero, and AppParams' own creator then
            // reads the bytes its writeToParcel produced.
            AppParams.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Read only after a nonzero flag, so a null stars value takes up just the single flag
            // int.
            parcel.readDouble()
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Strings are written directly because writeString records null itself, but nullable Int and
     * Double values need an explicit flag. Example: id = 42 writes 1 then 42, while id = null
     * writes only 0, and the reader returns null without reading a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
        if (appParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline, right after the 1 flag.
            appParams.writeToParcel(parcel, flags)
        }
        parcel.writeString(departureDate)
        parcel.writeString(from)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(returnDate)
        parcel.writeString(searchHash)
        parcel.writeString(searchLink)
        parcel.writeString(to)
        if (totalPassenger == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPassenger)
        }
        parcel.writeString(type)
        parcel.writeString(detailUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(destination)
        parcel.writeString(hotelName)
        if (stars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(stars)
        }
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        if (totalGuests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalGuests)
        }
        if (totalRooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRooms)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by name to rebuild Item values, and newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
