/*
 * Holds a Gson-parsed card point balance whose formatAmount renders the capped amount, currency
 * and name through a string resource.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.PriceFormatter
import com.pelrilio.android.dornenex.util.StringResources
import kotlinx.parcelize.Parcelize
import kotlin.math.min

@Parcelize class CardPointResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable {
    /** Formats the point amount, capped at [maxAmount], together with the card name. */
    fun formatAmount(maxAmount: Double): String {
        // A null amount counts as 0.0 and a null currency as TL, with TRY rewritten to TL; e.g.
        // amount 150.0 with maxAmount 100.0 passes 100.0f.
        return StringResources.getString(
            R.string.card_points_format,
            PriceFormatter.format(min(amount ?: 0.0, maxAmount).toFloat(), currency?.replace("TRY", "TL") ?: "TL"),
            name ?: ""
        )
    }
}
