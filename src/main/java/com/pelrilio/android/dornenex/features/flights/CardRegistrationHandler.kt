/*
 * A flights screen fragment that inflates the flights layout, binds itself to it and shows a
 * vertical RecyclerView whose adapter comes from a supplier function. newInstance must set that
 * supplier before the view is created, because onViewCreated reads it then. onCreateView fills the
 * lateinit binding that onViewCreated relies on. Each time the view is created, one analytics
 * event is logged.
 */
package com.pelrilio.android.dornenex.features.flights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.callbacks.FlightProviderAdapter
import app.databinding.FlightsBinding
import app.dialog.BaseSheetDialogFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class CardRegistrationHandler : FlightsFeatureScreen() {
    companion object {
        /**
         * The supplier is kept in a field, not in the arguments bundle, so a fragment the system
         * recreates through the no-argument constructor has no supplier and its list gets no
         * adapter.
         */
        fun newInstance(returnProviderPackageAdapterOneWay: () -> FlightProviderAdapter
        ): CardRegistrationHandler {
            val fragment = CardRegistrationHandler()
            fragment.providerPackageAdapterOneWay = returnProviderPackageAdapterOneWay
            return fragment
        }
    }

    private lateinit var binding: FlightsBinding
    lateinit var providerPackageAdapterOneWay: () -> FlightProviderAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FlightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var isReturn = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFlight(this)
        binding.mList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The supplier, when set, is invoked once per view creation to get the list adapter.
        if (::providerPackageAdapterOneWay.isInitialized) {
            binding.mList.adapter = providerPackageAdapterOneWay.invoke()
        }

        // isReturn starts false and is not changed in this class, so the single_trip_continues
        // string is what gets tracked here.
        if(isReturn) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.go_trip_continues))
        } else {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.single_trip_continues))
        }
    }
}
