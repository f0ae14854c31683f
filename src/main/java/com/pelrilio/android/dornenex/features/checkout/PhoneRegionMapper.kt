package com.pelrilio.android.dornenex.features.checkout

import com.pelrilio.android.dornenex.util.PhoneRegion
import forms.TextInputItem

object PhoneRegionMapper : (TextInputItem) -> PhoneRegion {
    override fun invoke(inputText: TextInputItem): PhoneRegion {
        // Only the exact text "(+90)" maps to Turkey; any other text, spacing included, maps to
        // Others.
        return if (inputText.text.toString() == "(+90)") PhoneRegion.Turkey else PhoneRegion.Others
    }
}
