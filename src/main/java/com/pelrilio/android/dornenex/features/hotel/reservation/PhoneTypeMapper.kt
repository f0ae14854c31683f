/*
 * Maps the country code text to PhoneRegion.Turkey only when it is exactly "(+90)"; any other
 * text, including "+90", yields Others.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import com.pelrilio.android.dornenex.util.PhoneRegion

import validation.TextInputItem

internal object PhoneTypeMapper : (TextInputItem) -> PhoneRegion {
    override fun invoke(inputText: TextInputItem) =
        if (inputText.text()
                .toString() == "(+90)"
        ) PhoneRegion.Turkey else PhoneRegion.Others
}
