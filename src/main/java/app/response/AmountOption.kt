/*
 * Holds one selectable amount choice parsed by Gson. Equality and hashing use amount, id and
 * isPopular but not isSelected, so toggling the selection does not change lookups.
 */
package app.response

import com.google.gson.annotations.SerializedName

class AmountOption constructor(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_popular")
    val isPopular: Int
) {
    @SerializedName("selected")
    var isSelected: Boolean = false

    fun isZeroAmount(): Boolean {
        return amount == null || amount == 0
    }

    override fun equals(other: Any?) =
        (this === other) || (other is AmountOption && amount == other.amount && id == other.id && isPopular == other.isPopular)

    override fun hashCode() =
        31 * (31 * amount.hashCode() + id.hashCode()) + isPopular.hashCode()

    /**
     * A null or zero amount shows the fixed "Diğer" label, while an amount of 50 shows "50 TL".
     */
    override fun toString() =  if(isZeroAmount()) "Diğer" else "$amount TL"
}
