/*
 * Names Masterpass and account-linking log events and sends each as one query-like string through
 * TrackingClient.sender.trackCommonPay. Each constant carries either a bracketed tag string or a
 * plain sentence. send joins that text with caller-supplied key=value pairs into
 * event_message=<text>&k1=v1&k2=v2, with MasterPassEntryFormatter formatting the pairs. A separate
 * free-text message travels alongside as the second argument, and no request id is sent.
 */
package analytics

import app.tracking.TrackingClient

/**
 * The message property is the text that send places after event_message=, so changing it changes
 * what trackCommonPay receives for that event.
 */
enum class MasterPassLogEvent(private val message: String) {
    // Masterpass Operations
    CHECK_MASTERPASS_HANDLE("checkMasterPassHandle"),
    HANDLE_MASTERPASS_REGISTER("handleMasterpassregister"),
    INFO_MASTERPASS_GET_TOKEN_SUCCESS("[INFO][MASTERPASS][GET][TOKEN][SUCCESS]"),
    INFO_MASTERPASSCLIENT_SETTOKEN_START_INFO("[INFO][MASTERPASSCLIENT][SETTOKEN_START][INFO]"),
    INFO_MASTERPASSCLIENT_SETTOKEN_COMPLETED_SUCCESS("[INFO][MASTERPASSCLIENT][SETTOKEN_COMPLETED][SUCCESS]"),
    INFO_MASTERPASSCLIENT_UPDATECONFIG_START_INFO("[INFO][MASTERPASSCLIENT][UPDATECONFIG_START][INFO]"),
    INFO_MASTERPASSCLIENT_UPDATECONFIG_COMPLETED_SUCCESS("[INFO][MASTERPASSCLIENT][UPDATECONFIG_COMPLETED][SUCCESS]"),
    INFO_MASTERPASS_LIST_MASTERPASSCARD_SUCCESS("[INFO][MASTERPASS][LIST][MASTERPASSCARD][SUCCESS]"),
    INFO_MASTERPASS_LIST_CARD_SUCCESS("[INFO][MASTERPASS][LIST][CARD][SUCCESS]"),
    INFO_MASTERPASS_LIST_EXPIRE_CARD("[INFO][MASTERPASS][LIST][EXPIRE CARD]"),
    INFO_MASTERPASS_COULD_NOT_LISTED_MASTERPASSCARD_REASON_USER_DOES_NOT_EXIST(
        "[INFO][MASTERPASS][COULD NOT LISTED][MASTERPASSCARD][REASON: User does not exist.]"
    ),
    INFO_MASTERPASS_SHOW_3D_SUCCESS("[INFO][MASTERPASS][SHOW][3D][SUCCESS]"),
    ERROR_MASTERPASS_DONT_SHOW_3D_FAILURE("[ERROR][MASTERPASS][DONT SHOW][3D][FAILURE]"),
    INFO_MASTERPASS_SHOW_WANT_PAY_MP_CLICK_YES_SUCCESS("[INFO][MASTERPASS][SHOW][WANT PAY MP?][CLICK][YES][SUCCESS]"),
    INFO_MASTERPASS_START_OTP_SMSCODE_SMSCODE_SUCCESS("[INFO][MASTERPASS][START][OTP][SMSCODE][SMSCODE][SUCCESS]"),
    INFO_MASTERPASS_START_OTP_SMSCODE_SUCCESS("[INFO][MASTERPASS][START][OTP][SMSCODE][SUCCESS]"),
    ERROR_MASTERPASS_GET_OTP_SMSCODE_FAILURE("[ERROR][MASTERPASS][GET][OTP][SMSCODE][FAILURE]"),
    INFO_MASTERPASSREGISTER_OPEN_OTP_SUCCESS("[INFO][MASTERPASSREGISTER][OPEN][OTP][SUCCESS]"),
    INFO_MASTERPASSREGISTER_RESEND_OTP("[INFO][MASTERPASSREGISTER][OTP][RESEND]"),
    ERROR_MASTERPASSREGISTER_DONT_OPEN_OTP_FAILURE("[ERROR][MASTERPASSREGISTER][DONT OPEN][OTP][FAILURE]"),
    INFO_MASTERPASS_START_PAYMENT_SUCCESS("[INFO][MASTERPASS][START][PAYMENT][SUCCESS]"),
    INFO_MASTERPASSREGISTER_REGISTER_START("[INFO][MASTERPASSREGISTER][REGISTER][START]"),
    INFO_MASTERPASSREGISTER_CARD_SAVED_SUCCESS("[INFO][MASTERPASSREGISTER][CARD][SAVED][SUCCESS]"),
    INFO_MASTERPASSREGISTER_REGISTER_SUCCESS("[INFO][MASTERPASSREGISTER][REGISTER][SUCCESS]"),
    ERROR_MASTERPASSREGISTER_CARD_NOT_SAVED_FAILURE("[ERROR][MASTERPASSREGISTER][CARD][NOT SAVED][FAILURE]"),
    ERROR_MASTERPASSREGISTER_NOT_SAVED_FAILURE("[ERROR][MASTERPASSREGISTER][NOT SAVED][FAILURE]"),
    ERROR_MASTERPASSREGISTER_REGISTER_FAILURE("[ERROR][MASTERPASSREGISTER][REGISTER][FAILURE]"),

    // Masterpass Card Usage
    USER_PAYING_WITH_MASTERPASS_CARD("Kullanıcı masterpass kartı ile ödeme yapıyor."),
    USER_PAYING_BY_REGISTERING_MASTERPASS_CARD("Kullanıcı masterpasse kartını kaydederek ödeme yapıyor."),

    // Other
    ERROR_USEPAYMENTPOST_PAYMENTYPE_MASTERPASS_NETWORK_ERROR(
        "[ERROR][USEPAYMENTPOST][PAYMENTYPE: masterpass] ][NETWORK_ERROR]"
    ),
    TAB_CHANGED("Sekme Değiştirildi"),

    // Account Service
    INFO_ACCOUNTSERVICE_LINKTOMERCHANT_CALLED_START("[INFO][ACCOUNTSERVICE][LINKTOMERCHANT_CALLED][START]"),
    INFO_ACCOUNTSERVICE_LINKTOMERCHANT_OPERATIONEND_INFO("[INFO][ACCOUNTSERVICE][LINKTOMERCHANT_OPERATIONEND][INFO]"),
    INFO_ACCOUNTSERVICE_LINKTOMERCHANT_OPERATIONEND_FAILURE("[INFO][ACCOUNTSERVICE][LINKTOMERCHANT_OPERATIONEND][FAILURE]");

    /**
     * extraParams has no default, so callers must pass a map, even an empty one. Params keep the
     * map's iteration order, unlike QualaNoLogEvent, which sorts by key.
     */
    fun send(
        extraParams: Map<String, String>,
        message: String = ""
    ) {
        // Each entry renders as key=value joined by '&'. An empty map gives an empty string here,
        // and the next step relies on that to decide whether a separator is needed.
        val paramsString: String =
            if (extraParams.isEmpty()) "" else extraParams.entries.joinToString(
                "&",
                transform = MasterPassEntryFormatter
            )
        // Only a nonempty parameter string gets the '&' separator, so an empty map produces just
        // event_message=<text>. For example, TAB_CHANGED with mapOf("step" to "2") yields
        // event_message=Sekme Değiştirildi&step=2, with keys and values inserted as given.
        val eventMessage: String =
            if (paramsString.length == 0) {
                "event_message=${this.message}"
            } else {
                "event_message=${this.message}&$paramsString"
            }
        // The composed string goes first and the caller's free text second; unlike
        // GeneralLogEvent.send, no request id is passed.
        TrackingClient.sender.trackCommonPay(
            eventMessage,
            message
        )
    }

    /**
     * Formats one map entry as key=value, for example amount=100, copying key and value as they
     * are. Its output has the same shape as HotelEntryFormatter in QualaNoLogEvent.
     */
    private object MasterPassEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
        override fun invoke(it: Map.Entry<String, String>): CharSequence {
            return "${it.key}=${it.value}"
        }
    }
}
