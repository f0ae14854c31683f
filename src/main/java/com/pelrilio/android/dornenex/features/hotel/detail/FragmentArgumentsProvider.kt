/*
 * Supplies a fragment's argument Bundle as a no-argument function, throwing IllegalStateException
 * when the fragment has no arguments.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
