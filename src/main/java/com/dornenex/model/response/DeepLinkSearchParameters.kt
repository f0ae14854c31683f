/*
 * Holds the search settings a deep link can carry: destination and origin airports, departure and
 * return dates, counts for each passenger type, a version, one-way and direct flags and a flight
 * class, all nullable and mapped from JSON by Gson. For parcelling, every nullable non-string
 * field is written as a 0 or 1 marker followed by its value, airports through SearchedAirport's
 * own writeToParcel and Booleans as 1 or 0, while strings go straight through writeString. The
 * parcel constructor reads the identical sequence in the identical order, so the two lists must be
 * edited together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.SearchedAirport
import com.google.gson.annotations.SerializedName

data class DeepLinkSearchParameters(
        @SerializedName("destinationPush")
        var destinationPush: SearchedAirport?,
        @SerializedName("originPush")
        var originPush: SearchedAirport?,
        @SerializedName("departure_date")
        var departureDate: String?,
        @SerializedName("return_date")
        var returnDate: String?,
        @SerializedName("adult")
        var adult: Int?,
        @SerializedName("senior")
        var senior: Int?,
        @SerializedName("student")
        var student: Int?,
        @SerializedName("child")
        var child: Int?,
        @SerializedName("infant")
        var infant: Int?,
        @SerializedName("version")
        var version: Int?,
        @SerializedName("is_one_way")
        var isOneWay: Boolean?,
        @SerializedName("flight_class")
        var flightClass: String?,
        @SerializedName("is_direct")
        var isDirect: Boolean?
) : Parcelable {
        /**
         * Destination is read before origin because that is the order writeToParcel uses, even
         * though both share the same type; swapping one side alone would silently exchange the
         * airports.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else SearchedAirport.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SearchedAirport.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
        }

        /**
         * Each airport block relies on SearchedAirport reading back exactly the data its
         * writeToParcel produced, otherwise all later fields shift.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (destinationPush == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The !! is needed because a var property cannot be smart-cast after the
                        // null check.
                        destinationPush!!.writeToParcel(parcel, flags)
                }
                if (originPush == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        originPush!!.writeToParcel(parcel, flags)
                }
                // Dates need no marker; writeString stores null directly and readString returns
                // it.
                parcel.writeString(departureDate)
                parcel.writeString(returnDate)
                // The five passenger counts and the version follow one after another, each as
                // marker plus value, so a count of 0 is written as 1,0 and stays distinct from
                // null.
                if (adult == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(adult!!)
                }

                if (senior == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(senior!!)
                }

                if (student == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(student!!)
                }

                if (child == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(child!!)
                }

                if (infant == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(infant!!)
                }

                if (version == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(version!!)
                }

                if (isOneWay == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // isOneWay is known to be non-null here, so comparing with true just turns
                        // it into 1 or 0.
                        parcel.writeInt(if (isOneWay == true) 1 else 0)
                }

                // flightClass sits between the two Boolean blocks, and the constructor reads it at
                // the same point.
                parcel.writeString(flightClass)

                // isDirect is the last field written, so it must also be the last one the
                // constructor reads.
                if (isDirect == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isDirect == true) 1 else 0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkSearchParameters> {
                override fun createFromParcel(parcel: Parcel): DeepLinkSearchParameters {
                        return DeepLinkSearchParameters(parcel)
                }

                override fun newArray(size: Int): Array<DeepLinkSearchParameters?> {
                        return arrayOfNulls(size)
                }
        }
}
