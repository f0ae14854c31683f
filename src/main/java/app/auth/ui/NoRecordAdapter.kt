/*
 * A RecyclerView adapter that shows nothing until setData runs, then a single empty-state row
 * bound to that data and to the constructor's listener.
 */
package app.auth.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonLottieBinding

class NoRecordAdapter(private val listener: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val emptyStateViewType = 1
    private var data: NoRecordData? = null

    fun setData(data: NoRecordData) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Holds zero items before setData and one after, so the data!! in onBindViewHolder only runs
     * once data is set.
     */
    override fun getItemCount(): Int = if (data == null) 0 else 1

    override fun getItemViewType(position: Int): Int {
        return emptyStateViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == emptyStateViewType) {
            (holder as EmptyStateViewHolder).bind(
                data = data!!,
                listener = listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType always returns emptyStateViewType, so every created holder is an
        // EmptyStateViewHolder.
        return when (viewType) {
            emptyStateViewType -> {
                val binding = ButtonLottieBinding.inflate(inflater, parent, false)
                EmptyStateViewHolder(binding)
            }

            else -> null
        }!!
    }
}
