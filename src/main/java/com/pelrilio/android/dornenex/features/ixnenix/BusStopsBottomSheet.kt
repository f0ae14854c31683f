/*
 * Shows a bottom sheet that lists a journey's stops, with an optional labeled journey description
 * above them. newInstance puts the stops and the description into the fragment arguments, and
 * onCreate reads them back. That has to happen before onCreateView, which needs stops to be
 * initialized. The view reuses the filter sheet layout: a RecyclerView of stops through
 * StopAdapter, a title row that is hidden when there is no description, and a button that
 * dismisses the sheet. An analytics event is logged each time the view is created.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import app.analytics.EventTracker
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.bus.search.Stop
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.FilterOptionsBinding3
import app.databinding.FilterSheetBinding
import app.dialog.BaseSheetDialogFragment
import spans.createLabeledSpannable

class BusStopsBottomSheet : BaseSheetDialogFragment(){

    companion object {

        fun newInstance(stops :ArrayList<Stop>, description: String? = null): BusStopsBottomSheet{
            val fragment = BusStopsBottomSheet()
            val bundle = Bundle()
            bundle.putParcelableArrayList("stops",stops)
            bundle.putString("ARG_JOURNEY_DESCRIPTION", description)
            fragment.arguments = bundle
            return fragment

        }

    }

    /**
     * Assigned only in onCreate. If the fragment has no arguments, it stays unset and onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stops :  ArrayList<Stop>
    private var journeyDescription: String? = null
    lateinit var binding : FilterSheetBinding

    fun buildJourneyDescription() : Spannable?{

        // A null or empty description both return null, which hides the description (titleText).
        val journey = journeyDescription ?: ""


        if (journey.isEmpty()) {
            return null
        }
        // Passes "Sefer Bilgisi: " as the label next to the non-empty description.
        return createLabeledSpannable(
            journey,
            "Sefer Bilgisi: ",
            1f,
            1f
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // The !! throws if the arguments exist but have no "stops" entry.
            stops = it.getParcelableArrayList("stops")!!
            journeyDescription = it.getString("ARG_JOURNEY_DESCRIPTION")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterSheetBinding.inflate(inflater)
        binding.apply {
            with(optionList) {
                layoutManager = LinearLayoutManager(activity)
                adapter = StopAdapter(stops)
            }
            // This calls buildJourneyDescription twice, and each call builds a new Spannable. When
            // it returns null, the hidden view is also given null text.
            titleText.visibility = if(buildJourneyDescription() == null) View.GONE else View.VISIBLE
            titleText.text = buildJourneyDescription()
            addButton.setOnClickListener {
                dismiss()

            }
            // Logged again whenever the view is recreated, for example after a configuration
            // change.
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.transfer_stations_list))
        }
        return binding.root
    }

    inner class StopAdapter(private val stops : List<Stop>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){


        override fun getItemCount() = stops.size

        /**
         * Only the ends of the route are marked. With 3 stops, position 0 is selected and enabled,
         * position 1 is neither selected, visible nor enabled, and position 2 is visible and
         * enabled. With a single stop, position 0 gets all three flags.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates StopViewHolder.
            with((holder as StopViewHolder).binding){
                label = stops[position].getDisplayLabel()
                selected = position == 0
                visible = position == stops.size - 1
                enabled = position == 0 || position == stops.size - 1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return StopViewHolder(FilterOptionsBinding3.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        inner class StopViewHolder( val binding : FilterOptionsBinding3) :
            RecyclerView.ViewHolder(binding.root)

    }

}
