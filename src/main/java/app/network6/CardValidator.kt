/*
 * Checks a card entry form and returns either the first problem found as a ValidationFailure or a
 * SuccessResult. validateCard runs its checks in a fixed order: the agreement checkbox must be
 * present and ticked, the card number and CVV fields must be exactly of the MPText class, and then
 * the card number, expiry and CVV rules in the helper methods apply. All field text is read
 * through the one shared MasterPassTextHelper.
 */
package app.network6

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MasterPassTextHelper
import java.util.Calendar

object CardValidator {
    @JvmField
    val textHelper = MasterPassTextHelper()

    @JvmStatic
    fun validateCard(card: MPCard): ValidationResult {
        if (card.checkBox == null) {
            return ValidationFailure(MPError.CheckboxNotSelected)
        }

        if (card.checkBox?.isChecked == false) {
            return ValidationFailure(MPError.CheckboxNotSelected)
        }

        // The class comparison is exact, so a subclass of MPText fails here as NotMPTextField.
        if (card.cardNo.javaClass != MPText::class.java) {
            return ValidationFailure(MPError.NotMPTextField)
        }

        // CVV is optional: a card with no cvv field skips both this check and the later CVV rule.
        if (card.cvv != null && card.cvv!!.javaClass != MPText::class.java) {
            return ValidationFailure(MPError.NotMPTextField)
        }

        val expireDate = card.date
        val cardNo = card.cardNo

        // Any card number failure stops the validation; for the other fields only these specific
        // failures do, and other results are ignored
        val cardNoResult = validateCardNumber(cardNo)
        if (cardNoResult is ValidationFailure) {
            return cardNoResult
        }

        if (validateExpiryDate(expireDate) == ValidationFailure(MPError.WrongExpiryDate)) {
            return ValidationFailure(MPError.WrongExpiryDate)
        }

        if (card.cvv != null && validateCvv(card.cvv!!) == ValidationFailure(MPError.CvvInvalid)) {
            return ValidationFailure(MPError.CvvInvalid)
        }

        return SuccessResult()
    }

    @JvmStatic
    fun validateCardNumber(tf: MPText): ValidationResult {
        // Text is read before the class and type checks, and blank text, including text of only
        // spaces, gives CardNoEmpty before tf.validate() is consulted.
        val text = textHelper.getText(tf)
        return when {
            tf.javaClass != MPText::class.java -> ValidationFailure(MPError.NotMPTextField)
            tf.type != MPTextType.CARDNUMBER -> ValidationFailure(MPError.WrongEditTextType)
            text.isEmpty() || text.isBlank() -> ValidationFailure(MPError.CardNoEmpty)
            !tf.validate() -> ValidationFailure(MPError.CardNoWrong)
            else -> SuccessResult()
        }
    }

    @JvmStatic
    fun validateExpiryDate(date: String): ValidationResult {
        // Expects four digits as YYMM, so "2703" gives yy 27 and mm 3. Non-digit text makes toInt
        // throw NumberFormatException out of this method.
        if (date.isEmpty() || date.length != 4) return ValidationFailure(MPError.WrongExpiryDate)
        // removePrefix drops only one leading zero, so "00" becomes 0 and fails the month range
        // check.
        var mm = date.substring(2, 4).removePrefix("0").toInt()
        if (mm !in 1..12) return ValidationFailure(MPError.WrongExpiryDate)
        val yy = date.substring(0, 2).toInt()
        val localYY = Calendar.getInstance().get(Calendar.YEAR).toString().substring(2, 4).toInt()
        // Calendar.MONTH is zero-based, so in March localMM is 2. A card for month 3 of this year
        // passes and one for month 2 fails, which means a card is still accepted in its own expiry
        // month.
        val localMM = Calendar.getInstance().get(Calendar.MONTH)
        if (yy < localYY) return ValidationFailure(MPError.WrongExpiryDate)
        if (yy == localYY && mm <= localMM) return ValidationFailure(MPError.WrongExpiryDate)
        return SuccessResult()
    }


    @JvmStatic
    fun validateCvv(tf: MPText): ValidationResult {

        return when {
            tf.javaClass != MPText::class.java -> ValidationFailure(MPError.NotMPTextField)
            (tf.type != MPTextType.CVC && tf.type != MPTextType.CVV) -> ValidationFailure(MPError.WrongEditTextType)
            !tf.validate() -> ValidationFailure(MPError.CvvInvalid)
            else -> SuccessResult()
        }
    }
}
