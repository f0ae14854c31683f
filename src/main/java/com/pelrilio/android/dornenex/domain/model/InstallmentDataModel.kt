/*
 * Holds a named set of installment options together with a URL, parcelable so it can be passed
 * between Android components.
 */
package com.pelrilio.android.dornenex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentDataModel(
    val installments: List<InstallmentModel>?,

    val name: String?,

    val url: String?
) : Parcelable
