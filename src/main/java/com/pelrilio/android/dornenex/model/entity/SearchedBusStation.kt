/*
 * Holds one bus search result, either a region or a terminal, mapped from JSON keys through Gson
 * annotations and made Parcelable so it can travel in a Parcel. writeToParcel writes fields in a
 * fixed order, and BusStationCreator reads them back in that same order to rebuild the object. The
 * create factory builds an entry from a slug and a title without JSON, copying the same values
 * into every region, city and country field.
 */
package com.pelrilio.android.dornenex.model.entity

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources

/**
 * As a data class, equals, hashCode and copy cover all fourteen constructor properties. Because
 * slug and cityName are var, changing either one also changes equality and the hash.
 */
data class SearchedBusStation(
    @SerializedName("type")
    val type: String,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("region_id")
    val regionId: String? = null,
    @SerializedName("region_name")
    val regionName: String? = null,
    @SerializedName("region_slug")
    val regionSlug: String? = null,
    @SerializedName("city_name")
    var cityName: String? = null,
    @SerializedName("city_slug")
    val citySlug: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    @SerializedName("name_turkish")
    val nameTurkish: String? = null,
    @SerializedName("label")
    val label: String,
    @SerializedName("score")
    val score: Double,
    @SerializedName("terminals")
    val terminals: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchedBusStation> = BusStationCreator()

        /**
         * Builds a station whose region, city and country fields are filled from the given slug and title.
         */
        fun create(slug: String, title: String, label: String, isRegion: Boolean): SearchedBusStation {
            // Example: create("ankara", "Ankara", "Ankara All", true) gives type "Region". name,
            // cityName, regionName and countryName are set to "Ankara", and regionId, regionSlug
            // and citySlug to "ankara". nameTurkish and label both become "Ankara All", and score
            // becomes 0.0.
            return SearchedBusStation(
                type = if (isRegion) "Region" else "Terminal",
                code = null,
                name = title,
                slug = slug,
                cityName = title,
                regionId = slug,
                regionName = title,
                regionSlug = slug,
                citySlug = slug,
                countryName = title,
                nameTurkish = label,
                label = label,
                score = 0.0,
                terminals = null
            )
        }
    }

    class BusStationCreator : Parcelable.Creator<SearchedBusStation> {
        /**
         * Reads follow the exact order of writeToParcel. type, name, slug and label are unwrapped
         * with !!, so a Parcel that holds null in any of those positions throws a
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel): SearchedBusStation =
            SearchedBusStation(
                type = source.readString()!!,
                code = source.readString(),
                name = source.readString()!!,
                slug = source.readString()!!,
                regionId = source.readString(),
                regionName = source.readString(),
                regionSlug = source.readString(),
                cityName = source.readString(),
                citySlug = source.readString(),
                countryName = source.readString(),
                nameTurkish = source.readString(),
                label = source.readString()!!,
                score = source.readDouble(),
                terminals = source.readString()
            )

        override fun newArray(size: Int): Array<SearchedBusStation?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: each write must line up with the matching read in createFromParcel. A new
     * field has to go into the same position in both methods. score is the only non-string value
     * and sits between label and terminals.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(regionId)
        dest.writeString(regionName)
        dest.writeString(regionSlug)
        dest.writeString(cityName)
        dest.writeString(citySlug)
        dest.writeString(countryName)
        dest.writeString(nameTurkish)
        dest.writeString(label)
        dest.writeDouble(score)
        dest.writeString(terminals)
    }

    /**
     * Returns the same bus drawable for every station, whatever its type.
     */
    fun getIcon(): Drawable {
        return StringResources.getDrawable(R.drawable.ic_search_bus)
    }

    /**
     * Labels most fields by their JSON key names instead of the Kotlin property names.
     */
    override fun toString(): String {
        return "SearchedBusStation(type=$type, code=$code, name=$name, slug=$slug, region_id=$regionId, " +
            "region_name=$regionName, region_slug=$regionSlug, city_name=$cityName, city_slug=$citySlug, " +
            "country_name=$countryName, name_turkish=$nameTurkish, label=$label, score=$score, terminals=$terminals)"
    }
}
