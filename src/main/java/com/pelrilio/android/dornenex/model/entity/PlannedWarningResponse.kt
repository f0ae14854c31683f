/*
 * Models a planned-warning reply that Gson fills from the "warning" and "messages" keys, and turns
 * the warning text into styled text for display. Like its message items, it parcels only one int
 * marker.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.google.gson.annotations.SerializedName

class PlannedWarningResponse() : Parcelable {

    @SerializedName("warning")
    val warning: String? = null

    @SerializedName("messages")
    val messages: List<PlannedWarningMessageItem>? = null

    /**
     * Uses warning, or nullStringValue when warning is null, parses it as HTML and wraps the
     * result in a SpannableStringBuilder so callers get editable spans. Returns null only when
     * both strings are null.
     */
    fun getHtmlWarning(nullStringValue: String?): Spanned? {

        val htmlString = warning ?: nullStringValue
        return if (htmlString != null) {
            val spannable = Html.fromHtml(
                htmlString
            )
            SpannableStringBuilder(spannable)
        } else {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields are parcelled; only a presence marker is written
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PlannedWarningResponse> {
        override fun createFromParcel(parcel: Parcel): PlannedWarningResponse {
            parcel.readInt()
            return PlannedWarningResponse()
        }

        override fun newArray(size: Int): Array<PlannedWarningResponse?> {
            return arrayOfNulls(size)
        }

    }
}
