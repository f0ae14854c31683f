/*
 * Holds one additional product as Gson fills it from JSON through the SerializedName keys, and
 * lets it travel inside an Android Parcel. The private Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: id, type, price, name, label, benefits,
 * description, then the checked flag. CREATOR is how Android rebuilds the object, and the nested
 * Benefits are written and read through their own methods.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalProducts(

    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "type")
    val type: String,

    @SerializedName(value = "price")
    val price: Double,

    @SerializedName(value = "name")
    val name: String,

    @SerializedName(value = "label")
    val label: String,

    @SerializedName(value = "benefits")
    val benefits: List<Benefits>,

    @SerializedName(value = "description")
    val description: String,

    @SerializedName(value = "is_checked")
    val isChecked: Boolean
) : Parcelable {

    /**
     * Each !! throws if the string read back from the Parcel is null.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readInt(),
        `in`.readString()!!,
        `in`.readDouble(),
        `in`.readString()!!,
        `in`.readString()!!,
        // benefit count, then each benefit without a presence marker
        List(`in`.readInt()) { Benefits.CREATOR.createFromParcel(`in`) },
        `in`.readString()!!,
        `in`.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeDouble(price)
        dest.writeString(name)
        dest.writeString(label)
        // The size goes first so the reader knows how many Benefits to create. For example, two
        // benefits write 2 and then two message/icon pairs.
        dest.writeInt(benefits.size)
        for (benefit in benefits) {
            benefit.writeToParcel(dest, 0)
        }
        dest.writeString(description)
        // A Boolean is stored as an int. The reader treats any nonzero value as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalProducts> = object : Parcelable.Creator<AdditionalProducts> {

            override fun createFromParcel(`in`: Parcel): AdditionalProducts {
                return AdditionalProducts(`in`)
            }

            override fun newArray(size: Int): Array<AdditionalProducts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
