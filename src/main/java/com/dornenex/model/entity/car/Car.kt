/*
 * Holds a car's name and image URI as mapped from JSON by Gson and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the two strings in a fixed order, and
 * CarCreator reads them back in that same order, so the two must change together.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Car(
    @SerializedName("name") val name: String?,

    @SerializedName("imageUri") val imageURI: String?

) : Parcelable {
    override fun toString(): String {
        return "Car(name=$name, imageURI=$imageURI)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imageURI)
    }

    class CarCreator : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car {
            val name = parcel.readString()
            val imageUrl = parcel.readString()

            return Car(name, imageUrl)
        }

        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = CarCreator()
    }
}
