/*
 * Gson model of one installment option: its count, prices, percentages and an overdue-charges
 * flag. Every field is nullable, so a JSON null is kept as null instead of the zero or false
 * default.
 */
package installment

import com.google.gson.annotations.SerializedName

data class Installment(
    @SerializedName("installment")
    val installment: Int? = 0,
    @SerializedName("installment_price")
    val installmentPrice: Double? = 0.0,
    @SerializedName("monthly_price")
    val monthlyPrice: Double? = 0.0,
    @SerializedName("percent")
    val percent: Double? = 0.0,
    @SerializedName("real_percent")
    val realPercent: Double? = 0.0,
    @SerializedName("total_price")
    val totalPrice: Double? = 0.0,
    @SerializedName("overdue_charges_free")
    val overdueChargesFree: Boolean? = false
)
