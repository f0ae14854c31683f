/*
 * Carries the inputs of a car search (pick-up and drop-off locations and timestamps, period type,
 * month, driver age and campaign ids) between Android components as a Parcelable. The getters
 * parse the stored date strings with Joda-Time and split them into date and time text.
 * writeToParcel and CREATOR must agree field by field on order and encoding.
 */
package com.pelrilio.android.dornenex.features.car.search

import android.os.Parcel
import android.os.Parcelable
import app.campaign.model.Period2
import com.dornenex.model.entity.car.CarLocationItem
import org.joda.time.DateTime

data class CarSearchStarter(
    val pickUpLocation: CarLocationItem,
    val pickUpDate: String = "",
    val dropOffLocation: CarLocationItem,
    val dropOffDate: String = "",
    val searchType: Period2 = Period2.DAILY,
    val selectedMonth: Int = 0,
    val driverAge: Int = 30,
    val campaigns: List<Int> = listOf()
) : Parcelable {
    /**
     * Parses the stored string as a Joda DateTime and keeps only hours and minutes on a 24-hour
     * clock, so a timestamp at 9:05 in the evening gives "21:05".
     */
    fun getPickUpTime(): String {
        return DateTime(pickUpDate).toString("HH:mm")
    }

    fun getPickUpDateString(): String {
        return DateTime(pickUpDate).toString("yyyy-MM-dd")
    }

    fun getDropOffTime(): String {
        return DateTime(dropOffDate).toString("HH:mm")
    }

    fun getDropOffDateString(): String {
        return DateTime(dropOffDate).toString("yyyy-MM-dd")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pickUpLocation, flags)
        dest.writeString(pickUpDate)
        dest.writeParcelable(dropOffLocation, flags)
        dest.writeString(dropOffDate)
        // The enum is written as its constant name, so a name that matches no Period2 constant
        // makes valueOf in CREATOR throw when the parcel is read.
        dest.writeString(searchType.name)
        dest.writeInt(selectedMonth)
        dest.writeInt(driverAge)
        // The list length goes first so the reader knows how many ints follow: for campaigns [4,
        // 7] the parcel gets 2, 4, 7.
        dest.writeInt(campaigns.size)
        campaigns.forEach {
            dest.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarSearchStarter> {
            override fun createFromParcel(parcel: Parcel): CarSearchStarter {
                return CarSearchStarter(
                    parcel.readParcelable(CarSearchStarter::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readParcelable(CarSearchStarter::class.java.classLoader)!!,
                    parcel.readString()!!,
                    Period2.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    // campaigns are written as a count followed by the items
                    parcel.readInt().let { count ->
                        ArrayList<Int>(count).apply {
                            repeat(count) {
                                add(parcel.readInt())
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CarSearchStarter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
