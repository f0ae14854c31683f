/*
 * Wraps PriceGraphFragment in a bottom sheet. create packs the search values into arguments, and
 * onCreateView supplies an empty container with a fresh id. onViewCreated then places the graph
 * fragment in that container, handing it the same arguments.
 */
package com.pelrilio.android.dornenex.features.flights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.callbacks.PriceGraphFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sheet showing the price graph (PriceGraphFragment) of a route around the searched dates. */
class PriceGraphDialog : BottomSheetDialogFragment() {

    /**
     * The generated id is needed because the fragment transaction finds its container by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager restores the graph fragment itself;
        // replacing it again would throw away that restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, PriceGraphFragment().apply { arguments = this@PriceGraphDialog.arguments })
                .commit()
        }
    }

    companion object {
        fun create(departure: String?, requestId: String, returnDate: String?, origin: String?, destination: String?) =
            PriceGraphDialog().apply {
                // Null values for departure, return, origin or destination are stored as null
                // entries under their keys; only requestId is required.
                arguments = bundleOf(
                    "departure" to departure, "requestId" to requestId, "return" to returnDate,
                    "origin" to origin, "destination" to destination
                )
            }
    }
}
