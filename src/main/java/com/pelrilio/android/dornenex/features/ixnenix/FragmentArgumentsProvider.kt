/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException if the
 * fragment has no arguments when invoked.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
