/*
 * Bottom-sheet fragment that only inflates a text-only layout and returns its root; the public
 * binding is lateinit, so reading it before onCreateView throws.
 */
package com.pelrilio.android.dornenex.features.flights.flightdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TextOnlyBinding2
import app.dialog.BaseSheetDialogFragment

class FlightDetailPageFragment : BaseSheetDialogFragment() {
    companion object {}

    lateinit var binding: TextOnlyBinding2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextOnlyBinding2.inflate(inflater, container, false)
        return binding.root
    }
}
