/*
 * Holds hotel search criteria from a deep link, parsed by Gson, and moves them between Android
 * components as a Parcel. writeToParcel and the private Parcel constructor mirror each other field
 * by field. Strings are written as they are, while each nullable number, list or nested object is
 * preceded by a 1/0 presence flag, and lists also carry their size. Regions, the landing and rooms
 * are written by their own writeToParcel and read back through their CREATORs, so any change to
 * field order or format here or in those classes must be made on both sides.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelDeepLinkSearchParameters(
    @SerializedName("checkInDate")
    val checkInDate: String?,
    @SerializedName("checkOutDate")
    val checkOutDate: String?,
    @SerializedName("adultsCount")
    private var adultsCount: Int?,
    @SerializedName("childrenCount")
    private var childrenCount: Int?,
    @SerializedName("childrenAges")
    private var childrenAges: List<Int>?,
    @SerializedName("regions")
    val regions: List<HotelDeeplinkRegion>?,
    @SerializedName("landing")
    val landing: HotelDeeplinkLanding?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("slugType")
    private var slugType: String?,
    @SerializedName("hotelSlug")
    val hotelSlug: String?,
    @SerializedName("hotelName")
    val hotelName: String?,
    @SerializedName("rooms")
    val rooms: List<HotelDeeplinkRoom?>?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; each flag is read before its value because
     * Kotlin evaluates the if condition first. For childrenAges [5, 8] the Parcel holds 1, 2, 5,
     * 8, and for a null list just 0.
     */
    private constructor(source: Parcel) : this(
        checkInDate = source.readString(),
        checkOutDate = source.readString(),
        adultsCount = if (source.readInt() == 0) null else source.readInt(),
        childrenCount = if (source.readInt() == 0) null else source.readInt(),
        childrenAges = if (source.readInt() == 0) null else ArrayList<Int>().apply { repeat(source.readInt()) { add(source.readInt()) } },
        regions = if (source.readInt() == 0) null else ArrayList<HotelDeeplinkRegion>().apply { repeat(source.readInt()) { add(HotelDeeplinkRegion.CREATOR.createFromParcel(source)) } },
        landing = if (source.readInt() == 0) null else HotelDeeplinkLanding.CREATOR.createFromParcel(source),
        slug = source.readString(),
        slugType = source.readString(),
        hotelSlug = source.readString(),
        hotelName = source.readString(),
        rooms = if (source.readInt() == 0) null else ArrayList<HotelDeeplinkRoom?>().apply {
            // Each room has its own presence flag, so the list [room, null] is stored as 1, 2, 1,
            // the room's fields, then 0.
            repeat(source.readInt()) {
                add(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        HotelDeeplinkRoom.CREATOR.createFromParcel(
                            source
                        )
                    }
                )
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(checkInDate)
        dest.writeString(checkOutDate)
        // A null count is stored as a lone 0; a value such as 2 is written as 1 then 2.
        if (adultsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adultsCount!!)
        }
        if (childrenCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childrenCount!!)
        }
        if (childrenAges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childrenAges!!.size)
            for (age in childrenAges!!) {
                dest.writeInt(age)
            }
        }
        if (regions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regions.size)
            // Regions get no per-item flag because the list's elements are non-null.
            for (region in regions) {
                region.writeToParcel(dest, flags)
            }
        }
        if (landing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            landing.writeToParcel(dest, flags)
        }
        dest.writeString(slug)
        dest.writeString(slugType)
        dest.writeString(hotelSlug)
        dest.writeString(hotelName)
        if (rooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rooms.size)
            // A null entry is stored as a 0 flag, so the list keeps its size and positions when
            // read back.
            for (room in rooms) {
                if (room == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    room.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDeepLinkSearchParameters> {
            override fun createFromParcel(source: Parcel): HotelDeepLinkSearchParameters {
                return HotelDeepLinkSearchParameters(
                    source
                )
            }

            override fun newArray(size: Int): Array<HotelDeepLinkSearchParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
