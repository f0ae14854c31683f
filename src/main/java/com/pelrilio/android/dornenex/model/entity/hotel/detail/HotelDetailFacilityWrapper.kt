/*
 * Wraps a hotel's facility groups and info description, and flattens the groups into display lists
 * at construction. items gets every group header followed by its facility rows, while previewItems
 * gets the first group only, capped at ten rows. In a Parcel the groups travel as a count followed
 * by each group's own record, then the string. The creator calls the constructor, so both lists
 * are rebuilt rather than parcelled.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import com.google.gson.annotations.SerializedName
import com.dornenex.model.entity.hotel.search.HotelFacility
import com.dornenex.model.entity.hotel.search.HotelFacilityGroup

import facility.FacilityGroupItem
import facility.FacilityItem
import helper.FragmentHelper

class HotelDetailFacilityWrapper(
    @SerializedName("facilityGroups")
    val facilityGroups: List<HotelFacilityGroup>,
    @SerializedName("infoDescription")
    val infoDescription: String
) : Parcelable {

    val isInfoDescriptionEmpty: Boolean
        get() {
            // Only the empty string gives true here, since infoDescription is declared as a
            // non-null String.
            return this.infoDescription?.isEmpty() ?: true || this.infoDescription == ""
        }

    val spannedInfoDescription: Spanned get() {
        return FragmentHelper.toSpanned(infoDescription, true) as Spanned
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(facilityGroups.size)
        facilityGroups.forEach(fun(it: HotelFacilityGroup) {
            it.writeToParcel(dest, flags)
        })
        dest.writeString(infoDescription)
    }
    //--------------------------------- ITEMS ------------------------------------------------------
    val previewItems = ArrayList<Any>()
    val items = ArrayList<Any>()

    /**
     * This block sits below the previewItems and items initializers, and Kotlin runs initializers
     * in textual order, so moving it higher would call buildItems on lists not yet created.
     */
    init {
        buildItems()
    }

    fun buildItems() {
        // Clearing first lets buildItems be called again without doubling the entries.
        previewItems.clear()
        items.clear()
        facilityGroups.forEachIndexed { index, facilityGroup ->
            val facilities = ArrayList<FacilityItem>()
            // Every "/0x0" in the icon link becomes "/1x400", so "a/0x0/b.png" turns into
            // "a/1x400/b.png".
            val facilityGroupItem = FacilityGroupItem(
                icon = facilityGroup.iconLink.replace("/0x0", "/1x400"),
                title = facilityGroup.type
            )
            facilityGroup.facilities.forEach(fun(it: HotelFacility) {
                facilities.add(
                    FacilityItem(
                        title = it.details,
                        available = it.value
                    )
                )
            })
            items.also {
                it.add(facilityGroupItem)
                it.addAll(facilities)
            }
            // Only index 0 feeds the preview. A first group with 15 facilities gives a header plus
            // 10 rows there, while items gets the header plus all 15.
            if(index == 0) {
                previewItems.add(facilityGroupItem)
                previewItems.addAll(facilities.take(10))
            }
        }
    }
    //--------------------------------- CREATOR ----------------------------------------------------
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDetailFacilityWrapper> = object : Parcelable.Creator<HotelDetailFacilityWrapper> {
            override fun createFromParcel(parcel: Parcel): HotelDetailFacilityWrapper {
                var facilityGroupsSize = parcel.readInt()
                val facilityGroups = ArrayList<HotelFacilityGroup>(facilityGroupsSize).apply {
                    // Post-decrement tests the old value, so a count of 3 passes at 3, 2 and 1 and
                    // reads exactly three groups.
                    while (facilityGroupsSize-- > 0)
                        add(HotelFacilityGroup.CREATOR.createFromParcel(parcel))
                }
                val infoDescription = parcel.readString()!!
                return HotelDetailFacilityWrapper(facilityGroups, infoDescription)
            }
            override fun newArray(size: Int): Array<HotelDetailFacilityWrapper?> = Array(size) {null}
        }
    }
}
