/*
 * Shows CardWrapper items in a RecyclerView using the swipe item layout, with one view holder per
 * row that binds text, default-card styling and two images. setCards only replaces the backing
 * list, so callers must notify the adapter of changes themselves. Both icon images load from the
 * securityCode and expiryDate fields, which the view model fills with image values from its
 * lookup.
 */
package app.payment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.SwipeItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils

class StoredCardsAdapter(
    val onDelete: (CardWrapper) -> Unit,
    val onClick: (CardWrapper) -> Unit
) : RecyclerView.Adapter<StoredCardsAdapter.CardViewHolder>() {
    private var cards: List<CardWrapper> = listOf()
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards.get(position)
        holder.bindCard(card)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = SwipeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    /**
     * No change notification is sent here; the new list simply replaces the old reference.
     */
    fun setCards(cards: List<CardWrapper>) {
        this.cards = cards
    }

    inner class CardViewHolder(private val binding: SwipeItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Returns the Glide target for the first icon; onBindViewHolder ignores it.
         */
        fun bindCard(card: CardWrapper):ViewTarget<ImageView, Drawable> {
            val context = binding.getRoot().getContext()
            // Tapping the row content invokes onDelete, while the delete button invokes onClick.
            binding.swipeContent.setOnClickListener(View.OnClickListener { view: View? -> onDelete(card) })
            binding.swipeDeleteButton.setOnClickListener(View.OnClickListener { view: View? -> onClick(card) })
            // Both branches set the background and both visibilities, so a recycled holder never
            // keeps the previous card's styling.
            if (card.isDefault) {
                binding.swipeRoot.setBackground(ResourceUtils.getDrawable(R.drawable.swipe_childbg))
                binding.swipeLabelFive.setVisibility(View.VISIBLE)
                binding.swipeDeleteButton.setVisibility(View.VISIBLE)
            } else {
                binding.swipeRoot.setBackground(ResourceUtils.getDrawable(R.drawable.swipe_bg))
                binding.swipeLabelFive.setVisibility(View.GONE)
                binding.swipeDeleteButton.setVisibility(View.GONE)
            }
            binding.swipeLabelTwo.setText(card.holderName)
            binding.swipeLabelFour.setText(card.formattedNumber)
            // Secure cards show a fixed logo instead of loading securityCode; the first icon
            // always loads from expiryDate.
            if (card.isSecure) binding.swipeIconTwo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_masterpass_logo))
            else Glide.with(context).load(card.securityCode).into(binding.swipeIconTwo)
            return  Glide.with(context).load(card.expiryDate).into(binding.swipeIconOne)
        }
    }
}
