/*
 * Wraps a given view as a RecyclerView row, with no binding logic of its own.
 */
package app.bus.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
