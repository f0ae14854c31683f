/*
 * Pairs a person id with a code, both nullable and defaulting to 0 and empty, parcelled by
 * generated code.
 */
package com.dornenex.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class HesCodeEntity(
    @SerializedName("personId")
    val personId : Long? = 0,
    @SerializedName("code")
    var code : String? = ""
) : Parcelable
