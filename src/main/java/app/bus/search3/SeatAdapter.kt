/*
 * Shows a bus seat map as a vertical list of floors, one item per inner list of rows. Each item
 * gets its own nested grid of seats backed by BusSeatsAdapter. Each callback passed to that
 * adapter is wrapped in a lambda that forwards to this adapter's matching constructor callback, so
 * seat selection events reach the caller unchanged. clearSelections works directly on the shared
 * seat objects that the nested adapters display.
 */
package app.bus.search3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSectionBinding
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.pelrilio.android.dornenex.util.show2
import kotlinx.coroutines.CoroutineScope

class SeatAdapter(
    private val context: Context,
    private val rows: List<List<BusSeatInfo>>,
    val onItemSelected: (selectedBusSeat: BusSeatInfo) -> Unit,
    val onItemRemoved: (selectedBusSeat: BusSeatInfo) -> Unit,
    val isAllSeatSelected: () -> Boolean,
    val showHideAlert: (max: Int) -> Unit,
    private val sunPosition: String,
    val seatItemInfoMessage: () -> Unit,
    private val isSelectable: Boolean,
    private val scope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = rows.size
    /**
     * Sets isSelected to false on every seat in every floor. It changes only the data, and the
     * views show the change the next time they are bound.
     */
    fun clearSelections() {
        rows.flatten().forEach { it.isSelected = false }
    }

    /**
     * Each bind installs a new layout manager and nested adapter, so a recycled holder never keeps
     * the previous floor's seats.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val seatHolder = holder as SeatViewHolder
        seatHolder.binding.itemList.run {
            // The grid has five spans, runs horizontally and is reversed, so seats start from the
            // end side.
            layoutManager = GridLayoutManager(this@SeatAdapter.context, 5, GridLayoutManager.HORIZONTAL, true)
            // debugIds receives isSelectable, and scope is passed on unchanged.
            adapter = BusSeatsAdapter(
                context = this@SeatAdapter.context,
                seats = rows[position],
                onItemSelected = { item ->
                    onItemSelected(item)
                },
                onItemRemoved = { item ->
                    onItemRemoved(item)
                },
                isAllSeatSelected = {
                    isAllSeatSelected()
                },
                showHideAlert = { max ->
                    showHideAlert(max)
                },
                seatItemInfoMessage = { seatItemInfoMessage() },
                debugIds = isSelectable,
                scope=scope
            )
        }

        // LEFT shows iconStart, RIGHT shows iconEnd, and any other sunPosition changes neither
        // icon.
        if (sunPosition == SeatLayout.LEFT.label) {
            seatHolder.binding.iconStart.show2()
        } else if (sunPosition == SeatLayout.RIGHT.label) {
            seatHolder.binding.iconEnd.show2()
        }

        // Uses the floorNumber of the floor's first seat, so every inner list must be non-empty;
        // an empty one makes first() throw.
        seatHolder.binding.setHeader("${rows[position].first().floorNumber}. Kat")
        // With two floors, the footer shows on both items and the header shows only at position 1,
        // the last one. A single floor shows its header but no footer.
        seatHolder.binding.setShowFooter(rows.size > 1)
        seatHolder.binding.setShowHeader(position == rows.size - 1)

        // Applies the binding changes now, before the item is measured.
        seatHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ListSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SeatViewHolder(view)
    }

    inner class SeatViewHolder(val binding: ListSectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
