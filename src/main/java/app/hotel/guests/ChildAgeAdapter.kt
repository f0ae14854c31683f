/*
 * Lists a room's children, each row with a numbered title and a spinner for choosing that child's
 * age. Choices go out through onChildAgeChanged as the child's id and an age, with null for the
 * first label entry. The list is not changed here. Rows are matched by id, and when only the age
 * differs the diff yields a payload that moves the spinner instead of rebuilding the row.
 */
package app.hotel.guests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderRowBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * onChildAgeChanged is the only way a choice leaves the adapter; the items in currentList are
 * never updated here.
 */
class ChildAgeAdapter(
    val onChildAgeChanged: (childId: String, age: Int?) -> Unit,
) :
    ListAdapter<HotelChildAgeUiModel, ChildAgeAdapter.ChildAgeViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildAgeViewHolder {
        val binding =
            HeaderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildAgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildAgeViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onBindViewHolder(
        holder: ChildAgeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An age-only change just moves the spinner to the new age and keeps its adapter and
        // listener; any other payload, or none, ends in the full bind through super.
        if (payloads.contains(CHILD_AGE_CHANGED_PL)) {
            holder.updateSelection(currentList[position])
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    inner class ChildAgeViewHolder(private val binding: HeaderRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per view holder and reused by every bind, so spinner positions always map to
         * the same 18 entries: index 0 and 1 are labels, and index n for n of 2 or more holds the
         * text of n.
         */
        private val childAges = mutableListOf<String>()

        init {
            // The first two entries are labels, the rest are ages 2 to 17
            childAges.clear()
            childAges.add(ResourceUtils.getString(R.string.textLabelAgeUnderOne))
            childAges.add(ResourceUtils.getString(R.string.textLabelOne))
            (2..17).forEach {
                childAges.add(it.toString())
            }
        }


        fun bind(item: HotelChildAgeUiModel) {
            // index is zero-based, so the child at index 0 is titled with 1.
            binding.titleView.text = "${item.index + 1}. Çocuk"
            // A fresh ArrayAdapter is set on each full bind and replaces the one left by any item
            // this holder showed before.
            val adapter = ArrayAdapter<String>(
                binding.root.context,
                R.layout.dropdown_menu_popup_item
            )
            adapter.setDropDownViewResource(R.layout.dropdown_menu_popup_item)
            adapter.addAll(childAges)
            binding.includedBar.spinner.adapter = adapter
            // The spinner is placed on the item's stored age before the new listener is attached.
            updateSelection(item)
            binding.includedBar.spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position to age: 0 gives null, 1 gives 1, and other positions parse
                        // their entry, so position 5 holds "5" and gives 5; a parse failure yields
                        // null.
                        val age = when (position) {
                            0 -> null
                            1 -> 1
                            else -> {
                                try {
                                    childAges[position].toInt()
                                } catch (e: NumberFormatException) {
                                    null
                                }
                            }
                        }
                        // item is the one captured by this bind, so the reported id is that of the
                        // child last fully bound to this holder.
                        onChildAgeChanged(item.id, age)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

        }

        fun updateSelection(item: HotelChildAgeUiModel) {
            // This reverses the listener's mapping: null selects 0, 1 selects 1, and age 7 finds
            // "7" at index 7.
            val position = when {
                item.age == null -> 0
                item.age == 1 -> 1
                else -> childAges.indexOf(item.age.toString())
            }
            binding.includedBar.spinner.setSelection(position)

        }


    }

    companion object {
        private const val CHILD_AGE_CHANGED_PL = 0

        /**
         * Rows are the same child when their ids match. Contents compare every field of the data
         * class, so a changed index alone also counts as a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<HotelChildAgeUiModel>() {
            override fun areItemsTheSame(
                oldItem: HotelChildAgeUiModel,
                newItem: HotelChildAgeUiModel,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: HotelChildAgeUiModel,
                newItem: HotelChildAgeUiModel,
            ): Boolean = oldItem == newItem

            override fun getChangePayload(
                oldItem: HotelChildAgeUiModel,
                newItem: HotelChildAgeUiModel,
            ): Any? {
                // An age difference gives the age payload. Otherwise super's payload is used, so
                // other changes, such as a new index, rebind the whole row.
                return when {
                    oldItem.age != newItem.age -> CHILD_AGE_CHANGED_PL
                    else -> super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }
}
