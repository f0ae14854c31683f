/*
 * A holder with no binding or behaviour, for rows that only need to show the view they are given.
 */
package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
