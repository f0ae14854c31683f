/*
 * Waits 500 ms, then opens the PNR trip bottom dialog with localized title, description and button
 * text plus the last name and PNR taken from the intent extras.
 */
package com.pelrilio.android.dornenex.features.application

import android.content.Intent
import android.os.Bundle
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.delay

/**
 * 500ms bekledikten sonra intent'teki soyad ve PNR bilgisiyle PNR dialog'unu açan coroutine.
 */
private class PnrDialogNavigation(
    private val intent: Intent,
    private val activity: HomeActivity,
) {
    suspend  fun run() {
        delay(500)
        Bundle().apply {
            putString("title", ResourceUtils.getString(R.string.pnr_trip_model_dialog_title))
            putString("descriptionText", ResourceUtils.getString(R.string.pnr_trip_model_dialog_subtitle))
            putString("buttonText", ResourceUtils.getString(R.string.title_search))
            // Missing extras become empty strings, so the dialog receives both keys on every call.
            putString("lastName", intent.getStringExtra("ARGS_LAST_NAME") ?: "")
            putString("pnr", intent.getStringExtra("ARGS_PNR") ?: "")
        }.also {
            // The back stack is not popped first, so the dialog opens over the current
            // destination.
            activity.navController().navigate(R.id.pnrTripModelBottomDialogFragment, it)
        }
    }
}
