package app.car.credit

import app.otp.CreditScoreStatus
import app.otp.CreditScoreUiModel
import app.otp.OtpPhoneNumberUiModel
import com.dornenex.data.car.model.response.credit.CreditScoreResponse

/** The credit score answer as the reservation form and the licence sheet read it: its status and the phones a code can go to. */
fun CreditScoreResponse.mapCreditScore(): CreditScoreUiModel = CreditScoreUiModel(
    status = when (status?.uppercase()) {
        "POSITIVE" -> CreditScoreStatus.POSITIVE
        "ERROR" -> CreditScoreStatus.ERROR
        else -> CreditScoreStatus.UNKNOWN
    },
    phoneList = phoneList?.filterNotNull()?.map { OtpPhoneNumberUiModel(it.id.orEmpty(), it.countryCode, it.number.orEmpty()) }
)
