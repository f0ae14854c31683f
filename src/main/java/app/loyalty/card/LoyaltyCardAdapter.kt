/*
 * Shows loyalty cards in a RecyclerView and forwards taps on a row to the listener given to the
 * constructor. The host pushes a whole new list and the read-only flag through updateCards, which
 * redraws every row. onBindViewHolder hands the card at each position to the holder's bind. bind
 * sets the card on the data-binding layout, attaches the click handler and, only in editable mode,
 * adds screen-reader descriptions.
 */
package app.loyalty.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.LoyaltyCardItemBinding2
import com.dornenex.model.entity.profile.LoyaltyCardListResponse
import com.pelrilio.android.dornenex.util.ResourceUtils

class LoyaltyCardAdapter(val listener: (item: LoyaltyCardListResponse, adapterPosition: Int) -> Unit) :
    RecyclerView.Adapter<LoyaltyCardAdapter.LoyaltyCardViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until updateCards runs; after that it holds the
     * caller's list reference.
     */
    private var cards: List<LoyaltyCardListResponse> = listOf()
    var readOnly = false
        private set

    inner class LoyaltyCardViewHolder(private val binding: LoyaltyCardItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onCardClick(cardItem: LoyaltyCardListResponse) {
            // The listener's second argument receives cardItem.id.
            listener.invoke(cardItem, cardItem.id)
        }


        fun bind(loyaltyCard: LoyaltyCardListResponse) {
            binding.apply {
                setLoyaltyCard(loyaltyCard)
                root.setOnClickListener { onCardClick(loyaltyCard) }

                // Descriptions come from the shared ResourceUtils accessor, not from the row's
                // context.
                if (!readOnly) {
                    val context = root.context
                    valuText.contentDescription = ResourceUtils.accessor.getString(R.string.expiry_desc)
                    pointsText.contentDescription = ResourceUtils.accessor.getString(R.string.points_desc)
                    titleText.contentDescription = ResourceUtils.accessor.getString(R.string.card_name_desc)
                    subtitleText.contentDescription = ResourceUtils.accessor.getString(R.string.card_subtitle_desc)
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyCardViewHolder {
        val binding = LoyaltyCardItemBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LoyaltyCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyCardViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    fun updateCards(loyaltyCards: List<LoyaltyCardListResponse>, readOnly: Boolean) {
        this.cards = loyaltyCards
        this.readOnly = readOnly
        // Full refresh, because both the rows and the readOnly flag read in bind may have changed.
        notifyDataSetChanged()
    }


}
