/*
 * Holds the share URL and price label list that BusFinalizeResponse carries under extra, and makes
 * them Parcelable. writeToParcel writes shareUrl and then a 0/1 presence flag. For a non-null list
 * it follows the flag with the list's size and each PriceLabelItem in turn, and the Parcel
 * constructor reads the same sequence.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusThankyouExtra(

    @SerializedName("shareUrl")
    val shareUrl: String?,

    @SerializedName("price_label")
    val priceLabel: List<PriceLabelItem>?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else {
            // the flag is followed by the element count
            val size = parcel.readInt()
            arrayListOf<PriceLabelItem>().apply {
                for (i in 0 until size){
                    add(PriceLabelItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shareUrl)

        if (priceLabel == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Because priceLabel is a val, the null check smart-casts it to a non-null list and no
            // !! is needed.
            dest.writeInt(priceLabel.size)
            priceLabel.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusThankyouExtra> {
        override fun createFromParcel(parcel: Parcel): BusThankyouExtra {
            return BusThankyouExtra(parcel)
        }

        override fun newArray(size: Int): Array<BusThankyouExtra?> {
            return arrayOfNulls(size)
        }
    }
}
