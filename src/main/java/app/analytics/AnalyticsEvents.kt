/*
 * Each function returns a fixed event name. Three are literal strings here, and two come from the
 * shared AnalyticsEvent enum's value.
 */
package app.analytics

import com.dornenex.common.util.AnalyticsEvent

/** Names of the gift card screens' simple events (EventTracker.trackSimpleEvent). */
object AnalyticsEvents {
    fun pageViewed(): String = "gift_card_page_viewed"
    fun paymentStarted(): String = AnalyticsEvent.GIFTCARDPAYMENT.value
    fun messageSelected(): String = "gift_card_message_selected"
    fun amountSelected(): String = "gift_card_amount_selected"
    fun giftCardThankYou(): String = AnalyticsEvent.GIFTCARDTHANKYOU.value
}
