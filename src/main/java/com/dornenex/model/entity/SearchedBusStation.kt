/*
 * Holds one bus-search result that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, since each value is read back by position only. CREATOR hands a Parcel to that
 * constructor. create builds an instance without any JSON by spreading one slug, title and label
 * over most fields.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchedBusStation(
	@SerializedName("type") val type: String,
	@SerializedName("code") val code: String? = null,
	@SerializedName("name") val name: String,
	@SerializedName("slug") var slug: String,
	@SerializedName("region_id") val region_id: String? = null,
	@SerializedName("region_name") val region_name: String? = null,
	@SerializedName("region_slug") val region_slug: String? = null,
	@SerializedName("city_name") var city_name: String? = null,
	@SerializedName("city_slug") val city_slug: String? = null,
	@SerializedName("country_name") val country_name: String? = null,
	@SerializedName("name_turkish") val name_turkish: String? = null,
	@SerializedName("label") val label: String,
	@SerializedName("score") val score: Double,
	@SerializedName("terminals") val terminals: String? = null,
	@SerializedName("location") val location: String? = null
) : Parcelable {
	/**
	 * Read-only aliases; city_name is a var, so cityName shows any later change to it.
	 */
	val cityName: String? get() = city_name
	val regionName: String? get() = region_name
	/**
	 * Reads values in the exact order writeToParcel writes them. type, name, slug and label use
	 * !!, so if any of them was written as null this throws NullPointerException instead of
	 * building a half-empty station.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readString(),
		parcel.readString()
	)

	/**
	 * score sits between label and terminals as a double; moving it or adding a field here needs
	 * the same change in the Parcel constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
		parcel.writeString(code)
		parcel.writeString(name)
		parcel.writeString(slug)
		parcel.writeString(region_id)
		parcel.writeString(region_name)
		parcel.writeString(region_slug)
		parcel.writeString(city_name)
		parcel.writeString(city_slug)
		parcel.writeString(country_name)
		parcel.writeString(name_turkish)
		parcel.writeString(label)
		parcel.writeDouble(score)
		parcel.writeString(terminals)
		parcel.writeString(location)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SearchedBusStation> {
			override fun createFromParcel(parcel: Parcel): SearchedBusStation {
				return SearchedBusStation(parcel)
			}

			override fun newArray(size: Int): Array<SearchedBusStation?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * For example, create("x", "T", "L", true) gives type "Region"; name, region_name,
		 * city_name and country_name set to "T"; slug, region_id, region_slug and city_slug set to
		 * "x"; name_turkish "L"; and score 0.0. code, terminals and location stay null.
		 */
		fun create(slug: String, title: String, label: String, isRegion: Boolean) : SearchedBusStation {
			return SearchedBusStation(
				type = if (isRegion) "Region" else "Terminal",
				name = title,
				label = label,
				slug = slug,
				region_id = slug,
				region_name = title,
				region_slug = slug,
				city_name = title,
				city_slug = slug,
				country_name = title,
				name_turkish = label,
				score = 0.0,
			)
		}
	}
}
