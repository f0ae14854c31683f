/*
 * Groups two optional lists, page names and products, which Gson decodes and which are parcelled
 * by handing each item to its own type's writeToParcel and CREATOR. Each list is encoded as a
 * presence flag, then a size, then the items in order. The item classes must therefore read back
 * exactly what they write, or every following value shifts.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AdditionalProductsNew(
    @SerializedName("page_names") val pageNames: ArrayList<PageNamesNew>? = null,
    @SerializedName("products") val products: ArrayList<ProductsNew>? = null
) : Parcelable {

    override fun describeContents() = 0
    /**
     * With two page names and no products, the parcel holds 1, 2, both page-name items, then 0. An
     * empty list writes 1, 0 and comes back as an empty list rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pageNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageNames.size)
            pageNames.forEach { it.writeToParcel(dest, flags) }
        }
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AdditionalProductsNew> {
            override fun createFromParcel(parcel: Parcel): AdditionalProductsNew {
                // A zero flag marks a null list; otherwise the size and the items follow
                val pageNames = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PageNamesNew>(size).apply {
                        repeat(size) { add(PageNamesNew.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val products = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ProductsNew>(size).apply {
                        repeat(size) { add(ProductsNew.CREATOR.createFromParcel(parcel)) }
                    }
                }
                return AdditionalProductsNew(pageNames, products)
            }
            override fun newArray(size: Int) = arrayOfNulls<AdditionalProductsNew>(size)
        }
    }
}
