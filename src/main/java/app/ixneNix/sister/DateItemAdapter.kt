/*
 * Shows a group's nearby dates in a nested list and forwards a tap to the listener only for a date
 * marked cheapest. The dates and the listener are passed in by setter before the adapter is
 * attached, so neither setter notifies the RecyclerView.
 */
package app.ixneNix.sister

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bus.sisters.BusSisterJourneysFragment
import app.bus.ui.NearDateItem
import app.databinding.ConstraintTextBinding

class DateItemAdapter :
    RecyclerView.Adapter<DateItemAdapter.DateItemViewHolder>() {

    private var listener: BusSisterJourneysFragment.SisterJourneysListener? = null
    private var dates: List<NearDateItem> = ArrayList()

    override fun onBindViewHolder(holder: DateItemViewHolder, position: Int) {
        dates[position].let { date ->
            with(holder) {
                binding.setViewModel(date)
                // The listener is set again on every bind because holders are recycled. A tap on a
                // date that is not cheapest is ignored, and so is any tap while the listener is
                // null.
                itemView.setOnClickListener {
                    if (date.isCheapest)
                        listener?.onNearDatesSelected(date.nearDate)
                }
            }
        }
    }

    override fun getItemCount() = dates.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateItemViewHolder {
        return DateItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.constraint_text,
                parent,
                false
            )
        )
    }

    /**
     * The list is stored as given without a change notification, which is enough only when it is
     * set before the adapter is attached.
     */
    fun setDates(dateList: List<NearDateItem>) {
        this.dates = dateList
    }

    fun setListener(listener: BusSisterJourneysFragment.SisterJourneysListener?) {
        this.listener = listener
    }

    inner class DateItemViewHolder(val binding: ConstraintTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
