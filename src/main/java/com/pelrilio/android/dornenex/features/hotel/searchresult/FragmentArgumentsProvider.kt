/*
 * Supplies a fragment's argument Bundle on each call, and throws an IllegalStateException naming
 * the fragment when its arguments are null.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
