package com.pelrilio.android.dornenex.features.hotel.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Throws IllegalStateException when the fragment was created without an arguments bundle.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
