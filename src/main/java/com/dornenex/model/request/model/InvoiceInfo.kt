/*
 * Holds billing details for an invoice: name, location, tax and citizen numbers, plus integer
 * values for invoice type, edit state and user bundle. Gson maps it to JSON, and writeToParcel and
 * InvoiceInfoCreator move it through a Parcel in one shared field order. The only nullable field,
 * town, is written behind a presence flag.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InvoiceInfo(
     @SerializedName("name")
     val name: String,
     @SerializedName("city")
     val city: String,
     @SerializedName("invoice_type")
     val invoiceType: Int,
     @SerializedName("is_edited")
     val isEdited: Int,
     @SerializedName("is_user_bundle")
     val isUserBundle: Int,
     @SerializedName("town")
     val town: Int?,
     @SerializedName("tax_number")
     val taxNumber: String,
     @SerializedName("tax_office")
     val taxOffice: String,
     @SerializedName("address")
     val address: String,
     @SerializedName("citizen_number")
     val citizenNumber: String,
     @SerializedName("country")
     val country: String
) : Parcelable {
     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<InvoiceInfo> = InvoiceInfoCreator()
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.apply {
               writeString(name)
               writeString(city)
               writeInt(invoiceType)
               writeInt(isEdited)
               writeInt(isUserBundle)
               // An Int? cannot go straight into writeInt, so a 0 flag marks null and a 1 flag is
               // followed by the value. For example, town 34 writes 1 then 34, while null writes
               // just 0.
               if (town == null) {
                    writeInt(0)
               } else {
                    writeInt(1)
                    writeInt(town)
               }
               writeString(taxNumber)
               writeString(taxOffice)
               writeString(address)
               writeString(citizenNumber)
               writeString(country)
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     class InvoiceInfoCreator : Parcelable.Creator<InvoiceInfo> {
          /**
           * The first readInt in the town argument is the flag. Only when it is 1 does a second
           * readInt supply the value, which keeps the later string reads aligned.
           */
          override fun createFromParcel(parcel: Parcel): InvoiceInfo =
               parcel.run {
                    InvoiceInfo(
                         readString(),
                         readString(),
                         readInt(),
                         readInt(),
                         readInt(),
                         if (readInt() == 0) null else readInt(),
                         readString(),
                         readString(),
                         readString(),
                         readString(),
                         readString()
                    )
               }


          override fun newArray(size: Int): Array<InvoiceInfo?> {
               return arrayOfNulls(size)
          }
     }
}
