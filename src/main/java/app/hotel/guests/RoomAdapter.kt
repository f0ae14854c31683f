/*
 * Shows one row per room with adult and child counters, add and remove buttons, and a nested list
 * of child-age pickers. The adapter does not edit its items; every user edit goes out through the
 * constructor callbacks. DiffUtil matches rooms by id and picks a payload for the first changed
 * field, so onBindViewHolder can rebind just the child-age list or one button's visibility. Other
 * changes fall through to a full bind. Every full bind, and every child-count payload, builds a
 * new ChildAgeAdapter whose callback adds the room id to the child's id and age.
 */
package app.hotel.guests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CounterLayoutBinding
import com.dornenex.common.util.PassengerType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.CounterView

/**
 * Counter changes, age choices and button taps only leave the adapter through these four
 * callbacks.
 */
class RoomAdapter(
    val onGuestCountChanged: (roomId: String, passengerType: PassengerType, value: Int) -> Unit,
    val onChildAgeChanged: (roomId: String, childId: String, age: Int?) -> Unit,
    val onAddRoom: () -> Unit,
    val onRemoveRoom: (roomId: String) -> Unit,
) :
    ListAdapter<HotelRoomSelectionUiModel, RoomAdapter.RoomViewHolder>(roomDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding =
            CounterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: RoomViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // The payloads are checked in this order and the first one found decides the partial
        // update. A list holding none of them, including the child-contents payload 4, gets the
        // full bind through super.
        if (payloads.contains(ROOM_CHILD_COUNT_CHANGED_PL)) {
            holder.bindChildAges(getItem(position))
            return
        }
        if (payloads.contains(ROOM_ADULT_COUNT_CHANGED_PL)) {
            holder.bindNoChange()
            return
        }
        if (payloads.contains(ROOM_SHOW_ADD_ROOM_CHANGED_PL)) {
            holder.updateAddRoomVisibility(getItem(position))
            return
        }
        if (payloads.contains(ROOM_SHOW_REMOVE_ROOM_CHANGED_PL)) {
            holder.updateRemoveRoomVisibility(getItem(position))
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    inner class RoomViewHolder(private val binding: CounterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var childAdapter: ChildAgeAdapter? = null

        fun bind(item: HotelRoomSelectionUiModel) {
            // Gives the matching inner views of the two counters different ids, so the adult and
            // child views can be told apart by id.
            binding.adultCounter.binding?.subtitleText?.id = R.id.adult_counter_label
            binding.adultCounter.binding?.iconEnd?.id = R.id.iconEnd
            binding.adultCounter.binding?.iconStart?.id = R.id.iconStart
            binding.adultCounter.binding?.valueText?.id = R.id.adultValueText

            binding.childCounter.binding?.subtitleText?.id = R.id.ageChild
            binding.childCounter.binding?.iconEnd?.id = R.id.iconEndChild
            binding.childCounter.binding?.iconStart?.id = R.id.iconStartChild
            binding.childCounter.binding?.valueText?.id = R.id.childValueText
            binding.roomTitleView.text = "Oda ${item.index + 1}"
            // Each counter is tagged with its PassengerType label; the tag is the value passed to
            // the validation checks.
            binding.adultCounter.tag = PassengerType.adult.label
            binding.childCounter.tag = PassengerType.child.label

            // Adults are capped at 14, and the counter starts at the room's adult count. Each new
            // value is reported with the room id and the adult type.
            binding.adultCounter.applyMaximumValue(14)
            binding.adultCounter.counterValue = item.adultCount
            binding.adultCounter.onCounterValueChangedListener = CounterView.CounterValueChangedListener { _, value ->
                onGuestCountChanged(item.id, PassengerType.adult, value)
            }
            // These checks read the item captured at this bind, not the counter's current value.
            binding.adultCounter.validationListener = (object : CounterView.ValidationListener {
                override fun canDecrement(tag: String): Boolean {
                    return item.adultCount >= 1
                }

                override fun canIncrement(tag: String): Boolean {
                    return item.adultCount <= 14
                }
            })

            // Children are capped at 6, and the counter shows the number of child entries rather
            // than a separate count field.
            binding.childCounter.applyMaximumValue(6)
            binding.childCounter.counterValue = item.children.size
            binding.childCounter.onCounterValueChangedListener = CounterView.CounterValueChangedListener { _, value ->
                onGuestCountChanged(item.id, PassengerType.child, value)
            }
            binding.childCounter.validationListener = (object : CounterView.ValidationListener {
                override fun canDecrement(tag: String): Boolean {
                    return item.children.size >= 0
                }

                override fun canIncrement(tag: String): Boolean {
                    return item.children.size <= 6
                }
            })

            binding.addRoomButton.setOnClickListener {
                onAddRoom()
            }

            // The remove callback gets this room's id; onAddRoom takes no argument.
            binding.removeRoomButton.setOnClickListener {
                onRemoveRoom(item.id)
            }

            // The child list and both button visibilities use the same helpers as the payload
            // branches, so a full bind and a partial bind leave those views in the same state.
            bindChildAges(item)
            updateAddRoomVisibility(item)
            updateRemoveRoomVisibility(item)
        }

        fun updateAddRoomVisibility(item: HotelRoomSelectionUiModel) {
            binding.addRoomButton.visibility = if (item.showAddRoom) View.VISIBLE else View.GONE
        }

        fun bindNoChange() {

        }

        fun bindChildAges(item: HotelRoomSelectionUiModel) {
            // The label, the age list and adultCounterLabel are shown together only when the room
            // has children; an empty list hides all three.
            if (item.children.isNotEmpty()) {
                binding.childrenLabel.visibility = View.VISIBLE
                binding.childAgeRecyclerView.visibility = View.VISIBLE
                binding.adultCounterLabel.visibility = View.VISIBLE
                // Indexes are reset to list position, so after the first of three children is
                // removed, the remaining two are titled 1 and 2.
                val resolved = item.children.mapIndexed { index, child ->
                    child.copy(index = index)
                }
                binding.childAgeRecyclerView.layoutManager =
                    LinearLayoutManager(binding.root.context)
                // A new adapter and layout manager are made on every call. The nested callback
                // adds the room id, so an age choice reaches the caller as room id, child id and
                // age.
                val adapter = ChildAgeAdapter { childId, age ->
                    onChildAgeChanged(item.id, childId, age)
                }
                adapter.submitList(resolved)
                childAdapter = adapter
                binding.childAgeRecyclerView.adapter = adapter
            } else {
                binding.childrenLabel.visibility = View.GONE
                binding.childAgeRecyclerView.visibility = View.GONE
                binding.adultCounterLabel.visibility = View.GONE

            }
        }

        fun updateRemoveRoomVisibility(item: HotelRoomSelectionUiModel) {
            binding.removeRoomButton.visibility =
                if (item.showRemoveRoom) View.VISIBLE else View.GONE
        }

    }

    companion object {
        /**
         * The payload codes only need to differ from one another; onBindViewHolder compares them
         * by equality.
         */
        private const val ROOM_CHILD_COUNT_CHANGED_PL = 0

        private const val ROOM_ADULT_COUNT_CHANGED_PL = 1
        private const val ROOM_SHOW_REMOVE_ROOM_CHANGED_PL = 3
        private const val ROOM_SHOW_ADD_ROOM_CHANGED_PL = 2

        private val roomDiffCallback = object : DiffUtil.ItemCallback<HotelRoomSelectionUiModel>() {
            // Rooms match by id. Contents compare all fields, so any field difference leads to
            // getChangePayload.
            override fun areItemsTheSame(
                oldItem: HotelRoomSelectionUiModel,
                newItem: HotelRoomSelectionUiModel,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: HotelRoomSelectionUiModel,
                newItem: HotelRoomSelectionUiModel,
            ): Boolean = oldItem == newItem

            // Only one payload is returned, chosen by the first differing field in this order. For
            // example, if a child is added and showAddRoom flips too, only the child payload is
            // sent, so only the age list is rebound. Child lists of the same size with different
            // entries give 4.
            override fun getChangePayload(
                oldItem: HotelRoomSelectionUiModel,
                newItem: HotelRoomSelectionUiModel,
            ): Any? = when {
                oldItem.children.size != newItem.children.size -> ROOM_CHILD_COUNT_CHANGED_PL
                oldItem.adultCount != newItem.adultCount -> ROOM_ADULT_COUNT_CHANGED_PL
                oldItem.showAddRoom != newItem.showAddRoom -> ROOM_SHOW_ADD_ROOM_CHANGED_PL
                oldItem.showRemoveRoom != newItem.showRemoveRoom -> ROOM_SHOW_REMOVE_ROOM_CHANGED_PL
                oldItem.children != newItem.children -> 4
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
