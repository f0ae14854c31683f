// Stand-in for an internal part of the Masterpass SDK (relocated to app.network6), not the real library: only the members the project calls.
package app.network6

/** Path of an SDK route, relative to MasterPass.baseUrl. */
class ApiRoute(val path: String)

/** Per-route settings: the verify route carries the stored flow token. */
class ApiEndpointConfig(var token: String? = null)

/**
 * The SDK's REST routes. The stand-in's paths are named after the routes (the real ones are not
 * known); every route is a POST of a JSON body. headers are the SDK's default headers
 * (HeaderDefaults) and the config token, when set, as "token".
 */
enum class ApiEndpoint(path: String, val method: HttpMethod = HttpMethod.POST) {
    ACCOUNT_ACCESS("account/access"),
    ADD_CARD("account/add-card"),
    ADD_USER_ID("account/add-user-id"),
    COMPLETE_REGISTRATION("account/complete-registration"),
    DIRECT_PAYMENT("payment/direct-payment"),
    LINK_TO_MERCHANT("account/link-to-merchant"),
    LOAN_URL("loan/url"),
    MONEY_SEND("money-send"),
    PAYMENT("payment"),
    PAYMENT_QR("payment/qr"),
    RECURRING_ORDER_DELETE("recurring-order/delete"),
    RECURRING_ORDER_REGISTER("recurring-order/register"),
    RECURRING_ORDER_UPDATE("recurring-order/update"),
    REGISTER_AND_PURCHASE("payment/register-and-purchase"),
    REMOVE_CARD("account/remove-card"),
    RESEND_OTP("validate/resend-otp"),
    UPDATE_USER_ID("account/update-user-id"),
    UPDATE_USER_MSISDN("account/update-user-msisdn"),
    VERIFY("validate/verify");

    val route = ApiRoute(path)
    val config = ApiEndpointConfig()
    val headers: Map<String, String?>
        get() = (HeaderDefaults.defaultHeaders as Map<*, *>).entries.associate { it.key.toString() to it.value?.toString() } + ("token" to config.token)
}
