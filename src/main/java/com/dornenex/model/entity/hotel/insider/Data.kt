/*
 * Holds one recommended item that Gson fills from JSON, with each field taken from the key named
 * in its @SerializedName. As a Parcelable it can be passed between Android components.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two must always change together. The nested discount, price
 * and attribute objects are written inline by their own writeToParcel and rebuilt by their own
 * CREATOR, with no class name stored.
 */
package com.dornenex.model.entity.hotel.insider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("category")
    val category: List<String>?,
    @SerializedName("discount")
    val discount: Discount?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("in_stock")
    val inStock: Int?,
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("original_price")
    val originalPrice: OriginalPrice?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("product_attributes")
    val productAttributes: ProductAttributes?,
    @SerializedName("url")
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList handles a null list itself, so category needs no presence flag;
        // createStringArrayList gives back either null or an ArrayList.
        parcel.writeStringList(category)
        // Nullable values are preceded by a 0/1 presence flag
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Discount then writes its own flag for tryValue, so a discount of 12.5 is stored as
            // ints 1 and 1 followed by the double 12.5, while a null discount is a single 0.
            discount.writeToParcel(parcel, flags)
        }
        // writeString keeps null on its own, so strings carry no extra flag; only numbers and
        // nested objects need one here.
        parcel.writeString(imageUrl)
        if (inStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inStock)
        }
        parcel.writeString(itemId)
        parcel.writeString(locale)
        parcel.writeString(name)
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalPrice.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (productAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productAttributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments are evaluated left to right, which lines up each read with the write
                // in the same position; reordering the constructor parameters would shift every
                // later field.
                return Data(
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else Discount.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else OriginalPrice.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProductAttributes.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
