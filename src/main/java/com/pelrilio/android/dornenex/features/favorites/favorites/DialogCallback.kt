/*
 * Gives a DorneNexBottomSheetDialog a HeightProvider whose getHeight always returns zero.
 */
package com.pelrilio.android.dornenex.features.favorites.favorites

import app.favorite.DorneNexBottomSheetDialog
import app.favorite.HeightProvider

class DialogCallback(private val dialog: DorneNexBottomSheetDialog) : HeightProvider {
    override fun getHeight(): Int {
        return 0
    }
}
