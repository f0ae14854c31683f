/*
 * Holds the nested provider price totals that Gson reads from JSON, and carries them across
 * Android Parcels by hand. At each level, a nullable child is written as an int presence flag (0
 * for null, 1 for present) followed by the child's fields inline. Each Creator reads that flag
 * before deciding whether to build the child. Extra delegates to ProvidePrices, which delegates to
 * Reservation, so the stream is the three levels joined with no length or type markers, and each
 * read order must match its write order exactly.
 */
package com.dornenex.data.car.model.response.thankYou

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("providerPrices")
    val providerPrices: ProvidePrices? = null,
) : Parcelable {

    data class ProvidePrices(
        @SerializedName("reservation")
        val reservation: Reservation? = null
    ) : Parcelable {
        data class Reservation(
            @SerializedName("total")
            val total: Int? = null,
            @SerializedName("payOnOfficeTotal")
            val payOnOfficeTotal: Int? = null
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Reservation> = ReservationCreator()
            }

            override fun describeContents(): Int = 0

            /**
             * With total = 150 and payOnOfficeTotal = null, the parcel receives 1, 150, 0. A total
             * of zero still writes flag 1, so it stays distinct from null.
             */
            override fun writeToParcel(dest: Parcel, flag: Int) {
                total.let {
                    if (it == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(it)
                    }
                }
                payOnOfficeTotal.let {
                    if (it == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(it)
                    }
                }
            }

            class ReservationCreator : Parcelable.Creator<Reservation> {

                override fun createFromParcel(parcel: Parcel): Reservation {
                    // Named arguments are evaluated in source order, so the flag and value of
                    // total are consumed before those of payOnOfficeTotal, as writeToParcel wrote
                    // them.
                    return Reservation(
                        total = if (parcel.readInt() == 0) null else parcel.readInt(),
                        payOnOfficeTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Reservation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProvidePrices> = ProvidePricesCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flag: Int) {
            reservation.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // The reservation is written inline rather than through writeParcelable, so no
                    // class name is stored and the reader must call Reservation.CREATOR directly.
                    it.writeToParcel(dest, flag)
                }
            }
        }

        class ProvidePricesCreator : Parcelable.Creator<ProvidePrices> {

            override fun createFromParcel(parcel: Parcel): ProvidePrices {
                return ProvidePrices(
                    reservation = if (parcel.readInt() == 0) null else Reservation.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<ProvidePrices?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = ExtraCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        providerPrices.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flag)
            }
        }
    }

    class ExtraCreator : Parcelable.Creator<Extra> {

        override fun createFromParcel(parcel: Parcel): Extra {
            return Extra(
                providerPrices = if (parcel.readInt() == 0) null else ProvidePrices.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
