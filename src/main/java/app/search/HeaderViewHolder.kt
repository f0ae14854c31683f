/*
 * Puts a header string into the row's header_title view.
 */
package app.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.R

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setHeader(header: String) {
        val textView = itemView.findViewById<TextView>(R.id.header_title)
        // Returns without changes when the row layout has no header_title view.
        if (textView == null) {
            return
        }
        textView.text = header
    }

}
