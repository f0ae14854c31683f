/*
 * Shows SupportContentDisplay items in a RecyclerView with a single view type. Each row inflates
 * item_support_content and binds its item as the binding's view model. setMessages replaces the
 * list without notifying the adapter, so a refresh must be triggered separately.
 */
package checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R
import app.databinding.ImageBinding

class SupportContentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is typed as List<Any>, which is why onBindViewHolder casts each element back to
     * SupportContentDisplay.
     */
    private var messages: List<Any> = arrayListOf()

    fun setMessages(messagesList: List<SupportContentDisplay>) {
        this.messages = messagesList
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position] as SupportContentDisplay

        (holder as SupportContentViewHolder).binding.setViewModel(message)
        holder.onBound()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ImageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_support_content,
                parent,
                false
            )

        return SupportContentViewHolder(binding)
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter.
     */
    inner class SupportContentViewHolder internal constructor(binding: ImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val binding: ImageBinding

        fun onBound() {

        }

        init {
            this.binding = binding
        }
    }
}
