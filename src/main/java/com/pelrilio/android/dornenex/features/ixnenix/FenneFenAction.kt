/*
 * Status sheet listener that, on confirm, turns the stored FenneFenUiType and journey into an
 * action and hands it to the view model.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import app.booking.BusJourneyCell
import com.pelrilio.android.dornenex.features.belnovia.model.toFenneFenAction
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenUiType
import fennefen.ui.SetFenneFenStatusSheetFragment

class FenneFenAction internal constructor(
    private val fenneFenUiType: FenneFenUiType,
    private val journey: BusJourneyCell,
    private val fragment: IxneNixSearchResultsFragment
) : SetFenneFenStatusSheetFragment.StatusListener {
    override fun onConfirm() {
        // The conversion runs at confirm time, using the values captured when the listener was
        // built.
        val fenneFenAction = fenneFenUiType.toFenneFenAction(journey)
        fragment.viewModel.setFenneFenAction(fenneFenAction)
    }
}
