/*
 * Binds one calendar day cell. bind sizes the cell, then runs four helpers in turn: background,
 * range end bars, holiday and special markers, and text color. It then sets an accessibility label
 * and a click listener. Each helper resets the views it owns on every call, because RecyclerView
 * reuses holders and a recycled cell would otherwise keep the previous day's look. Taps are passed
 * to onDayClicked only for days that are not in the past.
 */
package app.calendar.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import calendar.Day
import calendar.binding.ItemDayBinding
import calendarutil.CalendarColors
import calendarutil.DateUtils
import com.dornenex.calendar.R

class DayViewHolder(
    private val binding: ItemDayBinding,
    private val onDayClicked: (Day) -> Unit,
    private val isDeparture: Boolean,
    private val isDisabled: Boolean
) :
    BaseViewHolder<Day>(binding) {

    fun getBinding() = binding

    /**
     * The view argument is not read. A past day's tap is ignored, so the callback never sees past
     * days.
     */
    private fun onDayClick(day: Day, holder: DayViewHolder, view: View) {
        if (!day.isPast) {
            holder.onDayClicked(day)
        }
    }

    private fun bindBackground(day: Day) {
        // The root background is cleared first because only the selected-weekend branch below sets
        // it again.
        binding.root.background = null

        // Precedence runs selected, then in range, then weekend. For example, a selected Saturday
        // gets the tinted circle plus the weekend color on the root, while an in-range Saturday
        // gets only the tinted square.
        if (day.isSelected) {
            binding.dayText.background =
                ResourcesCompat.getDrawable(binding.dayText.resources, R.drawable.calendar_circle_green, null)
                    ?.let {
                        DateUtils.tintDrawable(it, binding.dayText.context, CalendarColors.selectedColor)
                    }
            if (day.isWeekend) {
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorRangePicker))
            }
        } else if (day.isInOfRange) {
            binding.dayText.background =
                ResourcesCompat.getDrawable(binding.dayText.resources, R.drawable.calendar_square_green, null)
                    ?.let {
                        DateUtils.tintDrawable(it, binding.dayText.context, CalendarColors.inRangeColor)
                    }
        } else if (day.isWeekend) {
            binding.dayText.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorRangePicker))
        } else {
            binding.dayText.background = null
        }
    }

    private fun bindSpecialMarkers(day: Day) {
        // Show holiday marker
        binding.holidayView.visibility = if (day.isHoliday) View.VISIBLE else View.GONE
        if (day.isHoliday) {
            binding.holidayView.background =
                ResourcesCompat.getDrawable(binding.dayText.resources, R.drawable.calendar_circle_orange, null)
                    ?.let {
                        DateUtils.tintDrawable(it, binding.dayText.context, CalendarColors.holidayColor)
                    }
        }

        // Show special day marker
        binding.specialDayView.visibility = if (day.isSpecialDay) View.VISIBLE else View.GONE
    }

    private fun bindSelectionBars(day: Day) {
        val selectedFirstDay = day.isSelectedFirstDay
        val selectedLastDay = day.isSelectedLastDay

        val color = binding.root.context.getColor(CalendarColors.inRangeColor)

        // A bar shows only when the day is exactly one end of the range. A day that is both first
        // and last, as in a one-day range, shows neither bar.
        if (selectedFirstDay && !selectedLastDay) {
            binding.firstDayBgView.setBackgroundColor(color)

            binding.firstDayBgView.visibility = View.VISIBLE
        } else {
            binding.firstDayBgView.visibility = View.GONE
        }

        if (!selectedFirstDay && selectedLastDay) {
            binding.lastDayBgView.setBackgroundColor(color)

            binding.lastDayBgView.visibility = View.VISIBLE
        } else {
            binding.lastDayBgView.visibility = View.GONE
        }
    }

    private fun bindTextColor(day: Day) {
        val defaultTextColor = ContextCompat.getColor(binding.root.context, R.color.racing_green)
        val textSelectedColor = binding.root.context.resources.getColor(CalendarColors.textSelectedColor)
        val todayTextColor = binding.root.context.resources.getColor(CalendarColors.todayTextColor)
        val pastTextColor = binding.root.context.resources.getColor(CalendarColors.pastTextColor)

        // The default color and normal weight are applied first, so a recycled cell does not keep
        // a bold "today" style. The branches below then override them, with selected taking
        // precedence over today and today over past.
        binding.dayText.setTextColor(defaultTextColor)
        binding.dayText.setTypeface(null, Typeface.NORMAL)

        if (day.isSelected) {
            binding.dayText.setTextColor(textSelectedColor)

        } else if (day.isToday) {
            binding.dayText.setTextColor(todayTextColor)
            binding.dayText.setTypeface(null, Typeface.BOLD)

        } else if (day.isPast) {
            binding.dayText.setTextColor(pastTextColor)
        }
    }

    fun bind(model: Day) {
        with(binding) {
            setDay(model)

            val layoutParams = dayContainer.layoutParams
            // The height is screen width divided by 7 using integer division, so a 1080 px screen
            // gives 154 px rows that match the 7-column grid. A null screen width throws at the
            // !!.
            layoutParams.height = DateUtils.screenWidth(root.context)!! / 7
            dayContainer.requestLayout()

            bindBackground(model)
            bindSelectionBars(model)
            bindSpecialMarkers(model)
            bindTextColor(model)

            // Only enabled holders get a label built from dateIndex, with the prefix chosen by
            // isDeparture. A disabled holder leaves the label as it was.
            if (!isDisabled) {
                if (!isDeparture) {
                    binding.dayText.contentDescription = "activeDepartureDay = ${model.dateIndex}"
                } else {
                    binding.dayText.contentDescription = "activeReturnDay = ${model.dateIndex}"
                }
            }

            // Flushes the setDay binding now, so the data-bound views show this model before the
            // frame is drawn.
            executePendingBindings()

            // The listener is replaced on every bind so that it captures the current model, not a
            // recycled one.
            dayText.setOnClickListener { onDayClick(model, this@DayViewHolder, it) }
        }
    }
}
