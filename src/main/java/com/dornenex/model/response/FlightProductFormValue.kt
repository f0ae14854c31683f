/*
 * Describes one form field with its name, type, label, value and selectable options. It also
 * carries four station links that Gson never fills or writes because they are transient, so they
 * travel only through the Parcel. writeToParcel emits four strings, the options block, then four
 * flag-guarded objects, and the private constructor reads them back in that order. The two station
 * fields are this same type, so a nested value writes and reads its own full layout, including its
 * own links.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductFormValue(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("options") val options: List<FlightProductOption>? = null,
    @Transient val fromStations: FlightProductFormValue? = null,
    @Transient val toStations: FlightProductFormValue? = null,
    @Transient val fromStationOption: FlightProductOption? = null,
    @Transient val toStationOption: FlightProductOption? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        type = parcel.readString(),
        label = parcel.readString(),
        value = parcel.readString(),
        options = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            FlightProductOption.CREATOR.createFromParcel(parcel)
        },
        fromStations = if (parcel.readInt() == 0) null else FlightProductFormValue.CREATOR.createFromParcel(parcel),
        toStations = if (parcel.readInt() == 0) null else FlightProductFormValue.CREATOR.createFromParcel(parcel),
        fromStationOption = if (parcel.readInt() == 0) null else FlightProductOption.CREATOR.createFromParcel(parcel),
        toStationOption = if (parcel.readInt() == 0) null else FlightProductOption.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
        writeString(type)
        writeString(label)
        writeString(value)
        // Each nullable value is preceded by a presence flag
        if (options == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(options.size)
            options.forEach { it.writeToParcel(this, flags) }
        }
        if (fromStations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            fromStations.writeToParcel(this, flags)
        }
        if (toStations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            toStations.writeToParcel(this, flags)
        }
        if (fromStationOption == null) {
            writeInt(0)
        } else {
            writeInt(1)
            fromStationOption.writeToParcel(this, flags)
        }
        // This is the last block the constructor reads; any new field must go at the same position
        // in both writeToParcel and the constructor.
        if (toStationOption == null) {
            writeInt(0)
        } else {
            writeInt(1)
            toStationOption.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightProductFormValue> = object : Parcelable.Creator<FlightProductFormValue> {
            override fun createFromParcel(parcel: Parcel) = FlightProductFormValue(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FlightProductFormValue>(size)
        }
    }
}
