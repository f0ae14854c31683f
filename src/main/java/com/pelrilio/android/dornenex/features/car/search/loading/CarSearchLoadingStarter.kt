/*
 * Holds the pick-up and drop-off locations and their date strings, and makes them Parcelable by
 * hand so they can travel in a Bundle. writeToParcel writes the four fields in a fixed order, and
 * ParcelCreator reads them back in exactly that order. Android finds the creator through the
 * static CREATOR field.
 */
package com.pelrilio.android.dornenex.features.car.search.loading

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.car.CarLocationItem

data class CarSearchLoadingStarter(
    val pickUpLocation: CarLocationItem,
    val pickUpDate: String,
    val dropOffLocation: CarLocationItem,
    val dropOffDate: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel, otherwise values land in the
        // wrong properties.
        parcel.writeParcelable(pickUpLocation, flags)
        parcel.writeString(pickUpDate)
        parcel.writeParcelable(dropOffLocation, flags)
        parcel.writeString(dropOffDate)
    }

    class ParcelCreator : Parcelable.Creator<CarSearchLoadingStarter> {
        /**
         * Each read uses !!, so a parcel holding a null location or date throws a
         * NullPointerException instead of building an instance.
         */
        override fun createFromParcel(parcel: Parcel) =
            CarSearchLoadingStarter(
                parcel.readParcelable(CarSearchLoadingStarter::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(CarSearchLoadingStarter::class.java.classLoader)!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<CarSearchLoadingStarter>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchLoadingStarter> = ParcelCreator()
    }
}
