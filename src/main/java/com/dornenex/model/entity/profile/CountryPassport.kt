/*
 * Pairs a country code with its name, both mutable and defaulting to empty strings.
 */
package com.dornenex.model.entity.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryPassport(@SerializedName("code") var code: String = "",
                           @SerializedName("name") var name: String = ""
) : Parcelable
