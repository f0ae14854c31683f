/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException, naming the
 * fragment, when the arguments are null.
 */
package com.pelrilio.android.dornenex.features.search

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
