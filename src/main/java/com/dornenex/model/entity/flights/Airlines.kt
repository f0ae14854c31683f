/*
 * Holds one airline's code, name and image. Gson fills them from the JSON keys in the annotations,
 * and the class passes between Android components as a Parcelable. writeToParcel and CREATOR must
 * agree on field order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Airlines(
    //getCode
    @SerializedName("code")
    val code: String,
    //getName
    @SerializedName("name")
    val name: String,
    //getImage
    @SerializedName("image")
    val image: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * String conversion gives only the name, so code and image never appear in printed or
     * concatenated output.
     */
    override fun toString(): String {
        return name
    }

    /**
     * Writes the three strings in the order code, name, image, and createFromParcel reads them
     * back by position. Each readString()!! there throws if a null string was written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeString(image)
    }

    fun getNameAlias():String{
        return name
    }

    fun getCodeAlias():String{
        return code
    }

    /** Property forms of the two aliases for Kotlin callers (JVM names kept apart from the functions). */
    val nameAlias: String @JvmName("nameAliasProperty") get() = name
    val codeAlias: String @JvmName("codeAliasProperty") get() = code

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Airlines> = object : Parcelable.Creator<Airlines> {
            override fun createFromParcel(source: Parcel): Airlines = Airlines(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Airlines?> = arrayOfNulls(size)
        }
    }
}
