/*
 * Turns an MPError into a readable message, inserting the caller's description into the templates
 * that use one. The when has no else branch, so every new MPError constant needs a branch here.
 */
package app.network6

import com.mirovia.turkiye.enums.MPError

object ResponseErrorMessages {
    fun getErrorMessage(errorType: MPError, errorDesc: String): String {
        return when(errorType) {
            // The description follows the fixed text: ParameterNull with "cardNo" gives "Needed
            // parameter is null. cardNo".
            MPError.ParameterNull -> "Needed parameter is null. $errorDesc"
            MPError.WrongMimeType -> "Wrong mime or http header type for api call, mime type is not application/json"
            // These three return the description alone; the response handlers send exception
            // messages through this branch.
            MPError.ValidationLoanError, MPError.Validation3dError, MPError.ResponseDecodeFailure -> errorDesc
            MPError.CardNoWrong -> "Card number is wrong."
            MPError.CardNoEmpty -> "Card number is empty."
            MPError.WrongExpiryDate -> "Expiry date is wrong."
            MPError.CvvInvalid -> "Cvv invalid."
            MPError.ThreeDUrlIsEmpty -> "3D Url is empty"
            // The description sits mid-sentence, e.g. "save" gives "Restricted Method: save Cannot
            // use this method".
            MPError.RestrictedMethod -> "Restricted Method: $errorDesc Cannot use this method"
            // With "404" this reads "Http status not returned 200..299 Error: 404".
            MPError.HttpStatusNotSuccess -> "Http status not returned 200..299 Error: $errorDesc"
            MPError.ACCOUNT_NOT_FOUND -> "Account not found with current accountKey"
            MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT -> "Account not linked to merchant: $errorDesc"
            MPError.TokenIsEmpty -> "Flow Token is empty."
            MPError.CheckboxNotSelected -> "Terms and condition is not selected, Masterpass can not save the card."
            MPError.WrongEditTextType -> "MPText type must $errorDesc enum"
            MPError.NotMPTextField -> "Expecting MPText type, other types are unacceptable"
            MPError.InSecureTextField -> "TextFields -`isContentReadable` parameter cannot be true, Masterpass cannot use."
            MPError.WrongOtpFormat -> "OTP format is wrong"
            MPError.DigitalLoanUrlIsEmpty -> "Digital loan url is empty"
            MPError.DigitalLoanIFrameSignatureIsEmpty -> "Digital loan IFrame signature is empty"
            MPError.DigitalLoanReturnUrlIsEmpty -> "Digital loan return url is empty"
            MPError.ResponseTypeMismatch -> "Response type is mismatch"
            MPError.FireEventTypeMismatch -> "Occurred events type cannot match"
            MPError.FireEventNotRegistered -> "Occurred event is not registered"
        }
    }
}
