package com.pelrilio.android.dornenex.features.belnovia.model

import busflow.BusFlowResult
import busflow.FeedbackType
import app.booking.BusJourneyCell
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

// Functions that map [BusFlowResult] and other data structures to the
// [FenneFenUiType] or [FenneFenAction] representations used in the UI.

/**
 * Maps this [FenneFenUiType] to a [FenneFenAction].
 *
 * @param busItem The [BusJourneyCell] associated with the seat alarm.
 * @return The corresponding [FenneFenAction] based on this type and [busItem].
 */
fun FenneFenUiType.toFenneFenAction(busItem: BusJourneyCell?): FenneFenAction {
    // Only Error can yield SetAlarm or Search. Success and Warning always dismiss, whatever their
    // CTA flags.
    return when (this) {
        is FenneFenUiType.Error -> when {
            // ctaAlarm wins over ctaSearch when both are set. When busItem is null, ctaAlarm is
            // ignored: the result falls to Search if ctaSearch is set, otherwise to Dismiss.
            ctaAlarm && busItem != null -> FenneFenAction.SetAlarm(this, busItem)
            ctaSearch -> FenneFenAction.Search(this)
            else -> FenneFenAction.Dismiss(this)
        }
        is FenneFenUiType.Success, is FenneFenUiType.Warning -> FenneFenAction.Dismiss(this)
    }
}

/**
 * Converts this [BusFlowResult] to a [FenneFenUiType] based on its [FeedbackType].
 * If the [title] is null, a default title is fetched from [ResourceUtils] based on the [FeedbackType].
 * If the [buttonText] is null, a default button text is fetched from [ResourceUtils].
 *
 * @param title The title to be used in the UI, or null if the default from [ResourceUtils] should be used.
 * @param buttonText The text to be displayed on the button, or null if the default from [ResourceUtils] should be used.
 * @return The corresponding [FenneFenUiType] based on the [FeedbackType] of this [BusFlowResult].
 */
fun BusFlowResult.toFenneFenUiType(
    title: String? = null,
    buttonText: String? = null,
    ctaAlarm: Boolean = false,
    ctaSearch: Boolean = false,
): FenneFenUiType {
    // This when has no else branch, so adding a FeedbackType value fails compilation until it is
    // mapped here.
    return when (type) {
        // The icon is left to each subtype's default. A null buttonText falls back to button_ok in
        // every branch.
        FeedbackType.Success -> FenneFenUiType.Success(
            message = this.message,
            title = title ?: ResourceUtils.getString(R.string.seat_alarm_success_title),
            buttonText = buttonText ?: ResourceUtils.getString(R.string.button_ok),
            ctaAlarm = ctaAlarm,
            ctaSearch = ctaSearch,
        )
        FeedbackType.Error -> FenneFenUiType.Error(
            message = this.message,
            title = title ?: ResourceUtils.getString(R.string.seat_alarm_error_title),
            buttonText = buttonText ?: ResourceUtils.getString(R.string.button_ok),
            ctaAlarm = ctaAlarm,
            ctaSearch = ctaSearch,
        )
        FeedbackType.Warning -> FenneFenUiType.Warning(
            message = this.message,
            title = title ?: ResourceUtils.getString(R.string.seat_alarm_warning_title),
            buttonText = buttonText ?: ResourceUtils.getString(R.string.button_ok),
            ctaAlarm = ctaAlarm,
            ctaSearch = ctaSearch,
        )
    }
}
