/*
 * Supplies a fragment's argument bundle on demand, so callers never receive null. When the
 * fragment has no arguments, it fails loudly with IllegalStateException.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        } else {
            return args
        }
    }

}
