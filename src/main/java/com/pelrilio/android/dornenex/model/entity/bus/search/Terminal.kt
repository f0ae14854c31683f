/*
 * Holds a bus terminal read from JSON by Gson and passed between Android components as a
 * Parcelable. Every field defaults to null, so a missing key leaves that field null.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Terminal(
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("slug")
    private val slug: String? = null,
    @SerializedName("region_name")
    private val regionName: String? = null
) : Parcelable {
    /**
     * Each getter returns the stored value unchanged, including null. code has no getter, so
     * outside the class it only appears in generated members such as toString.
     */
    fun getName(): String? {
        return name
    }

    fun getRegionName(): String? {
        return regionName
    }

    fun getSlug(): String? {
        return slug
    }
}
