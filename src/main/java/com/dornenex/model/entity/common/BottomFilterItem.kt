/*
 * A data class for one bottom filter entry: an icon int, text, a BottomFilterType, and active and
 * visible flags. It is parceled with the enum stored by its constant name and the booleans stored
 * as 1/0 ints.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.BottomFilterType
import com.google.gson.annotations.SerializedName

data class BottomFilterItem(
    @SerializedName("icon")
    val icon: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("type")
    val type: BottomFilterType,
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("isVisible")
    val isVisible: Boolean = true
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        BottomFilterType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(content)
        // The enum is stored by name, so reading it back does not depend on the order of its
        // constants.
        parcel.writeString(type.name)
        // 1 means true and 0 means false. The constructor treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomFilterItem> {
            override fun createFromParcel(parcel: Parcel): BottomFilterItem {
                return BottomFilterItem(parcel)
            }

            override fun newArray(size: Int): Array<BottomFilterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
