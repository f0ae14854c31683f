/*
 * Carries a banner value and a campaign URL that Gson reads from the keys banner and campagin_url,
 * with value equality over both fields and a Parcelable form. writeToParcel and CREATOR must keep
 * the same order, banner then campaignUrl, because the Parcel holds only the two strings in
 * sequence.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HomePageSolnoRaData(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("campagin_url")
    val campaignUrl: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is HomePageSolnoRaData &&
            this.banner == other.banner &&
            this.campaignUrl == other.campaignUrl
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Null fields count as 0: the banner hash times 31 plus the campaignUrl hash, so two nulls
        // give 0, and objects that are equal get equal hashes.
        var result = ((banner?.hashCode() ?: 0) * 31)
        result = result + (campaignUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HomePageSolnoRaData(banner=").append(this.banner)
            .append(", campaginUrl=").append(this.campaignUrl)
            .append(")")
        return sb.toString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePageSolnoRaData> {
            // Reads in write order; a null string written for a null field comes back as null.
            override fun createFromParcel(source: Parcel): HomePageSolnoRaData {
                return HomePageSolnoRaData(
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<HomePageSolnoRaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.banner)
        dest.writeString(this.campaignUrl)
    }
}
