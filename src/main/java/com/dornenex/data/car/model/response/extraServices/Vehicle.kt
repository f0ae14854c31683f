/*
 * Describes a vehicle by brand, chair, class, fuel, image URL, name, reference id and
 * transmission, as Gson maps it from JSON and as it travels inside a Parcel. Only chair is not a
 * String, so it alone needs a presence flag when parcelled; the string fields rely on writeString
 * and readString carrying null. Equality, hashing and the text form use all eight fields, and
 * UpsellReservation embeds this type in its own parcel.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Vehicle(
    @SerializedName("brand") val brand: String?,
    @SerializedName("chair") private val chair: Int?,
    @SerializedName("class") private val carClass: String?,
    @SerializedName("fuel") val fuel: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("referenceId") private val referenceId: String?,
    @SerializedName("transmission") val transmission: String?
) : Parcelable {

    /**
     * Field-by-field comparison. UpsellReservation's equals delegates to this for its vehicle
     * field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vehicle) return false
        if (brand != other.brand) return false
        if (chair != other.chair) return false
        if (carClass != other.carClass) return false
        if (fuel != other.fuel) return false
        if (imageUrl != other.imageUrl) return false
        if (name != other.name) return false
        if (referenceId != other.referenceId) return false
        if (transmission != other.transmission) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so a vehicle with every field null hashes to 0. Each step
        // multiplies by 31 before adding the next field's hash.
        var result = brand.hashCode()
        result = 31 * result + chair.hashCode()
        result = 31 * result + carClass.hashCode()
        result = 31 * result + fuel.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + referenceId.hashCode()
        result = 31 * result + transmission.hashCode()
        return result
    }

    override fun toString(): String {
        return "Vehicle(brand=$brand, chair=$chair, carClass=$carClass, fuel=$fuel, imageUrl=$imageUrl, " +
            "name=$name, referenceId=$referenceId, transmission=$transmission)"
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Reads must follow writeToParcel's order: brand, then the flagged chair, then the six
            // remaining strings. A chair flag of 0 yields null; otherwise the next int is the
            // value.
            return Vehicle(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        if (chair == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: a chair of 5 writes 1 then 5, and null writes only 0, so the reader takes a
            // second int only after a nonzero flag.
            dest.writeInt(chair)
        }
        dest.writeString(carClass)
        dest.writeString(fuel)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(referenceId)
        dest.writeString(transmission)
    }
}
