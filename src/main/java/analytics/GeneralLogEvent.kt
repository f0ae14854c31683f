/*
 * Names analytics events for a Masterpass flow and sends them through
 * TrackingClient.sender.trackMasterpass. Each constant holds a fixed snake_case event string,
 * which send passes unchanged together with a request id and optional free text; nothing is
 * formatted or encoded here. The fetch and redeem groups each pair a starting event with success
 * and error events. Their starting strings end in _started even though the constant names do not,
 * so searches on the sent name must use the string, not the constant.
 */
package analytics

import app.tracking.TrackingClient

enum class GeneralLogEvent(
    private val message: String
) {
    THANK_YOU("thank_you"),
    MODAL_CLOSED("modal_closed"),
    MODAL_OPENED("modal_opened"),
    EMAIL_CHECK_STARTED("email_check_started"),
    EMAIL_CHECK_REGISTERED_USER("email_check_registered_user"),
    EMAIL_CHECK_UNREGISTERED_USER("email_check_unregistered_user"),
    EMAIL_CHECK_ERROR("email_check_error"),
    HANDLE_BACK_BUTTON("handle_back_button"),
    GET_REQUEST_ID_FROM_URL("get_request_id_from_url"),

    USER_CLICKED_REGISTER_SAVE_CARD("user_clicked_register_save_card"),
    USER_CLICKED_REGISTER_GOOGLE_SAVE_CARD("user_clicked_register_google_save_card"),
    USER_CLICKED_REGISTER_FACEBOOK_SAVE_CARD("user_clicked_register_facebook_save_card"),

    USER_CLICKED_LOGIN_SAVE_CARD("user_clicked_login_save_card"),
    USER_CLICKED_LOGIN_GOOGLE_SAVE_CARD("user_clicked_login_google_save_card"),
    USER_CLICKED_LOGIN_FACEBOOK_SAVE_CARD("user_clicked_login_facebook_save_card"),
    USER_CLICKED_FORGOT_PASSWORD("user_clicked_forgot_password"),
    USER_CLICKED_SAVE_CARD("user_clicked_save_card"),

    // Fetch Masterpass Token
    FETCH_MASTERPASS_TOKEN("fetch_masterpass_token_started"),
    FETCH_MASTERPASS_TOKEN_SUCCESS("fetch_masterpass_token_success"),
    FETCH_MASTERPASS_TOKEN_ERROR("fetch_masterpass_token_error"),

    // Get Config
    FETCH_CONFIG("fetch_config_started"),
    FETCH_CONFIG_SUCCESS("fetch_config_success"),
    FETCH_CONFIG_ERROR("fetch_config_error"),

    // Fetch Stored Cards
    FETCH_STORED_CARDS("fetch_stored_cards_started"),
    FETCH_STORED_CARDS_SUCCESS("fetch_stored_cards_success"),
    FETCH_STORED_CARDS_ERROR("fetch_stored_cards_error"),
    FETCH_STORED_CARDS_NO_CARDS("fetch_stored_cards_no_cards"),

    // Redeem Stored Card
    REDEEM_STORED_CARD("redeem_stored_card_started"),
    REDEEM_STORED_CARD_SUCCESS("redeem_stored_card_success"),
    REDEEM_STORED_CARD_ERROR("redeem_stored_card_error"),

    USER_CLICKED_TOGGLE_PASSWORD_VISIBILITY("user_clicked_toggle_password_visibility"),

    ON_FLOW_SUCCESS("on_flow_success"),
    ON_FLOW_ERROR("on_flow_error"),
    ACCOUNT_NOT_LINKED_TO_MERCHANT("account_not_linked_to_merchant"),
    ACCOUNT_NOT_FOUND("account_not_found"),
    ERROR_OTP("error_otp"),
    IS_FLOW_ACTIVE_VALID("is_flow_active_valid");

    /**
     * The parameter message shadows the constant's own message property, so this.message is
     * required to send the event name. The caller's text goes last and defaults to empty, while
     * requestId has no default and must always be given.
     */
    fun send(message: String = "", requestId: String) {
        TrackingClient.sender.trackMasterpass(this.message, requestId, message)
    }
}
