/*
 * Shows a bus seat map in a RecyclerView, where each BusSeatInfo becomes a seat, door or space
 * cell, and only seat cells get a drawable, a number and click handling. A tap on an available
 * seat does one of three things: it deselects the seat, reports the selection limit, or opens a
 * gender popup. A choice in that popup marks the seat selected, sets its gender and reports it
 * through onItemSelected. The adapter changes isSelected and gender on the BusSeatInfo objects it
 * was given, so the caller's list holds the same changes. Taps on occupied seats show an alert and
 * a hold toast, and holdJob limits how often the toast appears.
 */
package app.bus.search3

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.EmptyStateBinding
import app.databinding.LinearBinding
import app.databinding.PlainLayoutBinding
import app.databinding.ValueItemBinding
import app.extensions.dpToPx
import app.extensions.pxToDp
import app.extensions.showToast
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.disableClickFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BusSeatsAdapter(
    val context: Context,
    private val seats: List<BusSeatInfo>,
    val onItemSelected: (BusSeatInfo) -> Unit,
    private val onItemRemoved: (BusSeatInfo) -> Unit,
    private val isAllSeatSelected: () -> Boolean,
    private val showHideAlert: (Int) -> Unit,
    private val seatItemInfoMessage: () -> Unit,
    private val debugIds: Boolean,
    private val scope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View type codes returned by getItemViewType and matched again in onBindViewHolder and
     * onCreateViewHolder; the three values must stay distinct.
     */
    private var seatViewType = 0
    private val spaceViewType = 1
    private val doorViewType = 2
    /**
     * Covers the hold toast plus a 2100 ms wait; while it is active, further taps on occupied
     * seats show no new toast.
     */
    private var holdJob: Job? = null
    override fun getItemCount() = seats.size


    /**
     * Classifies by substring of seatType, testing "seat" before "door", so a type containing both
     * counts as a seat; a null type becomes an empty string and falls through to space.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            seats[position].seatType.orEmpty().contains("seat") -> seatViewType
            seats[position].seatType.orEmpty().contains("door") -> doorViewType
            else -> spaceViewType
        }
    }

    /**
     * Only seat cells are bound; door and space holders keep their inflated layout unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == seatViewType) {
            val seat = seats[position]

            (holder as SeatViewHolder).apply {
                // With debugIds set, the content description carries number and availability, e.g.
                // available seat 12 gives "bus_seat_12_true".
                if (debugIds) {
                    binding.root.contentDescription =
                        "bus_seat_${seat.seatNumber}_${seat.isAvailable}"
                }
                // An occupied seat shows the female drawable for "female" and the male drawable
                // for any other non-null gender. A selected available seat shows the pressed
                // drawable. Other available seats, or seats with a null gender, show the vacant
                // drawable.
                if (seat.gender != null) {
                    binding.setIntegerValue(
                        if (!seat.isAvailable) {
                            if (seat.gender == "female") R.drawable.female_bus_seat else R.drawable.male_bus_seat
                        } else if (seat.isSelected) R.drawable.male_bus_seat_pressed
                        else R.drawable.bus_seat_time_end)
                } else binding.setIntegerValue(R.drawable.bus_seat_time_end)
                binding.setStringValue(seats[position].seatNumber.toString())

                // The listener captures this position's seat and holder, and it is replaced on
                // every rebind.
                binding.rootContainer.setOnClickListener {
                    onSeatClicked(
                        seat = seat,
                        holder = this,
                        view = it,
                    )
                }
            }
        }
    }

    /**
     * Decides what a seat tap does from the seat's flags, checked in order: occupied, already
     * selected, limit reached, otherwise open the gender popup.
     */
    private fun onSeatClicked(
        seat: BusSeatInfo,
        holder: SeatViewHolder,
        view: View,
    ) {
        holder.binding.rootContainer.disableClickFor(seconds = 1)
        if (seat.isAvailable) {
            // Any tap on an available seat hides the occupied-seat alert that an earlier tap may
            // have shown.
            showHideAlert(View.GONE)
            when {
                // Deselection is checked before the limit, so a selected seat can still be freed
                // while isAllSeatSelected() returns true.
                seat.isSelected -> {
                    // Setting the drawable and executing bindings at once updates the cell without
                    // waiting for a rebind.
                    holder.binding.setIntegerValue(R.drawable.bus_seat_time_end)
                    holder.binding.executePendingBindings()
                    seat.isSelected = false

                    onItemRemoved(seat)
                }
                isAllSeatSelected() -> {
                    seatItemInfoMessage()
                }
                else -> {
                    // The seat is selected only after the user picks a gender in the popup;
                    // closing it any other way leaves the seat unchanged.
                    showSeatPopup(
                        anchorView = view,
                        onItemSelected = { maleSelected, femaleSelected ->
                            holder.binding.setIntegerValue(R.drawable.male_bus_seat_pressed)
                            holder.binding.executePendingBindings()
                            seat.isSelected = true
                            if (maleSelected) seat.gender = "male"
                            if (femaleSelected) seat.gender = "female"
                            onItemSelected(seat)
                        },
                        maleAvailable = seat.availableForMale,
                        femaleAvailable = seat.availableForFemale
                    )
                }
            }
        } else {

            // The alert is shown on every tap on an occupied seat, even while the toast is held
            // back.
            showHideAlert(View.VISIBLE)
            // An active holdJob means the toast started less than 2.1 s ago, so this tap adds no
            // new toast.
            if (holdJob?.isActive == true)
                return
            holdJob = scope.launch {
                context.showToast(R.string.bus_search_seat_toast_message_hold)
                delay(2100L)
            }
        }
    }

    /**
     * Builds a gender picker around anchorView. Each option is enabled and gets a click listener
     * only when that gender may take the seat, and an unavailable option reveals a divider
     * instead.
     */
    private fun showSeatPopup(
        anchorView: View,
        maleAvailable: Boolean,
        femaleAvailable: Boolean,
        onItemSelected: (maleSelected: Boolean, femaleSelected: Boolean) -> Unit,
    ) {
        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        val inflater =
            (context as Activity).layoutInflater

        val binding = DataBindingUtil.inflate<LinearBinding>(
            inflater, R.layout.dialog_select_gender, null, false
        )
        val popupWindow = PopupWindow(context).apply {
            contentView = binding.root
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Fully transparent background, so only the layout's own shapes are visible.
            setBackgroundDrawable(ColorDrawable(0))
            isFocusable = true


            binding.firstLayout.isEnabled = maleAvailable
            binding.thirdLayout.isEnabled = femaleAvailable

            // If male is unavailable, no listener is set and secondDivider is shown; an
            // unavailable female option likewise shows firstDivider.
            if (maleAvailable) {
                binding.firstLayout.setOnClickListener { view ->
                    onMaleClicked(
                        popupWindow = this,
                        onItemSelected = onItemSelected,
                        view = view,
                    )
                }
            } else binding.secondDivider.visibility = View.VISIBLE

            if (femaleAvailable) {
                binding.thirdLayout.setOnClickListener { view ->
                    onFemaleClicked(
                        this,
                        onItemSelected,
                        view = view,
                    )
                }
            } else binding.firstDivider.visibility = View.VISIBLE

        }
        // The popup is shown only when the anchor's screen rectangle can be read.
        if (getScreenRect(anchorView) != null) {
            // Shifts the popup 60 dp left and 155 dp up from the anchor's lower-left drop-down
            // position.
            popupWindow.showAsDropDown(
                anchorView,
                -60.dpToPx(context).toInt(),
                -155.dpToPx(context).toInt(),
                Gravity.TOP or Gravity.START
            )

            // Align the popup's pointer with the anchor near the screen edges
            getScreenPoint(anchorView)?.let {
                // The anchor's x in pixels sets the pointer's place. Under 60 dp from the left
                // edge, it sits at the left with margin x + 5 dp; e.g. x = 90 px at density 2 (45
                // dp) gives a 100 px left margin.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val width = context.resources.displayMetrics.widthPixels

                when {
                    it.x.pxToDp(context) < 60f -> {
                        params.gravity = Gravity.LEFT
                        params.setMargins(
                            (it.x + 5.dpToPx(context)).toInt(), 0, 0, 0
                        )
                    }
                    // Within 100 dp of the right edge, the pointer sits at the right; e.g. width
                    // 1080 px, density 3, x = 900 px gives a right margin of 1080 − 900 − 87 = 93
                    // px. Anywhere else it is centred.
                    width - 100.dpToPx(context) < it.x -> {
                        params.gravity = Gravity.RIGHT
                        params.setMargins(
                            0, 0, (width - it.x - 29.dpToPx(context)).toInt(), 0
                        )
                    }
                    else -> params.gravity = Gravity.CENTER
                }
                binding.imageView.layoutParams = params
            }
        }
        // The event is tracked on every call, including when the popup is not shown.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.firebase_select_content_select_seat))
    }

    /**
     * Both option handlers dismiss the popup first, then report exactly one flag as true.
     */
    private fun onMaleClicked(
        popupWindow: PopupWindow,
        onItemSelected: (maleSelected: Boolean, femaleSelected: Boolean) -> Unit,
        view: View,
    ) {
        popupWindow.dismiss()
        onItemSelected(true, false)
    }

    private fun onFemaleClicked(
        popupWindow: PopupWindow,
        onItemSelected: (maleSelected: Boolean, femaleSelected: Boolean) -> Unit,
        view: View,
    ) {
        popupWindow.dismiss()
        onItemSelected(false, true)
    }


    /**
     * Any view type other than the three codes throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            seatViewType -> {
                val binding = ValueItemBinding.inflate(inflater, parent, false)
                SeatViewHolder(binding)
            }
            spaceViewType -> {
                val binding = PlainLayoutBinding.inflate(inflater, parent, false)
                SpaceViewHolder(binding)
            }
            doorViewType -> {
                val binding = EmptyStateBinding.inflate(inflater, parent, false)
                DoorViewHolder(binding)
            }
            else -> throw NullPointerException()
        }

    }

    /**
     * Screen position of the view's top-left corner, or null if reading it throws
     * NullPointerException.
     */
    private fun getScreenPoint(view: View): Point? {
        val location = IntArray(2)
        return try {
            view.getLocationOnScreen(location)
            Point(location[0], location[1])
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Screen bounds built from the view's on-screen position plus its current width and height;
     * null for a null view or when reading the position throws NullPointerException.
     */
    private fun getScreenRect(view: View?): Rect? {
        val location = IntArray(2)
        if (null == view) {
            return null
        }
        return try {
            view.getLocationOnScreen(location)
            Rect().apply {
                left = location[0]
                top = location[1]
                right = left + view.width
                bottom = top + view.height
            }
        } catch (e: NullPointerException) {
            null
        }
    }

    inner class SpaceViewHolder(private val binding: PlainLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DoorViewHolder(private val binding: EmptyStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Exposes its binding so onBindViewHolder and onSeatClicked can change the seat's drawable and
     * number.
     */
    inner class SeatViewHolder(
        val binding: ValueItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
