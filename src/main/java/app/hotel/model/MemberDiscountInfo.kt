package app.hotel.model

/**
 * The member saving shown on a hotel or room offer (built by HotelSavingsCalculator): its label
 * ("Sana özel" / "Üyelere"), the formatted total amount, and whether the offer also carries discount
 * tags, in which case the amount is shown as an extra ("+") discount.
 */
data class MemberDiscountInfo(val label: String, val amount: String, val hasDiscountTags: Boolean) {
    fun title(): String = label

    fun amountText(): String = amount

    fun hasPrefix(): Boolean = hasDiscountTags
}
