/*
 * Describes one passenger returned after a booking, parsed from JSON, plus display state held only
 * on the client. writeToParcel writes the string fields, then passports and offers as optional
 * lists. ThankYouPassengerCreator reads them back in the same order, handing each list element to
 * ThankYouPassport.CREATOR or BookOffer.CREATOR. hidden, baggageSummary and returnBaggageSummary
 * are never written, so a copy rebuilt from a Parcel has them at false and null.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.features.checkout.BaggageSummary
import com.pelrilio.android.dornenex.model.response.BookOffer

class ThankYouPassenger(
        @SerializedName("birthdate")
        val birthdate: String?,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("gender")
        private val gender: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("passports")
        var passports: MutableList<ThankYouPassport>?,
        @SerializedName("pnr")
        var pnr: String?,
        @SerializedName("publicId")
        private val publicId: String?,
        @SerializedName("ticketNumbers")
        private val ticketNumbers: List<String>,
        @SerializedName("type")
        val type: String?,
        @SerializedName("offers")
        val offers: MutableList<BookOffer>?) : Parcelable {

    /**
     * This is a UI-only flag that isVisible negates; it is not parceled.
     */
    var hidden = false
    var baggageSummary: BaggageSummary? = null
    var returnBaggageSummary: BaggageSummary? = null
    val isVisible: Boolean
        get() = !hidden

    /**
     * String interpolation turns a null part into the text "null", so firstName "A" with lastName
     * null gives "A null".
     */
    val fullName: String
        get() = "$firstName $lastName"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(birthdate)
        dest.writeString(firstName)
        dest.writeString(gender)
        dest.writeString(lastName)
        // A null list is written as flag 0. Otherwise the layout is flag 1, then the size, then
        // each element, so an empty list writes 1, 0 and comes back empty rather than null.
        if (passports == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // passports is a var, so Kotlin cannot smart-cast it after the null check, hence the
            // !!.
            dest.writeInt(passports!!.size)
            for (passport in passports!!) {
                passport.writeToParcel(dest, flags)
            }
        }
        dest.writeString(pnr)
        dest.writeString(publicId)
        // ticketNumbers is non-null, so the reader's createStringArrayList()!! holds for anything
        // written here.
        dest.writeStringList(ticketNumbers)
        dest.writeString(type)
        // offers is a val, so the null check smart-casts it and no !! is needed.
        if (offers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offers.size)
            for (offer in offers) {
                offer.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThankYouPassenger> = ThankYouPassengerCreator()
    }

    class ThankYouPassengerCreator : Parcelable.Creator<ThankYouPassenger> {
        /**
         * Each read must match the position of its write in writeToParcel, including the presence
         * flags before both lists.
         */
        override fun createFromParcel(source: Parcel): ThankYouPassenger {
            return ThankYouPassenger(
                    birthdate = source.readString(),
                    firstName = source.readString(),
                    gender = source.readString(),
                    lastName = source.readString(),
                    passports = if (source.readInt() == 0) null else {
                        // The count read here decides how many element creators run, and each one
                        // consumes its own bytes from the same Parcel in sequence.
                        val passportsLength = source.readInt()
                        MutableList(passportsLength) { ThankYouPassport.CREATOR.createFromParcel(source) }
                    },
                    pnr = source.readString(),
                    publicId = source.readString(),
                    ticketNumbers = source.createStringArrayList()!!,
                    type = source.readString(),
                    offers = if (source.readInt() == 0) null else {
                        // This mirrors the passports branch: a flag of 0 gives null, otherwise a
                        // count followed by that many BookOffer records.
                        val offersLength = source.readInt()
                        MutableList(offersLength) { BookOffer.CREATOR.createFromParcel(source) }
                    }
            )
        }

        /**
         * Parcel uses this to allocate arrays of passengers, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<ThankYouPassenger?> {
            return arrayOfNulls(size)
        }

    }
}
