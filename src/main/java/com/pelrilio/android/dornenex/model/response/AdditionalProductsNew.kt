/*
 * Carries the page-name and product lists parsed from JSON by Gson and moves them between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, page names first and then products, each behind an int presence flag. The nested
 * items write and read themselves through their own writeToParcel and CREATOR, so their formats
 * must also stay in step with this class.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalProductsNew(
    @SerializedName("page_names")
    var pageNames: ArrayList<PageNamesNew>? = null,
    @SerializedName("products")
    var products: ArrayList<ProductsNew>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        val pageNames = this.pageNames
        // For example, null page names and two products write 0, then 1 and 2, then the two
        // product items.
        if (pageNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNames.size)
            pageNames.forEach { it.writeToParcel(parcel, flags) }
        }
        val products = this.products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalProductsNew> {
        override fun createFromParcel(parcel: Parcel): AdditionalProductsNew {
            // Reads mirror the write order exactly; the size read here also presizes the list
            // before the items are added.
            val pageNames = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PageNamesNew>(size).apply {
                    repeat(size) {
                        add(PageNamesNew.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val products = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ProductsNew>(size).apply {
                    repeat(size) {
                        add(ProductsNew.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return AdditionalProductsNew(pageNames, products)
        }

        override fun newArray(size: Int): Array<AdditionalProductsNew?> {
            return arrayOfNulls(size)
        }
    }

}
