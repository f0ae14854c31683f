/*
 * Holds a city's id and name, filled by Gson through the serialized names, and carries them across
 * Android parcels. The setters are private, so once an object exists the values change only
 * through Gson or through CREATOR, which reads them back in the order writeToParcel wrote them.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ForeignCity : Parcelable {
    @SerializedName("id")
    var id: String = ""
        private set

    @SerializedName("name")
    var name: String = ""
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fixed leading int that createFromParcel reads and drops, so both sides must keep it,
        // or drop it, together.
        parcel.writeInt(1)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForeignCity> =
            object : Parcelable.Creator<ForeignCity> {
                // Reads the values in the order that writeToParcel writes them, keeping the
                // parcel position aligned.
                override fun createFromParcel(source: Parcel): ForeignCity =
                    ForeignCity().apply {
                        source.readInt()
                        id = source.readString() ?: ""
                        name = source.readString() ?: ""
                    }

                override fun newArray(size: Int): Array<ForeignCity?> = arrayOfNulls(size)
            }
    }
}
