/*
 * Top-level wrapper around a GetAboutToEndCampaigns under the "getAboutToEndCampaigns" key. It
 * also exposes that value through the aboutToEndCampaigns getter. Parceling writes a presence
 * flag, then the nested object inline, and CREATOR reads it back the same way.
 */
package com.pelrilio.android.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetAboutToEndCampaignsResponse(
        @SerializedName("getAboutToEndCampaigns") var getAboutToEndCampaigns: GetAboutToEndCampaigns? = GetAboutToEndCampaigns()
) : Parcelable {

    /** The name callers read the "getAboutToEndCampaigns" part by. */
    val aboutToEndCampaigns get() = getAboutToEndCampaigns

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val getAboutToEndCampaigns = getAboutToEndCampaigns
        if (getAboutToEndCampaigns == null) {
            writeInt(0)
        } else {
            writeInt(1)
            getAboutToEndCampaigns.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAboutToEndCampaignsResponse> = object : Parcelable.Creator<GetAboutToEndCampaignsResponse> {
            // A flag of 0 gives null rather than the default empty GetAboutToEndCampaigns. The
            // aboutToEndCampaigns getter is not a constructor property, so it is never parceled
            // and simply reads the restored value.
            override fun createFromParcel(parcel: Parcel): GetAboutToEndCampaignsResponse = GetAboutToEndCampaignsResponse(
                    if (parcel.readInt() == 0) null else GetAboutToEndCampaigns.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<GetAboutToEndCampaignsResponse?> = arrayOfNulls(size)
        }
    }
}
