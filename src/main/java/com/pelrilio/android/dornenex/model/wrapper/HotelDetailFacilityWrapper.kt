/*
 * Holds a hotel's facility groups and an HTML info text, turns the groups into display rows when
 * constructed, and passes itself between Android components as a Parcelable. The init block fills
 * two row lists from the groups. The preview getters read the first group directly. Only the
 * groups and the info string are written to the parcel, so the creator's constructor call runs
 * init again and rebuilds the rows.
 */
package com.pelrilio.android.dornenex.model.wrapper

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import app.booking.DetailValuePair
import app.booking.IconTitlePair
import app.extensions.fromHtml2
import com.dornenex.model.entity.hotel.search.HotelFacilityGroup
import com.google.gson.annotations.SerializedName

class HotelDetailFacilityWrapper(
    @SerializedName("facilityGroups") private val facilityGroups: List<HotelFacilityGroup>,
    @SerializedName("infoDescription") private val infoDescription: String,
) : Parcelable {

    /**
     * Holds rows for the first group only: its header plus at most ten facility rows. Kotlin runs
     * initializers in source order, so these lists must be declared above init to exist when
     * buildItems runs.
     */
    private val firstGroupItems = ArrayList<Any>()
    private val allItems = ArrayList<Any>()

    init {
        buildItems()
    }

    fun buildItems() {
        // Clearing first lets a repeat call rebuild the rows instead of appending duplicates.
        firstGroupItems.clear()
        allItems.clear()

        // Each group adds an IconTitlePair header and then one DetailValuePair per facility. With
        // groups of 12 and 3 facilities, allItems gets 17 rows and firstGroupItems gets 11.
        facilityGroups.forEachIndexed { index, group ->
            val items = mutableListOf<Any>()

            // Only a "/0x0" segment is rewritten to "/1x400"; links without it pass through
            // unchanged.
            val largeIcon = group.iconLink.replace("/0x0", "/1x400")
            val header = IconTitlePair(largeIcon, group.type)
            group.facilities.forEach {
                items.add(DetailValuePair(it.details, it.value))
            }

            allItems.add(header)
            allItems.addAll(items)

            if (index == 0) {
                firstGroupItems.add(header)
                firstGroupItems.addAll(items.take(10))
            }
        }
    }

    /**
     * True only when the first group has a non-empty type and at least one facility.
     */
    fun hasPreviewFacilities() =
        firstGroupDescription.isNullOrEmpty().not() && previewFacilities.isNotEmpty()

    val previewFacilities
        get() = facilityGroups.firstOrNull()?.facilities?.take(4) ?: emptyList()
    val firstGroupName
        get() = facilityGroups.firstOrNull()?.iconLink?.takeIf { it.isNotEmpty() }
    val firstGroupDescription
        get() = facilityGroups.firstOrNull()?.type
    /**
     * The cast throws ClassCastException if fromHtml2 returns something that is not a Spanned.
     */
    val infoDescriptionHtml
        get() = infoDescription.fromHtml2(true) as Spanned
    val isInfoDescriptionEmpty
        get() = infoDescription.isEmpty() || infoDescription == ""

    companion object {

        @JvmField
        val CREATOR = HotelDetailFacilityCreator()

        class HotelDetailFacilityCreator : Parcelable.Creator<HotelDetailFacilityWrapper> {

            override fun createFromParcel(parcel: Parcel): HotelDetailFacilityWrapper {

                val size = parcel.readInt()
                val facilityGroups = mutableListOf<HotelFacilityGroup>()
                repeat(size) {
                    val hotelFacilityGroup = parcel.readParcelable<HotelFacilityGroup>(
                        HotelDetailFacilityWrapper::class.java.classLoader
                    )
                    // Groups that read back as null are dropped, so the rebuilt list can be
                    // shorter than size.
                    if (hotelFacilityGroup != null) facilityGroups.add(hotelFacilityGroup)
                }
                val infoDescription = parcel.readString()!!
                return HotelDetailFacilityWrapper(facilityGroups, infoDescription)
            }

            override fun newArray(size: Int): Array<HotelDetailFacilityWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(facilityGroups.size)
            facilityGroups.forEach {
                writeParcelable(it, flags)
            }
            writeString(infoDescription)
        }
    }
}
