/*
 * Shows a flat list of airport search results, binding each row through AirportSelectionViewHolder
 * with the fixed tag "search", the leg type given at construction, and the term that produced the
 * results. Callers push a new result list and its term together through updateResults, which
 * replaces both and redraws the list.
 */
package app.airports

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.airport.SearchedAirportLog
import app.databinding.PriceItemBinding
import app.search.AirportSelectionViewHolder
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchedAirport

class AirportSearchAdapter(
    private val searchType: FlightLegType,
    private val listener: (SearchedAirportLog) -> Unit,
    private val onFavoriteClick: (Boolean, SearchedAirport) -> Unit

) :
    RecyclerView.Adapter<AirportSelectionViewHolder>() {
    private var items: List<SearchedAirportLog> = listOf()
    private var searchTerm="";

    override fun onBindViewHolder(holder: AirportSelectionViewHolder, position: Int) {
        holder.bind(items[position],"search",searchType,searchTerm,listener,onFavoriteClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportSelectionViewHolder {
        return AirportSelectionViewHolder(
            PriceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    fun updateResults(list: List<SearchedAirportLog>,term:String) {
        items = list
        searchTerm=term
        // The term is shared by every row, so a term change means every visible row must be
        // rebound, not only the ones whose items changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size

    }
}
