// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.enums

/** Error kinds the SDK reports (names as the project's SDK part uses them). */
enum class MPError {
    ACCOUNT_NOT_FOUND, ACCOUNT_NOT_LINKED_TO_MERCHANT, CardNoEmpty, CardNoWrong, CheckboxNotSelected, CvvInvalid, DigitalLoanIFrameSignatureIsEmpty,
    DigitalLoanReturnUrlIsEmpty, DigitalLoanUrlIsEmpty, FireEventNotRegistered, FireEventTypeMismatch,
    HttpStatusNotSuccess, InSecureTextField, NotMPTextField, ParameterNull, ResponseDecodeFailure,
    ResponseTypeMismatch, RestrictedMethod, ThreeDUrlIsEmpty, TokenIsEmpty, Validation3dError,
    ValidationLoanError, WrongEditTextType, WrongExpiryDate, WrongMimeType, WrongOtpFormat
}
