/*
 * Holds one location record that Gson fills from the JSON keys in SerializedName, with camelCase
 * read-only aliases over the snake_case fields. writeToParcel and DestinationParcelCreator share
 * one positional format: the fifteen constructor values in declaration order. The nullable
 * Booleans and the nested FlightTimeZone are each preceded by an int presence flag. Adding or
 * reordering a field must therefore change both sides together.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("label")
    val label: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String?,
    @SerializedName("is_city")
    val is_city: Boolean?,
    @SerializedName("is_country")
    val is_country: Boolean? = false,
    @SerializedName("city")
    val city: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("country_name")
    val country_name: String?,
    @SerializedName("country_code")
    val country_code: String?,
    @SerializedName("airport_name")
    val airport_name: String?,
    @SerializedName("city_name")
    val city_name: String?,
    @SerializedName("time_zone")
    val time_zone: String?,
    @SerializedName("timezone")
    val timezone: FlightTimeZone?,
    @SerializedName("city_code")
    val cityCode: String?,
) : Parcelable {
    /** The names callers read these fields by (the names [Origin] declares them under). */
    val cityName: String? get() = city_name
    val countryCode: String? get() = country_code
    val countryName: String? get() = country_name
    val airportName: String? get() = airport_name
    val isCity: Boolean? get() = is_city
    val isCountry: Boolean? get() = is_country
    val timeZone: String? get() = time_zone

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(id)
        dest.writeString(code)
        // Writes a presence flag, then 1 or 0. Null writes only 0, and true writes 1 then 1. The
        // reader uses the flag to decide whether a second int follows.
        if (is_city == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_city) 1 else 0)
        }
        // The constructor default of false does not replace a null read back from a parcel,
        // because the creator always passes this value explicitly.
        if (is_country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_country) 1 else 0)
        }
        dest.writeString(city)
        dest.writeString(slug)
        dest.writeString(name)
        dest.writeString(country_name)
        dest.writeString(country_code)
        dest.writeString(airport_name)
        dest.writeString(city_name)
        dest.writeString(time_zone)
        // After the flag 1, the nested zone writes its own fields straight into this parcel. The
        // reader must hand the same parcel to FlightTimeZone.CREATOR at exactly this point.
        if (timezone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timezone.writeToParcel(dest, flags)
        }
        // cityCode sits after the zone's fields, so it is found only if FlightTimeZone reads back
        // exactly as many values as it wrote.
        dest.writeString(cityCode)
    }

    companion object {
        @JvmField
        val CREATOR = DestinationParcelCreator()
    }

    /**
     * CREATOR must be a static field for the Android framework, which JvmField on the companion
     * provides; here it is an instance of this named class.
     */
    class DestinationParcelCreator : Parcelable.Creator<Destination> {
        override fun createFromParcel(parcel: Parcel): Destination {
            val label = parcel.readString()
            // id is the only String read with !!. writeToParcel writes it from a non-null
            // property, so parcels produced by that method satisfy it.
            val id = parcel.readString()!!
            val code = parcel.readString()
            // The second readInt is evaluated only when the flag is non-zero, which mirrors the
            // writer.
            val isCity = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCountry = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val city = parcel.readString()
            val slug = parcel.readString()
            val name = parcel.readString()
            val countryName = parcel.readString()
            val countryCode = parcel.readString()
            val airportName = parcel.readString()
            val cityName = parcel.readString()
            val timeZone = parcel.readString()
            val timezone =
                if (parcel.readInt() == 0) null else FlightTimeZone.CREATOR.createFromParcel(parcel)
            val cityCode = parcel.readString()

            // Arguments are matched by position. timeZone (a String) and timezone (a
            // FlightTimeZone) differ only by case, and swapping two String arguments would still
            // compile while silently mixing fields.
            return Destination(
                label,
                id,
                code,
                isCity,
                isCountry,
                city,
                slug,
                name,
                countryName,
                countryCode,
                airportName,
                cityName,
                timeZone,
                timezone,
                cityCode,
            )
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }
}
