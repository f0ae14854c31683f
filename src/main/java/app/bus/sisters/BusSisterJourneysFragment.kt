package app.bus.sisters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bus.ui.BusJourneyGroup
import app.bus.ui.BusOfferItem
import app.bus.ui.NearDatesGroup
import app.ixneNix.sister.BusSisterAdapter
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.search.NearDatesJourneys
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.dornenex.model.entity.bus.search.SisterJourneys

/**
 * Shown in place of the bus results when a search finds no journey: journeys on the nearest dates,
 * journeys between sister terminals of the same cities, and a flight offer, each group only when the
 * result carries it. Picks go to the parent fragment, which must implement [Listener].
 */
class BusSisterJourneysFragment : Fragment() {

    /** What the rows of the sister screen report (BusSisterAdapter and its nested adapters). */
    interface SisterJourneysListener {
        fun onSisterJourneySelected(ixneNix: SisterJourneys)
        fun onNearDatesSelected(date: NearDatesJourneys)
        fun onSearchAgain()
        fun onRetry()
    }

    /** Implemented by the parent fragment; onContentReady comes once the rows are shown. */
    interface Listener : SisterJourneysListener {
        fun onContentReady()
    }

    companion object {
        private const val ARG_ORIGIN = "arg_origin_station"
        private const val ARG_DESTINATION = "arg_destination_station"
        private const val ARG_DEPARTURE_DATE = "arg_departure_date"
        private const val ARG_RESULT = "arg_search_bus_result"

        fun newInstance(
            origin: SearchedBusStation,
            destination: SearchedBusStation,
            departureDate: String,
            result: SearchBusResult
        ): BusSisterJourneysFragment = BusSisterJourneysFragment().apply {
            arguments = bundleOf(
                ARG_ORIGIN to origin,
                ARG_DESTINATION to destination,
                ARG_DEPARTURE_DATE to departureDate,
                ARG_RESULT to result
            )
        }
    }

    private val listener: Listener? get() = parentFragment as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = arguments?.getParcelable<SearchBusResult>(ARG_RESULT) ?: return
        val items = arrayListOf<Any>()
        result.extra.nearDatesJourneys?.takeIf { it.isNotEmpty() }?.let { items.add(NearDatesGroup(it)) }
        result.extra.sisterJourneys?.takeIf { it.isNotEmpty() }?.let { items.add(BusJourneyGroup(it, result)) }
        result.extra.flightOffer?.let { items.add(BusOfferItem(it, result)) }

        // The new-search button leaves this screen the way back does.
        val adapter = BusSisterAdapter(view.context) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        adapter.listener = listener
        adapter.setItems(items)
        (view as RecyclerView).adapter = adapter
        listener?.onContentReady()
    }
}
