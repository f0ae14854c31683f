/*
 * Shows celebrity event items as icon-and-text rows, each with an image that Glide loads from the
 * item's event title. setCelebrities replaces the list, drops items without a description and
 * stores the click callback. onBindViewHolder then puts each item on its row's binding and loads
 * its image. A row tap goes from the holder's listener to onItemClick, which passes the item's
 * CelebrityEvent to that callback. The clickable flag only decides whether the subtitle gets a
 * content description.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornenex.model.entity.hotel.detail.CelebrityEvent
import app.R
import app.booking.CelebrityEventItem
import app.databinding.ItemIconTextBinding

class CelebrityAdapter(private val clickable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var onClickListener: (event: CelebrityEvent) -> Unit

    private var celebrities: List<CelebrityEventItem> = ArrayList()

    fun setCelebrities(celebrities: List<CelebrityEventItem>?, listener: (event: CelebrityEvent) -> Unit) {
        // A null list becomes empty, and items whose description is null or empty are left out, so
        // three items with one blank description give two rows.
        this.celebrities = celebrities?.filter { it?.getEventDescription().orEmpty().isNotEmpty() } ?: emptyList()
        onClickListener = listener
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return celebrities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position in celebrities.indices) {
            celebrities.getOrNull(position)?.let { viewModel ->
                (holder as? CelebrityViewHolder)?.let {
                    it.binding.item = viewModel
                    // loadImage reads binding.item, so the item must be set on the line above
                    // first.
                    it.loadImage()
                    // Only a non-clickable adapter gives the subtitle the description as its
                    // accessibility text.
                    if (!clickable) {
                        it.bindDescription(viewModel)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemIconTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_icon_text, parent, false
        )
        return CelebrityViewHolder(binding)
    }

    inner class CelebrityViewHolder(val binding: ItemIconTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClick(this, this@CelebrityAdapter, it)
            }
        }

        fun loadImage() {
            binding.item?.getEventTitle()?.let { url ->
                if (url.isNotEmpty()) {
                    // Every "/0x0" in the URL is replaced with "/1x400" before Glide loads it,
                    // center-cropped, into the icon; an empty title loads nothing.
                    Glide.with(binding.icon.context)
                        .load(url.replace("/0x0", "/1x400"))
                        .centerCrop()
                        .into(binding.icon)
                }
            }
        }

        fun bindDescription(celebrityEventViewModel: CelebrityEventItem) {
            binding.subtitleText.contentDescription = celebrityEventViewModel.getEventDescription()
        }
    }

    private fun onItemClick(
        holder: CelebrityViewHolder,
        adapter: CelebrityAdapter,
        view: View
    ) {
        holder.binding.item?.celebrityEvent?.let {
            // A tap before setCelebrities has run finds the callback uninitialized and is ignored.
            // A row whose item has no CelebrityEvent is ignored too.
            if (adapter::onClickListener.isInitialized) {
                adapter.onClickListener.invoke(it)
            }
        }
    }
}
