/*
 * Describes one installment option: its count, per-installment, monthly and total prices, two
 * percentages and an overdue-charges flag, with every field nullable.
 */
package com.pelrilio.android.dornenex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentModel(

    val installment: Int?,

    val installmentPrice: Double?,

    val monthlyPrice: Double?,

    val percent: Double?,

    val realPercent: Double?,

    val totalPrice: Double?,

    val overdueChargesFree: Boolean?
) : Parcelable
