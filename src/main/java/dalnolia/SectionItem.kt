/*
 * Lists the departure alternatives from the parent sister screen's last search response as cards,
 * and searches again when a card's button is tapped. onCreateView reads the response once through
 * the parent's viewModel and wraps each departure in an AlternativeAirportsCell. Each card's click
 * handler calls onAirportsSelected, which writes the card's airports into that shared viewModel
 * and its request before calling startFlightSearch.
 */
package dalnolia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.AlternativeAirportsCell
import app.databinding.CardActionBinding
import app.databinding.ListSectionBinding2
import app.dialog.BaseFragment2
import com.dornenex.common.util.BindingAdapter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.sisters.SisterActivity
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Alternative-airports page of the sister screen (DalnoLiaPagerAdapter): the departure alternatives
 * of the last search response as cards. A card's button searches again between its airports.
 */
class SectionItem : BaseFragment2() {

    companion object {
        fun newInstance(): SectionItem = SectionItem()
    }

    override fun getToolbarTitle() = ResourceUtils.getString(R.string.airports)

    /**
     * This is null when the parent fragment is not a SisterActivity; then the list is empty and a
     * selection returns early.
     */
    private val sisterScreen: SisterActivity?
        get() = parentFragment as? SisterActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ListSectionBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_alternative_airports, container, false)
        // A null anywhere in this chain gives an empty list, so the page shows no cards instead of
        // failing. The list is not refreshed after the view is created.
        val cells = sisterScreen?.viewModel?.getSearchResponse()?.sisterAirports?.departure.orEmpty()
            .map { AlternativeAirportsCell(it) }
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter =
            object : BindingAdapter<AlternativeAirportsCell>(cells, R.layout.list_item_alternative_airports_departure) {
                override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                    val cell = getItems()[position]
                    (holder.binding as CardActionBinding).apply {
                        setCardItem(cell)
                        setDetail(this@SectionItem)
                        actionButton.setEnBtnClick { onAirportsSelected(cell) }
                        executePendingBindings()
                    }
                }
            }
        return binding.root
    }

    /** Runs the search again between the card's airports; dates and passengers stay as they were. */
    fun onAirportsSelected(cell: AlternativeAirportsCell) {
        val viewModel = sisterScreen?.viewModel ?: return
        viewModel.origin = cell.departureAirport
        viewModel.destination = cell.arrivalAirport
        // The airports are set before startFlightSearch so the new search uses them. If there is
        // no request, only the viewModel's origin and destination change.
        viewModel.getFlightSearchRequest()?.let {
            it.origin = cell.departureAirport.airportId
            it.destination = cell.arrivalAirport.airportId
        }
        startFlightSearch()
    }
}
