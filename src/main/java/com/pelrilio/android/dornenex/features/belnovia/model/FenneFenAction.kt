package com.pelrilio.android.dornenex.features.belnovia.model

import app.booking.BusJourneyCell

/**
 * Each subclass overrides fenneFenUiType in its constructor, so the UI type takes part in that
 * data class's equals and hashCode.
 */
sealed class FenneFenAction(
    open val fenneFenUiType: FenneFenUiType,
) {
    data class SetAlarm(
        override val fenneFenUiType: FenneFenUiType,
        val busItem: BusJourneyCell,
    ) : FenneFenAction(fenneFenUiType)

    /**
     * busSearchResult may be absent; the modal can be shown without a journey.
     */
    data class ShowModal(
        override val fenneFenUiType: FenneFenUiType,
        val busSearchResult: BusJourneyCell? = null,
    ) : FenneFenAction(fenneFenUiType)

    data class Search(override val fenneFenUiType: FenneFenUiType) : FenneFenAction(fenneFenUiType)

    data class Dismiss(override val fenneFenUiType: FenneFenUiType) : FenneFenAction(fenneFenUiType)
}
