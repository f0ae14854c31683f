/*
 * Binds a list of LoyaltyCardWrapper rows to PassengerItemBinding2 views and routes taps back to
 * PassengerDetailActivity. Tapping a row opens the loyalty card dialog for that card and position.
 * Tapping the content layout asks the activity to remove the card and closes the swipe layout.
 * setItems replaces the list and refreshes it. setItemsWithFlag also stores the description flag
 * but does not notify, so rows show the change only when next bound.
 */
package app.passenger.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PassengerItemBinding2
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.util.ResourceUtils

class MileCardAdapter(private val activity: PassengerDetailActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<LoyaltyCardWrapper>()
    private var showDescriptions = false

    override fun getItemCount() = items.size

    fun setItemsWithFlag(mileCardList: List<LoyaltyCardWrapper>, shouldShow: Boolean) {
        items = mileCardList
        showDescriptions = shouldShow
    }

    fun setItems(mileCardList: List<LoyaltyCardWrapper>) {
        items = mileCardList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val passengerItem = items[position]
        val binding = (holder as MileCardViewHolder).binding
        binding.setModel(passengerItem)
        // The position captured at bind time is the index the activity receives.
        binding.rootLayout.setOnClickListener { activity.showLoyaltyCardDialog(passengerItem.loyaltyCard, position) }
        binding.layoutContent.setOnClickListener {
            activity.confirmRemoveLoyaltyCard(position)
            binding.swipeLayout.close(true)
        }

        // Content descriptions are assigned only while showDescriptions is false; otherwise the
        // views keep whatever they already had.
        if (!showDescriptions) {
            binding.root.context.run {
                binding.tvName.contentDescription = ResourceUtils.getString(R.string.cd_loyalty_card_number)
                binding.tvAction.contentDescription = ResourceUtils.getString(R.string.cd_loyalty_card_more_text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast requires passenger_item to inflate as PassengerItemBinding2; any other binding
        // class throws ClassCastException.
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.passenger_item, parent, false) as PassengerItemBinding2
        return MileCardViewHolder(binding)
    }

    inner class MileCardViewHolder(val binding: PassengerItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
