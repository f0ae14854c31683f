/*
 * Shows a sheet dialog listing the bus seat types 2+1 and 2+2 as checkbox rows under a header row,
 * and reports the chosen type codes to the parent screen. onCreate reads the preselected codes
 * from the arguments. onCreateView builds the rows, marks the matching ones and hands that same
 * list to the inner adapter, so row taps, select-only and select-all all change shared
 * SeatTypeItem objects. applySelection is bound to both the close and apply buttons. It turns the
 * selection into a list of codes, or null when every type is chosen, sends it to the listener
 * found in onAttach and dismisses the dialog.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.SearchFilter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import databinding.CheckBoxItemBinding
import app.databinding.CheckboxRowLayoutBinding
import app.databinding.ListButtonBinding
import app.dialog.BaseSheetDialogFragment

class SeatTypeFilterFragment : BaseSheetDialogFragment() {

    /**
     * Set in onAttach only when the parent fragment is one of the two known screens, and cleared
     * in onDetach. While it is null, applySelection does nothing, not even dismiss.
     */
    private var listener: OnFilterFragmentInteractionListener? = null
    lateinit var binding: ListButtonBinding
    /**
     * A HeaderItem at index 0 followed by one SeatTypeItem per seat type. The adapter holds this
     * same list, so its size minus one is the number of seat types.
     */
    lateinit var seatTypeItemList: MutableList<Any>
    /**
     * Seat type codes read from the "seatTypeList" argument. This is null when there are no
     * arguments or no such list.
     */
    private var seatTypeNames: List<String>? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(parentFragment != null &&  parentFragment is IxneNixSearchResultsFragment){
            listener = parentFragment as IxneNixSearchResultsFragment
        }else if(parentFragment != null &&  parentFragment is AllFilterBusActivity){
            listener = parentFragment as AllFilterBusActivity
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            seatTypeNames = it.getStringArrayList("seatTypeList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ListButtonBinding.inflate(inflater,container,false)

        // Rows start unselected, and the header is put in front so the seat rows sit at positions
        // 1 and 2.
        seatTypeItemList = mutableListOf(
            SeatTypeItem(ResourceUtils.getString(R.string.seat_type_2_1), "2+1", false),
            SeatTypeItem(ResourceUtils.getString(R.string.seat_type_2_2), "2+2", false)
        )

        seatTypeItemList.add(0, HeaderItem())

        // Selects each row whose type code equals one of the given codes. For example, ["2+2"]
        // leaves 2+1 off and turns 2+2 on. Codes that match no row are ignored, and an empty list
        // selects nothing.
        seatTypeNames?.let { seatTypeNames ->
            seatTypeItemList.forEach { item ->
                if (item is SeatTypeItem) {
                    seatTypeNames.forEach { seatTypeName ->
                        if (seatTypeName == item.type) {
                            item.selected = true
                        }
                    }
                }
            }
        } ?: run {
            // Without given seat types every type starts selected
            seatTypeItemList = mutableListOf(
                SeatTypeItem(ResourceUtils.getString(R.string.seat_type_2_1), "2+1", true),
                SeatTypeItem(ResourceUtils.getString(R.string.seat_type_2_2), "2+2", true)
            )
            seatTypeItemList.add(0, HeaderItem())
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter is created after the list is final, so it shares one list instance with the
        // fragment. The non-null assertion on context throws if the fragment has no context.
        binding.recyclerView.adapter = SeatTypeAdapter(context!!, seatTypeItemList)

        binding.closeButton.setOnClickListener { _ ->
            applySelection()
        }

        // Selects every seat row, then redraws all rows, the header included.
        binding.selectAllButton.setOnClickListener { _ ->
            for (item in seatTypeItemList) {
                if (item is SeatTypeItem) {
                    item.selected = true
                }
            }

            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        binding.applyButton.setOnClickListener { _ ->
            applySelection()
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * Binds the header row and the seat rows. Selection changes made here are written straight
     * into the shared SeatTypeItem objects that applySelection later reads.
     */
    inner class SeatTypeAdapter(private val context: Context, private val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val headerType = 1
        private val selectedType = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                selectedType -> ItemViewHolder(
                    CheckBoxItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                headerType -> HeaderViewHolder(
                    CheckboxRowLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                else -> null
            }!!
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is SeatTypeItem -> selectedType
                is HeaderItem -> headerType
                else -> -1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var selectedCount = 0

            items.forEach { item ->
                if(item is SeatTypeItem){
                    if(item.selected){
                        selectedCount++
                    }
                }
            }

            val item = items[position]

            if (item is SeatTypeItem) {
                val vH = holder as ItemViewHolder

                val binding = vH.binding

                binding.setText(item.content)
                binding.setChecked(item.selected)
                // Tapping the row toggles that type, while the separate select-only button makes
                // it the only selection.
                binding.itemLayout.setOnClickListener { _ ->
                    onSeatTypeClick(item, position)
                }

                binding.selectOnlyButton.setOnClickListener { _ ->
                    onItemSelected(item)
                }
            } else {
                val vH = holder as HeaderViewHolder

                val binding = vH.binding

                binding.headerLayout.setOnClickListener { _ ->
                    onEmptyClick()
                }
            }
        }

        private fun onEmptyClick() {
        }

        /**
         * Clears every seat row, then selects only the given item. For example, choosing 2+1 while
         * both are on leaves just 2+1. A full redraw then updates every checkbox.
         */
        private fun onItemSelected(item: Any) {
            for (seatTypeItem in items) {
                if (seatTypeItem is SeatTypeItem) {
                    seatTypeItem.selected = false
                }
            }

            (item as SeatTypeItem).selected = true

            notifyDataSetChanged()
        }

        /**
         * Selected rows are counted first so the guard below can tell whether this tap would leave
         * no type selected.
         */
        private fun onSeatTypeClick(item: Any, position: Int) {

            val selectedSeatList = mutableListOf<SeatTypeItem>()
            items.forEach {
                if(it is SeatTypeItem){
                    if(it.selected){
                        selectedSeatList.add(it)
                    }
                }
            }

            // The last selected seat type cannot be deselected
            if (selectedSeatList.size == 1 && (item as SeatTypeItem).selected) {
                return
            }

            val seatTypeItem = item as SeatTypeItem

            // Toggles the row and also rebinds row 0, the header, so it is redrawn after the
            // change.
            seatTypeItem.selected = !seatTypeItem.selected
            notifyItemChanged(position)
            notifyItemChanged(0)
        }

        inner class ItemViewHolder(val binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root)

        inner class HeaderViewHolder(val binding: CheckboxRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    }

    fun applySelection() {
        listener?.let {
            // Collects the type codes of the selected rows in list order. For example, both
            // selected gives ["2+1", "2+2"].
            val selectedSeatTypeList = seatTypeItemList
                .filterIsInstance<SeatTypeItem>()
                .filter { item -> item.selected }
                .map { item -> item.type }

            // Every seat type selected means no seat type filter
            val selectedParameterList =
                if (seatTypeItemList.size-1 == selectedSeatTypeList.size) null else selectedSeatTypeList

            // The size minus one leaves out the header. With both types selected, 3 - 1 == 2 and
            // null is sent; with only 2+2 selected, ["2+2"] is sent under the seat type filter
            // code.
            listener?.onFilterSuccess(SearchFilter.BUS_SEAT_TYPE.code, selectedParameterList)

            dismiss()
        }
    }

    /**
     * Holds the display text, the code sent to the listener and a mutable selection flag that the
     * adapter and buttons change in place.
     */
    data class SeatTypeItem(val content: String, val type: String, var selected: Boolean)

    class HeaderItem

}
