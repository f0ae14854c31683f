/*
 * Carries a warning HTML string and its list of message items, and turns the warning into styled
 * text for display. Like its message items, it parcels only a marker int.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.google.gson.annotations.SerializedName

class PlannedWarningResponse : Parcelable {
    @SerializedName("warning")
    var warning: String? = null

    @SerializedName("messages")
    var messages: List<PlannedWarningMessageItem>? = null

    /**
     * Uses the response's own warning and falls back to stringAsset, returning null only when both
     * are null; for example, a null warning with stringAsset "<b>Closed</b>" gives a bold
     * "Closed". The parsed HTML is wrapped in a SpannableStringBuilder, which yields an editable
     * copy.
     */
    fun toSpannedWarning(stringAsset: String?): Spanned? {
        val warning = warning ?: stringAsset

        return if (warning != null) {
            val spanned = Html.fromHtml(warning)
            SpannableStringBuilder(spanned)
        } else null
    }

    override fun describeContents(): Int = 0

    // Only a marker is parcelled; the fields are not restored.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class PlannedWarningResponseCreator : Parcelable.Creator<PlannedWarningResponse> {
        override fun createFromParcel(parcel: Parcel): PlannedWarningResponse {
            parcel.readInt()
            return PlannedWarningResponse()
        }

        override fun newArray(size: Int): Array<PlannedWarningResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlannedWarningResponse> = PlannedWarningResponseCreator()
    }
}
