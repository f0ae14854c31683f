/*
 * Maps a subscription response in which the nested SubscriptionEmail and the isUser flag may both
 * be absent. isEmailSubscribed collapses every missing level to false. In the parcel, each field
 * is preceded by a presence int: the nested object's own data follows its flag, and the isUser
 * value as 1 or 0 follows its flag.
 */
package com.dornenex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("isSubscribed") private val isSubscribed: SubscriptionEmail?,
    @SerializedName("isUser") val isUser: Boolean?
) : Parcelable {

    /**
     * Gives false when isSubscribed is null or its email is null, and otherwise gives the email
     * value.
     */
    val isEmailSubscribed: Boolean
        get() = isSubscribed?.email ?: false
    /**
     * Returns the same value as isEmailSubscribed.
     */
    fun isSubscribed(): Boolean = isEmailSubscribed

    // Each nullable value is preceded by a presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SubscriptionEmail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isSubscribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested data is written inline here, and the constructor reads it back through
            // SubscriptionEmail.CREATOR. The write order must match that read order.
            isSubscribed.writeToParcel(parcel, flags)
        }
        // A null isUser writes only its 0 flag. The constructor then returns null without reading
        // a value.
        if (isUser == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isUser) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubscriptionResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionResponse =
            SubscriptionResponse(parcel)

        override fun newArray(size: Int): Array<SubscriptionResponse?> = arrayOfNulls(size)
    }
}
