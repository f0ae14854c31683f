/*
 * Shows a mixed list of facility entries and picks each row's layout from the runtime class of the
 * entry. getItemViewType maps IconTitlePair to TITLE, DetailValuePair to ITEM and anything else to
 * BUTTON. onCreateViewHolder inflates a binding for that type, and onBindViewHolder casts the
 * entry back to the same class to fill it. BUTTON rows get an empty view and are not bound.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.booking.DetailValuePair
import app.booking.IconTitlePair
import app.databinding.EmptyBinding
import app.databinding.ImageTextBinding3 as ImageTextViewDataBinding
import app.databinding.LabelValueBinding as ToggleBinding

class FacilityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds whatever the caller passed to setFacilities; entries of any class are accepted.
     */
    private var facilities: ArrayList<Any> = arrayListOf()

    fun setFacilities(facilityList: ArrayList<Any>) {
        // The adapter keeps the caller's list object itself rather than a copy, so later changes
        // to that list show up the next time rows are counted or bound.
        facilities = facilityList
    }

    override fun getItemCount() = facilities.size

    override fun getItemViewType(position: Int): Int = when (facilities[position]) {
        is IconTitlePair -> FacilityViewType.TITLE.ordinal
        is DetailValuePair -> FacilityViewType.ITEM.ordinal
        else -> FacilityViewType.BUTTON.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's own view type is used, so each cast below matches the holder class that
        // onCreateViewHolder built for that type.
        val viewType = holder.itemViewType
        if (viewType == FacilityViewType.TITLE.ordinal) {
            val item = facilities[position] as IconTitlePair
            (holder as FacilityTitleViewHolder).binding.item = item
        } else if (viewType == FacilityViewType.ITEM.ordinal) {
            val model = facilities[position] as DetailValuePair
            (holder as FacilityItemViewHolder).binding.apply {
                this.model = model
                // Each detail row is bound with false passed to the binding's setEnabled.
                this.setEnabled(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // Types are compared by enum ordinal: TITLE is 0, ITEM 1, BUTTON 2 and VIEWDIVIDE 3.
        if (viewType == FacilityViewType.TITLE.ordinal) {
            val binding: ImageTextViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.image_text, parent, false
            )
            holder = FacilityTitleViewHolder(binding)
        } else if (viewType == FacilityViewType.ITEM.ordinal) {
            val binding: ToggleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.toggle, parent, false
            )
            holder = FacilityItemViewHolder(binding)
        } else if (viewType == FacilityViewType.VIEWDIVIDE.ordinal) {
            val binding: EmptyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.toggle, parent, false
            )
            holder = ViewDivideViewHolder(binding)
        } else {
            holder = object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
        // A view type that none of the branches above handles gets an empty placeholder view.
        return holder!!
    }

    inner class FacilityTitleViewHolder(val binding: ImageTextViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FacilityItemViewHolder(val binding: ToggleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewDivideViewHolder(private val binding: EmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The order of the constants matters, because their ordinals are the view type numbers passed
     * between getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    enum class FacilityViewType {
        TITLE, ITEM, BUTTON, VIEWDIVIDE
    }
}
