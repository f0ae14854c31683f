// Stand-in for the Masterpass SDK (com.mirovia), not the real library: the gson types its response handlers decode with.
package com.mirovia

import app.network6.MPData
import app.network6.MoneySendResponse
import app.network6.RecurringOrderResponse
import app.network6.UpdateUserIdResponse
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse

class AccountAccessResponseType : TypeToken<MPResponse<CardResponse>>()
class AddCardResponseType : TypeToken<MPResponse<GeneralAccountResponseWith3D>>()
class InitRegisterResponseType : TypeToken<MPResponse<RegisterAndPurchaseResponse>>()
class LinkToMerchantResponseType : TypeToken<MPResponse<LinkToMerchantResponse>>()
class MoneySendResponseType : TypeToken<MPResponse<MPData<MoneySendResponse>>>()
class PaymentResponseType : TypeToken<MPResponse<PaymentResponse>>()
class PaymentResponseTypeTwo : TypeToken<MPResponse<PaymentResponse>>()
class PaymentResponseTypeThree : TypeToken<MPResponse<PaymentResponse>>()
class RecurringOrderDeleteResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()
class RecurringOrderResponseType : TypeToken<MPResponse<RecurringOrderResponse>>()
class RemoveCardResponseType : TypeToken<MPResponse<RemoveCardResponse>>()
class UpdateUserIdResponseType : TypeToken<MPResponse<UpdateUserIdResponse>>()
class UpdateUserMsisdnResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()
class VerifyResponseType : TypeToken<MPResponse<VerifyResponse>>()
