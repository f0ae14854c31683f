/*
 * Holds the search inputs a hotel deep link carries (dates, guest counts, children's ages,
 * regions, a landing and slugs) and copies them through an Android Parcel one field at a time.
 * Each nullable non-string value is written as a presence flag: 0 for null, or 1 followed by the
 * value. The nested regions and landing are written inline by their own writeToParcel, not as
 * tagged parcelables. CREATOR.createFromParcel reads the same sequence back, so adding or moving a
 * field means changing both sides at the same position.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelDeepLinkSearchParameters(
    @field:SerializedName("checkInDate") private var checkInDate: String?,
    @field:SerializedName("checkOutDate") private var checkOutDate: String?,
    @field:SerializedName("adultsCount") private var adultsCount: Int?,
    @field:SerializedName("childrenCount") private var childrenCount: Int?,
    @field:SerializedName("childrenAges") private var childrenAges: List<Int>?,
    @field:SerializedName("regions") private var regions: List<HotelDeeplinkRegion>?,
    @field:SerializedName("landing") private var landing: HotelDeeplinkLanding?,
    @field:SerializedName("slug") private var slug: String?,
    @field:SerializedName("slugType") private var slugType: String?,
    @field:SerializedName("hotelSlug") private var hotelSlug: String?,
    @field:SerializedName("hotelName") private var hotelName: String?,

    ) : Parcelable {

    fun getAdultsCount(): Int? = adultsCount

    fun getCheckInDate(): String? = checkInDate

    fun getCheckOutDate(): String? = checkOutDate

    fun getHotelName(): String? = hotelName

    fun getHotelSlug(): String? = hotelSlug

    fun getLanding(): HotelDeeplinkLanding? = landing

    fun getRegions(): List<HotelDeeplinkRegion>? = regions

    fun getSlug(): String? = slug

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)

        // Example: an adultsCount of 2 writes 1 then 2. A null writes only 0, so the reader takes
        // that single int and moves on to the next field.
        if (adultsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adultsCount!!)
        }

        if (childrenCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childrenCount!!)
        }

        // A list is written as flag, size, then items: ages [5, 8] become 1, 2, 5, 8. An empty
        // list becomes 1, 0, which reads back as an empty list, not null.
        if (childrenAges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childrenAges!!.size)
            childrenAges?.map {
                parcel.writeInt(it)
            }
        }

        if (regions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regions!!.size)
            // Each region writes its id, name and slug with no class tag, which is why the reader
            // calls HotelDeeplinkRegion.createFromParcel directly.
            regions?.map {
                it.writeToParcel(parcel, flags)
            }
        }

        if (landing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            landing!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(slug)
        parcel.writeString(slugType)
        parcel.writeString(hotelSlug)
        parcel.writeString(hotelName)
    }

    companion object CREATOR : Parcelable.Creator<HotelDeepLinkSearchParameters> {
        override fun createFromParcel(parcel: Parcel): HotelDeepLinkSearchParameters {
            // Kotlin evaluates named arguments in the order they are written here, so this order,
            // not the constructor's parameter order, is what must match writeToParcel.
            return HotelDeepLinkSearchParameters(
                checkInDate = parcel.readString(),
                checkOutDate = parcel.readString(),
                adultsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                childrenCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                childrenAges = if (parcel.readInt() == 0) null else {
                    // List(n) calls the lambda n times in index order, so the n ints that follow
                    // the size come back in the order they were written.
                    List(parcel.readInt()) { parcel.readInt() }
                },
                regions = if (parcel.readInt() == 0) null else {
                    // Reads the size, then that many regions back to back, each taking exactly the
                    // int and two strings its writeToParcel wrote.
                    List(parcel.readInt()) { HotelDeeplinkRegion.createFromParcel(parcel) }
                },
                landing = if (parcel.readInt() == 0) null else {
                    HotelDeeplinkLanding.createFromParcel(parcel)
                },
                slug = parcel.readString(),
                slugType = parcel.readString(),
                hotelSlug = parcel.readString(),
                hotelName = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<HotelDeepLinkSearchParameters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
