/*
 * HotelCheckOfferRedirect carries one nullable route string from the JSON "route" field. It can be
 * sent through a Parcel and compared by value. Because route is private, callers can only read it
 * through toString.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelCheckOfferRedirect(
    @field:SerializedName("route")
    private val route: String?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(route)
    }

    /**
     * Equality and hashCode depend only on route, so two redirects with the same route are equal,
     * and a null route hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HotelCheckOfferRedirect) return false

        if (route != other.route) return false

        return true
    }

    override fun hashCode(): Int {
        return route?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HotelCheckOfferRedirect(route=$route)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCheckOfferRedirect> = HotelCheckOfferRedirectCreator()
    }

    class HotelCheckOfferRedirectCreator : Parcelable.Creator<HotelCheckOfferRedirect> {
        /**
         * The route is the only field written, so a single readString restores it, null included.
         */
        override fun createFromParcel(parcel: Parcel): HotelCheckOfferRedirect {
            return HotelCheckOfferRedirect(parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelCheckOfferRedirect?> {
            return arrayOfNulls(size)
        }
    }

}
