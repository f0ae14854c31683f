/*
 * Carries one booked passenger from a JSON response, filled by Gson through the SerializedName
 * keys, and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order: pnr, names, type, offers,
 * passports, publicId, baggages. Offers, passports and baggages write themselves inline with their
 * own writeToParcel. Reading therefore hands the same parcel to each nested creator at the
 * matching point.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BookPassenger(
        @SerializedName("pnr")
        var pnr: String?,
        @SerializedName("firstName")
        var firstName: String,
        @SerializedName("lastName")
        var lastName: String,
        @SerializedName("type")
        var type: String?,
        @SerializedName("offers")
        var offers: List<BookOffer>?,
        @SerializedName("passports")
        val passports: List<BookPassport>?,
        @SerializedName("publicId")
        val publicId: String?,
        @SerializedName("baggages")
        val baggages: BookBagggages?
) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(pnr)
                writeString(firstName)
                writeString(lastName)
                writeString(type)
                // offers is a var, so it is copied to a local to allow the smart cast to non-null;
                // passports and baggages are vals and are checked directly.
                val offerList = offers
                // A null list writes only a 0 marker, while a non-null list writes 1, its size,
                // then each element. An empty list (1, 0) is thus told apart from null and comes
                // back empty rather than null.
                if (offerList == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(offerList.size)
                        offerList.forEach {
                                it.writeToParcel(dest, flags)
                        }
                }
                if (passports == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(passports.size)
                        passports.forEach {
                                it.writeToParcel(dest, flags)
                        }
                }
                writeString(publicId)
                if (baggages == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        baggages.writeToParcel(dest, flags)
                }
        }

        companion object CREATOR : Parcelable.Creator<BookPassenger> {
                override fun createFromParcel(parcel: Parcel): BookPassenger = with(parcel) {
                        val pnr = readString()
                        // firstName and lastName are non-null in the constructor and are written
                        // as non-null strings, so the !! holds for a parcel made by writeToParcel.
                        val firstName = readString()!!
                        val lastName = readString()!!
                        val type = readString()
                        var offers: ArrayList<BookOffer>? = null
                        if (readInt() != 0) {
                                offers = ArrayList()
                                // The count is read once, when the range is built. With a count of
                                // 3 the loop reads three offers; with 0 the range 1..0 is empty
                                // and nothing is read.
                                for (i in 1..readInt()) {
                                        offers.add(BookOffer.createFromParcel(this))
                                }
                        }
                        var passports: ArrayList<BookPassport>? = null
                        if (readInt() != 0) {
                                passports = ArrayList()
                                for (i in 1..readInt()) {
                                        passports.add(BookPassport.createFromParcel(this))
                                }
                        }
                        val publicId = readString()
                        var baggages: BookBagggages? = null
                        if (readInt() != 0) {
                                baggages = BookBagggages.createFromParcel(this)
                        }

                        BookPassenger(
                                pnr = pnr,
                                firstName = firstName,
                                lastName = lastName,
                                type = type,
                                offers = offers,
                                passports = passports,
                                publicId = publicId,
                                baggages = baggages
                        )
                }

                override fun newArray(size: Int): Array<BookPassenger?> = arrayOfNulls(size)
        }
}
