/*
 * Shows the popular transfer routes as chips inside one outer row. bind gives the inner
 * RecyclerView a RouteAdapter over the routes and a FlexboxLayoutManager set to wrap, so the chips
 * flow onto further lines. Tapping a chip passes its TransferPopularRouteData to the listener.
 */
package app.transfer.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding6
import com.dornenex.common.util.BindingAdapter
import com.dornenex.model.entity.transfer.TransferPopularRouteData
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelrilio.android.dornenex.R

/** The popular transfer routes as one row of wrapping chips; a tap hands the route to the listener. */
class PopularRoutesViewHolder(private val binding: RecyclerListBinding6) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(routes: List<TransferPopularRouteData>, term: String, listener: (Any) -> Unit) {
        // A new adapter is made on every bind, so a recycled row shows the routes it was last
        // bound with.
        binding.recyclerView.adapter = RouteAdapter(routes, listener)
        val layoutManager = FlexboxLayoutManager(binding.root.context)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        binding.recyclerView.layoutManager = layoutManager
    }

    class RouteAdapter(
        items: List<TransferPopularRouteData>,
        private val listener: (Any) -> Unit
    ) : BindingAdapter<TransferPopularRouteData>(items, R.layout.autocomplete_item_section) {

        override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
            // getOrNull leaves the chip unbound when the position is past the end of the list.
            getItems().getOrNull(position)?.let { route ->
                holder.binding.root.findViewById<TextView>(R.id.textView).text = route.title
                holder.binding.root.setOnClickListener { listener(route) }
            }
        }
    }
}
