/*
 * Describes a bus company mapped from JSON keys and passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel share one field order by position. Plain Booleans
 * are written as 1 or 0, and the nullable appIsSponsor as a presence flag plus its value.
 * getCancellationHours turns cancellationTime into a whole number.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("cancellation_active")
    val cancellationActive: Boolean,
    @SerializedName("cancellation_time")
    val cancellationTime: Int,
    @SerializedName("id_required")
    val idRequired: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("pos")
    val pos: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("app_is_sponsor")
    val appIsSponsor: Boolean?,
    @SerializedName("cancellation_policy")
    val cancellationPolicy: String?
) : Parcelable {

    /**
     * Divides cancellationTime by 60 in floating point and truncates toward zero, so 150 gives 2
     * and 59 gives 0.
     */
    fun getCancellationHours(): Int {
        val value = cancellationTime.toDouble().div(60.0)
        return value.toInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeInt(if (cancellationActive) 1 else 0)
        dest.writeInt(cancellationTime)
        dest.writeInt(if (idRequired) 1 else 0)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(pos)
        dest.writeString(slug)
        // A set value is written as 1 and then 1 or 0, and null is written as a single 0.
        if (appIsSponsor !== null) {
            dest.writeInt(1)
            dest.writeInt(if (appIsSponsor) 1 else 0)
        } else dest.writeInt(0)
        dest.writeString(cancellationPolicy)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
            override fun createFromParcel(source: Parcel): Company {
                // name and slug are non-null properties, so the !! reads throw if the parcel holds
                // null in those positions. The Boolean fields treat any nonzero int as true.
                return Company(
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }
}
