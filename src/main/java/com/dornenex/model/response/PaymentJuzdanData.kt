/*
 * Carries the redirect URL from a Juzdan payment reply; it may be null.
 */
package com.dornenex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentJuzdanData(
    @SerializedName("redirectUrl")
    val redirectUrl: String?
) : Parcelable
