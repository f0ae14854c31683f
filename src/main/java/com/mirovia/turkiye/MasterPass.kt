package com.mirovia.turkiye

import android.content.Context

import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.enums.MoneySendTypes
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.enums.Secure3DModel
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.AddUserIdListener
import com.mirovia.turkiye.listener.CompleteRegistrationListener
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.listener.MoneySendResponseListener
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.listener.UpdateUserIdListener
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.AddCardRequest
import com.mirovia.turkiye.models.account.AddUserIdRequest
import com.mirovia.turkiye.models.account.CompleteRegistrationRequest
import com.mirovia.turkiye.models.account.LinkToMerchantRequest
import com.mirovia.turkiye.models.account.RecurringOrderDeleteRequest
import com.mirovia.turkiye.models.account.RecurringOrderRegisterRequest
import com.mirovia.turkiye.models.account.RecurringOrderUpdateRequest
import com.mirovia.turkiye.models.account.RemoveCardRequest
import com.mirovia.turkiye.models.account.UpdateUserIdRequest
import com.mirovia.turkiye.models.account.UpdateUserMsisdnRequest
import com.mirovia.turkiye.models.loan.LoanRequest
import com.mirovia.turkiye.models.moneysend.MoneySendRequest
import com.mirovia.turkiye.models.moneysend.RecipientDetail
import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.CustomParameters
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.DirectPaymentRequest
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.PaymentQrRequest
import com.mirovia.turkiye.models.payment.PaymentRequest
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseRequest
import com.mirovia.turkiye.models.payment.Reward
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.models.payment.Terminal
import com.mirovia.turkiye.models.validateflow.ResendOtpRequest
import com.mirovia.turkiye.models.validateflow.VerifyRequest
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.services.NfcServices
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MPWebView
import com.mirovia.turkiye.view.MasterPassTextHelper

import java.util.ArrayList
import java.util.HashMap

import app.network6.AccountAccessResponseHandler
import app.network6.AddCardResponseHandler
import app.network6.AddUserIdCallback
import app.network6.ApiEndpoint
import app.network6.CardValidator
import app.network6.CompleteRegistrationCallback
import app.network6.DefaultValues
import app.network6.DeviceIdentifier
import app.network6.HelperRegistry
import app.network6.HelperRegistryAlt
import app.network6.HelperRegistryThird
import app.network6.InitRegisterAndPurchaseResponseHandler
import app.network6.JsonHolder
import app.network6.JsonHolderAlt
import app.network6.LinkToMerchantResponseHandler
import app.network6.LoanUrlCallback
import app.network6.LoanUrlListenerDelegate
import app.network6.MoneySendResponseHandler
import app.network6.PaymentResponseHandler
import app.network6.PaymentResponseHandlerThree
import app.network6.PaymentResponseHandlerTwo
import app.network6.RecurringOrderDeleteHandler
import app.network6.RecurringOrderResponseHandler
import app.network6.RecurringOrderResponseHandler2
import app.network6.RemoveCardResponseHandler
import app.network6.ResendOtpCallback
import app.network6.ResponseErrorMessages
import app.network6.SuccessResult
import app.network6.Transaction3DListenerDelegate
import app.network6.UpdateUserIdResponseHandler
import app.network6.UpdateUserMsisdnResponseHandler
import app.network6.ValidationFailure
import app.network6.ValidationResult
import app.network6.VerifyCallback

/**
 * The constructor parameters are not kept as instance properties; init copies them into the
 * companion, so every instance reads the same values. Defaults count as values: building an
 * instance without a language stores null over the companion's "tr-TR" default, and the same
 * applies to terminalGroupId, logVerbose and mSecretKey.
 */
class MasterPass(
    merchantId: Long,
    terminalGroupId: String? = null,
    language: String? = null,
    logVerbose: Boolean? = null,
    bUrl : String,
    mSecretKey: String? = null
) {

    /**
     * Process-wide state that every request method reads. The private setters mean only this class
     * can change merchantId, language, baseUrl, logVerbose and mSecretKey, while
     * tokenAuthorization and logs stay publicly writable.
     */
    companion object{
        /**
         * Overwritten at the start of most request methods, so it always holds the jToken of the
         * latest such call from any instance; an earlier call's token does not survive a later
         * one.
         */
        lateinit var tokenAuthorization: String
        /**
         * Stays 0 until the first instance is constructed, so a request built before then carries
         * merchant id 0.
         */
        var merchantId: Long = 0
            private set
        /**
         * Copied into the TerminalGroupId field of the loan, direct payment, payment, money send
         * and register-and-purchase requests; the QR payment and account requests do not carry it.
         */
        private var terminalGroupId: String? = null
        var language: String? = "tr-TR"
            private set
        /**
         * Declared lateinit without an initial value, so reading it before any instance has been
         * constructed throws UninitializedPropertyAccessException.
         */
        lateinit var baseUrl : String
            private  set
        var logVerbose: Boolean? = false
            private  set
        var mSecretKey: String? = null
            private  set
        var logs: ((String) -> Void)? = null
        /**
         * Gives the lateinit token a value when the companion is first loaded, so reading it
         * before any request method has run does not throw.
         */
        init {
            tokenAuthorization = ""
        }
    }

    /**
     * Runs on every construction and replaces all shared configuration, including fields left at
     * their null defaults, so the last instance built decides what every earlier instance sends.
     */
    init {
        // baseUrl is the only constructor argument with no default, so each construction sets it.
        baseUrl = bUrl
        Companion.merchantId = merchantId
        Companion.terminalGroupId = terminalGroupId
        Companion.language = language
        Companion.logVerbose = logVerbose
        Companion.mSecretKey = mSecretKey
        // Both lines go through Loggable.pushLog each time an instance is built, not only the
        // first time.
        Loggable.pushLog("Masterpass SDK initialized successfully. 🎉", )
        Loggable.pushLog("Masterpass version:  2.4.30")

    }

    /**
     * Private helper called first by most request methods; it only writes the shared field, and
     * the request-building code in this class never reads that field back.
     */
    private fun setAuthorizationToken(token: String) {
        tokenAuthorization = token
    }

    /**
     * Stores jToken, checks the stored registration token and, if the check passes, posts a resend
     * request whose reply reaches the listener through ResendOtpCallback.
     */
    fun resendOtp(jToken:String, resendOtpListener: ResendOtpListener) {
        setAuthorizationToken(jToken)
        val apiClient = JsonHolder.apiClient

        // The token checked and sent here is the one held by DefaultValues, not the jToken
        // argument; jToken only replaces tokenAuthorization.
        val token = DefaultValues.token
        // An empty stored token is rejected with TokenIsEmpty before any network call; any other
        // value, however short, passes.
        val validation = if (token.isEmpty()) {
            ValidationFailure(MPError.TokenIsEmpty)
        } else {
            SuccessResult()
        }

        // The message is looked up twice, once for the log and once for the ServiceError; the
        // return keeps the request from being sent after onFailed.
        if (validation is ValidationFailure) {
            Loggable.pushLog(ResponseErrorMessages.getErrorMessage(validation.error, ""))
            val error = validation.error
            val errorMessage = ResponseErrorMessages.getErrorMessage(error, "")
            resendOtpListener.onFailed(ServiceError(error, errorMessage))
            return
        }

        // The request carries only the merchant id and the stored token.
        val resendOtpRequest = ResendOtpRequest(merchantId, token)
        val endpoint = ApiEndpoint.RESEND_OTP

        val jsonPayload = JsonHolder.gson.toJson(resendOtpRequest)
        val callback = ResendOtpCallback(resendOtpListener)

        // The second argument to send is null and the body is JSON text; accountAccess is the one
        // method here that passes a map in that position and null for the JSON.
        JsonHolder.apiClient.send(endpoint, null, jsonPayload, callback)
    }
    /**
     * Sends no request of its own: it stores jToken and has the web view load url, which may be
     * null, with a delegate that forwards the page's outcome to transaction3DListener.
     */
    fun start3DValidation(jToken:String, mpWebView: MPWebView, url: String? = null, transaction3DListener: Transaction3DListener) {
        setAuthorizationToken(jToken)
        val apiClient = HelperRegistryAlt.apiClient
        // The delegate adapts the caller's Transaction3DListener to the listener type that
        // MPWebView.loadUrl expects.
        val webContentListener = Transaction3DListenerDelegate(transaction3DListener)
        mpWebView.loadUrl(url, webContentListener)
    }

    /**
     * jToken is passed to the web view's loadUrl together with returnUrl instead of being stored
     * through setAuthorizationToken; the result reaches loanUrlListener through
     * LoanUrlListenerDelegate.
     */
    fun startLoanUrlValidation(jToken:String, returnUrl: String, mpWebView: MPWebView, loanUrlListener: LoanUrlListener) {
        val apiClient = HelperRegistryThird.apiClient
        val webContentListener = LoanUrlListenerDelegate(loanUrlListener)
        mpWebView.loadUrl(jToken, returnUrl, webContentListener)
    }

    /**
     * Unlike the other account calls, this one builds a string-keyed map rather than a request
     * model, and every nullable argument is replaced by an empty string, so each key is always
     * present in the body.
     */
    fun accountAccess(
        jToken:String,
        accountKey: String? = null,
        keyType: AccountKeyType? = null,
        userId: String? = null,
        accountAccessRequestListener: AccountAccessRequestListener
    ){ setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val requestBody = hashMapOf<String, Any>()
        // Example: accountKey null, keyType null and userId "u1" give AccountKey "",
        // AccountKeyType "" and UserId "u1".
        requestBody["AccountKey"] = accountKey ?: ""
        // The account key type is sent as the enum's accountKey property, not as its name.
        requestBody["AccountKeyType"] = keyType?.accountKey ?: ""
        requestBody["MerchantId"] = merchantId
        requestBody["UserId"] = userId ?: ""
        // The same version literal appears in the second init log line, so the two must be changed
        // together.
        requestBody["SdkVersion"] = "2.4.30"
        requestBody["SourceChannel"] = "Android"

        val callbackHandler = AccountAccessResponseHandler(accountAccessRequestListener)

        val httpClient = HelperRegistry.apiClient
        // The map goes in the second argument and the JSON body is null, the reverse of every
        // other request method here.
        httpClient.send(ApiEndpoint.ACCOUNT_ACCESS, requestBody, null, callbackHandler)
    }
    /**
     * Validates the card first, then encrypts its number and, if present, its CVV, and posts an
     * add-card request whose reply goes to addCardListener through AddCardResponseHandler.
     */
    fun addCard(
        jToken:String,
        accountKey: String? = null,
        keyType: AccountKeyType? = null,
        userId: String? = null,
        card: MPCard,
        cardAlias: String? = null,
        isDefault: Boolean? = null,
        cardName: String? = null,
        authType: AuthType? = null,
        map: HashMap<String, String>? = null,
        addCardListener: AddCardListener
    ) {setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        // CardValidator.validateCard decides the failure; the first error it reports becomes the
        // ServiceError and no request is sent.
        val validationResult = CardValidator.validateCard(card)
        if (validationResult is ValidationFailure) {
            Loggable.pushLog(ResponseErrorMessages.getErrorMessage(validationResult.error, ""))
            val error = validationResult.error
            val message = ResponseErrorMessages.getErrorMessage(error, "")
            addCardListener.onFailed(ServiceError(error, message))
            return
        }

        val textHelper = HelperRegistry.textHelper
        // The card number is read through the registry's text helper, not from the field directly,
        // and only the encrypted form goes into the request.
        val encryptedCardNumber = rsaEncryptor.encrypt(textHelper.getText(card.cardNo))
        // A card without a CVV field leaves cvv null in the request instead of sending an
        // encrypted empty value.
        val encryptedCvv = card.cvv?.let { rsaEncryptor.encrypt(textHelper.getText(it)) }

        // keyType and authType are sent as their accountKey and authName properties; a null enum
        // leaves that field null. The device fingerprint is generated again on each call.
        val addCardRequest = AddCardRequest(
            merchantId = merchantId,
            userId = userId,
            accountKey = accountKey,
            accountKeyType = keyType?.accountKey,
            cardNumber = encryptedCardNumber,
            expiryDate = card.getDate(),
            cvv = encryptedCvv,
            accountAliasName = cardAlias,
            cardHolderName = card.getCardHolder(),
            cardName = cardName,
            sourceChannel = "Android",
            deviceFingerPrint = DeviceIdentifier.generateDeviceId(),
            isDefault = isDefault,
            authenticationMethod = authType?.authName,
            additionalParams = map
        )

        val jsonPayload = HelperRegistry.gson.toJson(addCardRequest)
        HelperRegistry.apiClient.send(ApiEndpoint.ADD_CARD, null, jsonPayload, AddCardResponseHandler(addCardListener))
    }


    /**
     * Posts the account key, current user id and identity number as given, with no local
     * validation or encryption, and reports through AddUserIdCallback.
     */
    fun addUserId(
        jToken:String,
        accountKey: String? = null,
        userId: String? = null,
        identityNo: String? = null,
        addUserIdListener: AddUserIdListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val addUserIdRequest = AddUserIdRequest(
            accountKey = accountKey,
            merchantId = merchantId,
            currentUserId = userId,
            identityNo = identityNo,
            sourceChannel = "Android"
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.ADD_USER_ID
        val payload = HelperRegistry.gson.toJson(addUserIdRequest)
        val callbackListener = AddUserIdCallback(addUserIdListener)

        httpClient.send(endpoint, null, payload, callbackListener)
    }

    /**
     * Posts a completion request; when registrationToken is omitted the token held by
     * DefaultValues is sent instead, so completion can follow an earlier step that stored that
     * token.
     */
    fun completeRegistration(
        jToken:String,
        userId: String? = null,
        msisdn: String? = null,
        isCompleted: Boolean? = null,
        registrationToken: String? = null,
        completeRegistrationListener: CompleteRegistrationListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        // Example: registrationToken null with a stored token "t1" gives RegistrationToken "t1";
        // an explicit argument always takes precedence.
        val registrationRequest = CompleteRegistrationRequest(
            MerchantId = merchantId,
            UserId = userId,
            Msisdn = msisdn,
            SourceChannel = "Android",
            IsCompleted = isCompleted,
            RegistrationToken = registrationToken ?: DefaultValues.token
        )

        val httpClient = HelperRegistry.apiClient
        httpClient.send(
            ApiEndpoint.COMPLETE_REGISTRATION,
            null,
            HelperRegistry.gson.toJson(registrationRequest),
            CompleteRegistrationCallback(completeRegistrationListener)
        )
    }

    /**
     * Builds and posts a credit loan request through HelperRegistryThird; currencyCode is the only
     * required value besides jToken and the listener, and the reply goes to LoanUrlCallback.
     */
    fun creditLoanUrl(
        jToken:String,
        customerId: String? = null,
        orderId: String? = null,
        orderRef: String? = null,
        orderNo: String? = null,
        description: String? = null,
        billDetails: BillDetails? = null,
        buyerDetails: BuyerDetails? = null,
        callbackUrl: String? = null,
        currencyCode: MPCurrencyCode,
        amount: MPText? = null,
        deliveryDetails: DeliveryDetails? = null,
        isInstallment: Boolean = false,
        extraInfo: String? = null,
        mokaSubDealer: MokaSubDealerDetails? = null,
        orderDetails: OrderDetails? = null,
        buyerNote: String? = null,
        orderProducts: OrderProductsDetails? = null,
        otherDetails: OtherDetails? = null,
        referenceNo: String? = null,
        subMerchant: SubMerchant? = null,
        terminal: Terminal? = null,
        loanNote: String? = null,
        extras: HashMap<String, String>? = null,
        loanUrlResponseListener: LoanUrlResponseListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptorThird = HelperRegistryThird.encryptor

        // Only the amount is encrypted, through the third registry's text helper and encryptor; a
        // null amount leaves Amount null, and the other fields are sent as given.
        val encryptedAmount = amount?.let {
            HelperRegistryThird.textHelper.getText(it).let { plainText ->
                rsaEncryptorThird.encrypt(plainText)
            }
        }

        // CurrencyCode is the enum constant's name, and ReferanceNo keeps the spelling the request
        // model uses, so renaming either changes the JSON the server receives.
        val loanRequest = LoanRequest(
            CustomerId = customerId,
            OrderId = orderId,
            OrderRef = orderRef,
            OrderNo = orderNo,
            Description = description,
            BillDetails = billDetails,
            BuyerDetails = buyerDetails,
            CallbackUrl = callbackUrl,
            CurrencyCode = currencyCode.name,
            Amount = encryptedAmount,
            DeliveryDetails = deliveryDetails,
            IsInstallment = isInstallment,
            ExtraInfo = extraInfo,
            MerchantId = merchantId,
            MokaSubDealerDetails = mokaSubDealer,
            OrderDetails = orderDetails,
            BuyerNote = buyerNote,
            OrderProductsDetails = orderProducts,
            OtherDetails = otherDetails,
            ReferanceNo = referenceNo,
            SourceChannel = "Android",
            SubMerchant = subMerchant,
            Terminal = terminal,
            TerminalGroupId = terminalGroupId,
            LoanNote = loanNote,
            Extras = extras
        )

        val apiClient = HelperRegistryThird.apiClient
        val jsonPayload = HelperRegistryThird.gson.toJson(loanRequest)
        val responseHandler = LoanUrlCallback(loanUrlResponseListener)

        apiClient.send(ApiEndpoint.LOAN_URL, null, jsonPayload, responseHandler)
    }

    /**
     * Checks the card fields in a fixed order, encrypts card number and CVV, and posts a direct
     * payment whose reply goes to PaymentResponseHandler; every step after the setup runs inside
     * the non-null card branch.
     */
    fun directPayment(
        jToken:String,
        orderId: String? = null,
        card: MPCard? = null,
        description: String? = null,
        orderRef: String? = null,
        callbackUrl: String? = null,
        customerIp: String? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        extraInfo: String? = null,
        installmentCount: Int? = null,
        subMerchant: SubMerchant? = null,
        rewards: ArrayList<Reward>? = null,
        orderDetails: OrderDetails? = null,
        authType: AuthType? = null,
        orderProducts: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        extras: HashMap<String, String>? = null,
        directPaymentListener: PaymentResponseListener

        ) {
        // The token is stored before card validation, so a call that fails validation still
        // replaces tokenAuthorization.
        setAuthorizationToken(jToken)
        val rsaEncryptorAlt = HelperRegistryAlt.encryptor
        val httpClientAlt = HelperRegistryAlt.apiClient

        if (card != null){
            // The first failing check decides the result; the text fields must be exactly MPText.
            val validationResult: ValidationResult = run {
                // A card with no checkbox passes; only an attached checkbox that is unchecked
                // yields CheckboxNotSelected, and that check runs before any field is inspected.
                if (card.checkBox!=null && card.checkBox?.isChecked==false){
                    return@run ValidationFailure(
                        MPError.CheckboxNotSelected
                    )
                }
                // javaClass compares exact runtime classes, so a subclass of MPText is rejected
                // here as well.
                if (card.cardNo.javaClass != MPText::class.java){
                    return@run ValidationFailure(
                        MPError.NotMPTextField
                    )
                }
                // CVV is optional; the type check applies only when a CVV field is attached.
                if (card.cvv != null){
                    if (card.cvv?.javaClass != MPText::class.java) {
                        return@run ValidationFailure(
                            MPError.NotMPTextField
                        )
                    }
                }
                val cardNumber = card.cardNo
                val expirationDate = card.getDate()
                val cvv = card.cvv

                // Only a result equal to ValidationFailure(CardNoWrong) stops here; a failure with
                // any other error from validateCardNumber does not match and validation continues.
                if (CardValidator.validateCardNumber(cardNumber) == ValidationFailure(MPError.CardNoWrong)) {
                    return@run ValidationFailure(
                        MPError.CardNoWrong
                    )
                }
                // Same pattern for the expiry date: only a WrongExpiryDate failure returns, and
                // the date comes from card.getDate().
                if (CardValidator.validateExpiryDate(expirationDate) == ValidationFailure(
                        MPError.WrongExpiryDate
                    )) {
                    return@run ValidationFailure(
                        MPError.WrongExpiryDate
                    )
                }
                // The CVV value is checked only when the card has one, and only a CvvInvalid
                // result stops validation.
                if (cvv != null) {
                    if (CardValidator.validateCvv(cvv) == ValidationFailure(MPError.CvvInvalid)) {
                        return@run ValidationFailure(
                            MPError.CvvInvalid
                        )
                    }
                }
                // Reached only when every check above passed; it is the single success value that
                // the else branch below acts on.
                SuccessResult()
            }
            if (validationResult is ValidationFailure){
                // The error is logged and reported with the same looked-up message, and the return
                // keeps the payment from being sent.
                Loggable.pushLog((ResponseErrorMessages.getErrorMessage(validationResult.error,"")))
                val error = validationResult.error
                val errorMessage = ResponseErrorMessages.getErrorMessage(error, "")
                directPaymentListener.onFailed(ServiceError(error, errorMessage))
                return
            }
            else{
                // Encryption happens only after validation succeeds, using the Alt registry's text
                // helper and encryptor.
                val encryptedCardNoAlt = rsaEncryptorAlt.encrypt(
                    HelperRegistryAlt.textHelper.getText(card.cardNo))
                val encryptedCvvAlt = card.cvv?.let {
                    rsaEncryptorAlt.encrypt(HelperRegistryAlt.textHelper.getText(it))
                }
                // Holder name and expiry are copied from the card unencrypted; paymentType is sent
                // as its type property, authType as authName, and currencyCode and secure3DModel
                // as their enum names.
                val directPaymentRequest = DirectPaymentRequest(
                    MerchantId = merchantId,
                    OrderId = orderId,
                    CVV2 = encryptedCvvAlt,
                    CardNo = encryptedCardNoAlt,
                    Description = description,
                    CardHolderFullName = card.cardHolder,
                    ExpireDate = card.date,
                    OrderRef = orderRef,
                    CallbackUrl = callbackUrl,
                    CustomerIp = customerIp,
                    TerminalGroupId = terminalGroupId,
                    CurrencyCode = currencyCode?.name,
                    PaymentType = paymentType?.type,
                    ExtraInfo = extraInfo,
                    InstallmentCount = installmentCount,
                    SourceChannel = "Android",
                    SubMerchant = subMerchant,
                    Rewards = rewards,
                    OrderDetails = orderDetails,
                    AuthType = authType?.authName,
                    DeviceId = DeviceIdentifier.generateDeviceId(),
                    OrderProductsDetails = orderProducts,
                    BuyerDetails = buyerDetails,
                    BillDetails = billDetails,
                    DeliveryDetails = deliveryDetails,
                    OtherDetails = otherDetails,
                    Secure3DModel = secure3DModel?.name,
                    Terminal = terminal,
                    CustomParameters = customParameters,
                    Extras = extras
                )
                // Serialized with the Alt registry's JSON helper, matching the Alt client that
                // sends it.
                val jsonPayloadAlt = HelperRegistryAlt.gson.toJson(directPaymentRequest)
                val callbackAlt = PaymentResponseHandler(directPaymentListener)
                httpClientAlt.send(ApiEndpoint.DIRECT_PAYMENT, null, jsonPayloadAlt, callbackAlt)

            }
        }
    }

    /**
     * Posts a link id with the merchant id and reports through LinkToMerchantResponseHandler;
     * there is no local validation.
     */
    fun linkToMerchant(
        jToken:String,
        linkId: String? = null,
        linkToMerchantListener: LinkToMerchantListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val requestBody = LinkToMerchantRequest(
            LinkId = linkId,
            MerchantId = merchantId,
            SourceChannel = "Android"
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.LINK_TO_MERCHANT
        val jsonPayload = HelperRegistry.gson.toJson(requestBody)
        val responseHandler = LinkToMerchantResponseHandler(linkToMerchantListener)

        httpClient.send(endpoint, null, jsonPayload, responseHandler)
    }


    /**
     * Posts a money transfer through JsonHolderAlt with no local validation; recipientDetail is
     * required and moneySendType is sent as its enum name.
     */
    fun moneySend(
        jToken:String,
        senderAccount: String? = null,
        senderPhone: String? = null,
        amount: MPText?,
        receiverName: String? = null,
        receiverPhone: String? = null,
        description: String? = null,
        referenceNo: String? = null,
        currencyCode: MPCurrencyCode? = null,
        authType: AuthType? = null,
        secure3DModel: Secure3DModel? = null,
        extraInfo: String? = null,
        extras: HashMap<String, String>? = null,
        moneySendType: MoneySendTypes? = null,
        recipientDetail: RecipientDetail,
        moneySendResponseListener: MoneySendResponseListener
    ) {
        setAuthorizationToken(jToken)
        val apiClient = JsonHolderAlt.apiClient

        // Amount is read from the field's text without the text helper or an encryptor. A null
        // amount leaves Amount null.
        val moneySendRequest = MoneySendRequest(
            MerchantId = merchantId,
            SenderAccount = senderAccount,
            SenderPhone = senderPhone,
            Amount = amount?.text?.toString(),
            ReceiverName = receiverName,
            ReceiverPhone = receiverPhone,
            Description = description,
            ReferenceNo = referenceNo,
            TerminalGroupId = terminalGroupId,
            SourceChannel = "Android",
            CurrencyCode = currencyCode?.name,
            AuthType = authType?.authName,
            SecureType3D = secure3DModel?.name,
            ExtraInfo = extraInfo,
            MoneySendType = moneySendType?.name,
            Extras = extras,
            RecipientDetail = recipientDetail
        )

        val httpClient = JsonHolderAlt.apiClient
        val endpoint = ApiEndpoint.MONEY_SEND
        val jsonPayload = JsonHolderAlt.gson.toJson(moneySendRequest)
        val callback = MoneySendResponseHandler(moneySendResponseListener)

        // The reply goes to moneySendResponseListener through MoneySendResponseHandler.
        httpClient.send(endpoint, null, jsonPayload, callback)
    }

    /**
     * Encrypts the optional amount and posts a payment request through the Alt registry, replying
     * through PaymentResponseHandlerTwo; no card data is sent.
     */
    fun payment(
        jToken:String,
        orderId: String? = null,
        amount: MPText?,
        description: String? = null,
        callbackUrl: String? = null,
        customerIp: String? = null,
        customerEmail: String? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        referenceCode: String? = null,
        installmentCount: Int? = null,
        subMerchant: SubMerchant? = null,
        rewards: ArrayList<Reward>? = null,
        orderDetails: OrderDetails? = null,
        authType: AuthType? = null,
        orderProducts: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        mokaSubDealer: MokaSubDealerDetails? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        extras: HashMap<String, String>? = null,
        paymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptorAlt = HelperRegistryAlt.encryptor
        val httpClientAlt = HelperRegistryAlt.apiClient

        // A null amount field gives a null Amount; otherwise the text helper's reading of the
        // field is encrypted.
        val encryptedAmount = amount?.let {
            val plainTextAmount = HelperRegistryAlt.textHelper.getText(it)
            rsaEncryptorAlt.encrypt(plainTextAmount)
        }

        // Unlike the QR request, this one carries TerminalGroupId and a freshly generated
        // DeviceId; ReferanceCode keeps the model's spelling.
        val paymentRequest = PaymentRequest(
            MerchantId = merchantId,
            OrderId = orderId,
            Amount = encryptedAmount,
            Description = description,
            CallbackUrl = callbackUrl,
            CustomerIp = customerIp,
            CustomerEmail = customerEmail,
            TerminalGroupId = terminalGroupId,
            CurrencyCode = currencyCode?.name,
            PaymentType = paymentType?.type,
            ReferanceCode = referenceCode,
            InstallmentCount = installmentCount,
            SourceChannel = "Android",
            SubMerchant = subMerchant,
            Rewards = rewards,
            OrderDetails = orderDetails,
            AuthType = authType?.authName,
            DeviceId = DeviceIdentifier.generateDeviceId(),
            OrderProductsDetails = orderProducts,
            BuyerDetails = buyerDetails,
            BillDetails = billDetails,
            DeliveryDetails = deliveryDetails,
            OtherDetails = otherDetails,
            Secure3DModel = secure3DModel?.name,
            MokaSubDealerDetails = mokaSubDealer,
            Terminal = terminal,
            CustomParameters = customParameters,
            Extras = extras
        )

        val endpointAlt = ApiEndpoint.PAYMENT
        val jsonPayloadAlt = HelperRegistryAlt.gson.toJson(paymentRequest)
        val callbackAlt = PaymentResponseHandlerTwo(paymentListener)

        httpClientAlt.send(endpointAlt, null, jsonPayloadAlt, callbackAlt)
    }


    /**
     * Encrypts the optional amount and posts a QR payment through the Alt registry, replying
     * through PaymentResponseHandlerThree.
     */
    fun qrPayment(
        jToken:String,
        orderId: String? = null,
        amount: MPText?,
        description: String? = null,
        callbackUrl: String? = null,
        customerIp: String? = null,
        customerEmail: String? = null,
        referenceCode: String? = null,
        extraInfo: String? = null,
        installmentCount: Int? = null,
        maxInstallment: Int? = null,
        currencyCode: MPCurrencyCode? = null,
        qrReference: String? = null,
        sequenceNo: Int? = null,
        timeout: Int? = null,
        sessionId: String? = null,
        qrTerminalId: String? = null,
        extras: HashMap<String, String>? = null,
        paymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistryAlt.encryptor

        val httpClient = HelperRegistryAlt.apiClient

        val encryptedAmount = amount?.let {
            val plainTextAmount = HelperRegistryAlt.textHelper.getText(it)
            rsaEncryptor.encrypt(plainTextAmount)
        }

        // The QR request has no TerminalGroupId, device id or auth type; the QR fields and extras
        // are sent as given.
        val paymentRequest = PaymentQrRequest(
            CurrencyCode = currencyCode?.name,
            Amount = encryptedAmount,
            CallbackUrl = callbackUrl,
            Description = description,
            CustomerIp = customerIp,
            CustomerEmail = customerEmail,
            OrderId = orderId,
            SequenceNo = sequenceNo,
            QrReferenceCode = qrReference,
            ReferanceCode = referenceCode,
            ExtraInfo = extraInfo,
            SourceChannel = "Android",
            InstallmentCount = installmentCount,
            MaxInstallment = maxInstallment,
            Timeout = timeout,
            SessionId = sessionId,
            MerchantId = merchantId,
            QrTerminalId = qrTerminalId,
            Extras = extras
        )

        val endpoint = ApiEndpoint.PAYMENT_QR
        val jsonPayload = HelperRegistryAlt.gson.toJson(paymentRequest)
        val callback = PaymentResponseHandlerThree(paymentListener)

        httpClient.send(endpoint, null, jsonPayload, callback)
    }


    /**
     * Hands the context and listener straight to NfcServices; no token is stored and no request is
     * built here.
     */
    fun readNfc(context: Context, mpNfcListener: MpNfcListener) {
        NfcServices.nfcMasterpass(context, mpNfcListener)
    }

    /**
     * Posts a recurring order deletion; accountChangeKind goes as its enum name and authType as
     * authName, and the reply goes to RecurringOrderDeleteHandler.
     */
    fun recurringOrderDelete(
        jToken:String,
        accountChangeKind: AccountChangeKind? = null,
        orderId: String? = null,
        authType: AuthType? = null,
        userId: String? = null,
        reason: String? = null,
        referenceNo: String? = null,
        recurringOrderDeleteListener: RecurringOrderDeleteListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val requestBody = RecurringOrderDeleteRequest(
            AccountChangeKind = accountChangeKind?.name,
            OrderId = orderId,
            AuthType = authType?.authName,
            UserId = userId,
            DeviceId = DeviceIdentifier.generateDeviceId(),
            MerchantId = merchantId,
            Reason = reason,
            ReferenceNo = referenceNo,
            SourceChannel = "Android"
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.RECURRING_ORDER_DELETE
        val jsonPayload = HelperRegistry.gson.toJson(requestBody)
        val responseHandler = RecurringOrderDeleteHandler(recurringOrderDeleteListener)

        httpClient.send(endpoint, null, jsonPayload, responseHandler)
    }

    /**
     * Posts a recurring order registration; unlike the payment calls, amount is a plain String
     * sent unencrypted, and the reply goes to RecurringOrderResponseHandler.
     */
    fun recurringOrderRegister(
        jToken:String,
        orderId: String? = null,
        orderDescription: String? = null,
        amount: String? = null,
        period: String? = null,
        startDate: String? = null,
        authType: AuthType? = null,
        callbackUrl: String? = null,
        recurringOrderListener: RecurringOrderListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        // The merchant id goes in a field spelled MerchantID and the callback URL in CallBackUri,
        // which is how the request model names them.
        val request = RecurringOrderRegisterRequest(
            OrderId = orderId,
            OrderDescription = orderDescription,
            MerchantID = merchantId,
            Amount = amount,
            Period = period,
            StartDate = startDate,
            SourceChannel = "Android",
            DeviceId = DeviceIdentifier.generateDeviceId(),
            AuthType = authType?.authName,
            CallBackUri = callbackUrl
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.RECURRING_ORDER_REGISTER
        val jsonPayload = HelperRegistry.gson.toJson(request)
        val responseHandler = RecurringOrderResponseHandler(recurringOrderListener)

        httpClient.send(endpoint, null, jsonPayload, responseHandler)
    }


    /**
     * Posts a recurring order update that, unlike registration, carries an end date but no auth
     * type or device id, and replies through RecurringOrderResponseHandler2.
     */
    fun recurringOrderUpdate(
        jToken:String,
        orderId: String? = null,
        orderDescription: String? = null,
        amount: String? = null,
        period: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        recurringOrderListener: RecurringOrderListener
    ) { setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val requestBody = RecurringOrderUpdateRequest(
            OrderId = orderId,
            OrderDescription = orderDescription,
            Amount = amount,
            Period = period,
            MerchantID = merchantId,
            StartDate = startDate,
            EndDate = endDate,
            SourceChannel = "Android"
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.RECURRING_ORDER_UPDATE

        val jsonPayload = HelperRegistry.gson.toJson(requestBody)
        val responseHandler = RecurringOrderResponseHandler2(recurringOrderListener)

        httpClient.send(endpoint, null, jsonPayload, responseHandler)
    }


    /**
     * Validates the card with CardValidator.validateCard, as addCard does, rather than with the
     * inline checks in directPayment, then posts a register-and-purchase request through the Alt
     * registry.
     */
    fun registerAndPurchase(
        jToken:String,
        card: MPCard? = null,
        orderId: String? = null,
        msisdn: String? = null,
        identityNo: String? = null,
        callbackUrl: String? = null,
        customerIp: String? = null,
        referenceCode: String? = null,
        orderDetails: OrderDetails? = null,
        extraInfo: String? = null,
        installmentCount: Int? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        installmentNote: String? = null,
        authType: AuthType? = null,
        saveCard: Boolean? = null,
        rewards: ArrayList<Reward>? = null,
        subMerchant: SubMerchant? = null,
        orderProducts: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        extras: HashMap<String, String>? = null,
        initRegisterAndPurchaseListener: InitRegisterAndPurchaseListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistryAlt.encryptor
        val httpClient = HelperRegistryAlt.apiClient

        if (card != null){
            // The first error that validateCard reports is logged and passed to onFailed, and the
            // method returns without sending.
            val validationResult = CardValidator.validateCard(card)
            if (validationResult is ValidationFailure){
                Loggable.pushLog(ResponseErrorMessages.getErrorMessage(validationResult.error,""))
                val error = validationResult.error
                val errorMessage = ResponseErrorMessages.getErrorMessage(error, "")
                initRegisterAndPurchaseListener.onFailed(ServiceError(error, errorMessage))
                return
            }
            else{
                // Card number and optional CVV are encrypted as in directPayment; holder name and
                // expiry are copied unencrypted.
                val encryptedCardNo =
                    rsaEncryptor.encrypt(HelperRegistryAlt.textHelper.getText(card.cardNo))
                val encryptedCvv = card.cvv?.let {
                    rsaEncryptor.encrypt(HelperRegistryAlt.textHelper.getText(it))
                }
                // saveCard is sent as given, so null leaves the field null rather than false.
                val requestBody = RegisterAndPurchaseRequest(
                    MerchantId = merchantId,
                    Msisdn = msisdn,
                    IdentityNo = identityNo,
                    CVV2 = encryptedCvv,
                    CardNo = encryptedCardNo,
                    OrderId = orderId,
                    CardHolderName = card.cardHolder,
                    ExpireDate = card.date,
                    ReferanceCode = referenceCode,
                    ExtraInfo = extraInfo,
                    CallbackUrl = callbackUrl,
                    CustomerIp = customerIp,
                    TerminalGroupId = terminalGroupId,
                    CurrencyCode = currencyCode?.name,
                    PaymentType = paymentType?.type,
                    InstallmentNote = installmentNote,
                    InstallmentCount = installmentCount,
                    SourceChannel = "Android",
                    SubMerchant = subMerchant,
                    Rewards = rewards,
                    OrderDetails = orderDetails,
                    AuthType = authType?.authName,
                    DeviceId = DeviceIdentifier.generateDeviceId(),
                    OrderProductsDetails = orderProducts,
                    BuyerDetails = buyerDetails,
                    BillDetails = billDetails,
                    DeliveryDetails = deliveryDetails,
                    OtherDetails = otherDetails,
                    Secure3DModel = secure3DModel?.name,
                    Terminal = terminal,
                    SaveCard = saveCard,
                    CustomParameters = customParameters,
                    Extras = extras
                )

                val jsonPayload = HelperRegistryAlt.gson.toJson(requestBody)
                val responseHandler = InitRegisterAndPurchaseResponseHandler(initRegisterAndPurchaseListener)
                // The reply goes to initRegisterAndPurchaseListener through
                // InitRegisterAndPurchaseResponseHandler.
                HelperRegistryAlt.apiClient.send(
                    ApiEndpoint.REGISTER_AND_PURCHASE,
                    null,
                    jsonPayload,
                    responseHandler
                )
            }

        }
    }


    /**
     * Posts a card token and user id for removal and replies through RemoveCardResponseHandler;
     * the card token is sent as given.
     */
    fun removeCard(
        jToken:String,
        cardToken: String? = null,
        userId: String? = null,
        removeCardListener: RemoveCardListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val requestBody = RemoveCardRequest(
            MerchantId = merchantId,
            CardToken = cardToken,
            UserId = userId,
            SourceChannel = "Android"
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.REMOVE_CARD
        val jsonPayload = HelperRegistry.gson.toJson(requestBody)
        val responseHandler = RemoveCardResponseHandler(removeCardListener)

        httpClient.send(endpoint, null, jsonPayload, responseHandler)
    }


    /**
     * Posts the current and new user ids with the phone number and replies through
     * UpdateUserIdResponseHandler, with no local checks.
     */
    fun updateUserId(
        jToken:String,
        userId: String? = null,
        msisdn: String? = null,
        newUserId: String? = null,
        updateUserIdListener: UpdateUserIdListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val requestBody = UpdateUserIdRequest(
            UserId = userId,
            MerchantId = merchantId,
            Msisdn = msisdn,
            NewUserId = newUserId,
            SourceChannel = "Android"
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.UPDATE_USER_ID
        val jsonPayload = HelperRegistry.gson.toJson(requestBody)
        val responseHandler = UpdateUserIdResponseHandler(updateUserIdListener)

        httpClient.send(endpoint, null, jsonPayload, responseHandler)
    }


    /**
     * Posts a new phone number for the user and replies through UpdateUserMsisdnResponseHandler,
     * with no local checks.
     */
    fun updateUserMsisdn(
        jToken:String,
        userId: String? = null,
        msisdn: String? = null,
        updateUserMsisdnListener: UpdateUserMsisdnListener
    ) {
        setAuthorizationToken(jToken)
        val rsaEncryptor = HelperRegistry.encryptor

        val requestBody = UpdateUserMsisdnRequest(
            Msisdn = msisdn,
            UserId = userId,
            MerchantId = merchantId,
            SourceChannel = "Android"
        )

        val httpClient = HelperRegistry.apiClient
        val endpoint = ApiEndpoint.UPDATE_USER_MSISDN
        val jsonPayload = HelperRegistry.gson.toJson(requestBody)
        val responseHandler = UpdateUserMsisdnResponseHandler(updateUserMsisdnListener)

        httpClient.send(endpoint, null, jsonPayload, responseHandler)
    }


    /**
     * Runs two checks in order, the stored token and then the OTP field, and sends the code only
     * when both pass.
     */
    fun verify(
        jToken:String,
        otpCode: MPText,
        verifyListener: VerifyListener
    ) { setAuthorizationToken(jToken)
        val apiClient = JsonHolder.apiClient

        // As in resendOtp, the stored DefaultValues token is checked, not the jToken argument.
        val token = DefaultValues.token
        val tokenValidation = if (token.isEmpty()) {
            ValidationFailure(MPError.TokenIsEmpty)
        } else {
            SuccessResult()
        }

        if (tokenValidation is ValidationFailure) {
            Loggable.pushLog(ResponseErrorMessages.getErrorMessage(tokenValidation.error,""))
            val error = tokenValidation.error
            val errorMessage = ResponseErrorMessages.getErrorMessage(error, "")
            verifyListener.onFailed(
                ServiceError(
                    error,
                    errorMessage
                )
            )
            return
        }

        // Example: an exact MPText of type OTP whose validate() returns false gives
        // WrongOtpFormat; a field of any other type gives WrongEditTextType; a subclass of MPText
        // gives NotMPTextField whatever its type.
        val otpValidation = if(otpCode.javaClass == MPText::class.java) {
            if (otpCode.type == MPTextType.OTP || otpCode.type == MPTextType.RTA){
                if (otpCode.validate()) {
                    SuccessResult()
                } else {
                    ValidationFailure(MPError.WrongOtpFormat)
                }
            }
            else{
                ValidationFailure(MPError.WrongEditTextType)
            }
        }
        else{
            ValidationFailure(MPError.NotMPTextField)
        }

        if (otpValidation is ValidationFailure) {
            // This branch logs the error's own string, while the token branch above logs the
            // looked-up message; both report the looked-up message to the listener.
            Loggable.pushLog((otpValidation.error.toString()))
            val error = otpValidation.error
            val errorMessage = ResponseErrorMessages.getErrorMessage(error, "")
            verifyListener.onFailed(
                ServiceError(
                    error,
                    errorMessage
                )
            )
            return
        }

        // A new MasterPassTextHelper is created here rather than taken from a registry, and the
        // code it reads is placed in the request unencrypted.
        val textHelper = MasterPassTextHelper()
        val request = VerifyRequest(
            OtpCode = textHelper.getText(otpCode),
            Token = token
        )
        val endpoint = ApiEndpoint.VERIFY
        // The verify endpoint carries the stored token in its own configuration.
        endpoint.config.token = DefaultValues.tokenHolderValue

        // The reply goes to verifyListener through VerifyCallback.
        val callback = VerifyCallback(verifyListener)

        JsonHolder.apiClient.send(
            endpoint,
            null,
            JsonHolder.gson.toJson(request),
            callback
        )
    }

}
