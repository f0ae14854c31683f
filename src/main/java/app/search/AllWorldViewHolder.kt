/*
 * Binds the "all world" row with the wrapper's title and subtitle. A tap tracks a click event and
 * then passes the wrapper to the listener.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import app.airport.AllWorldWrapper
import app.analytics.EventTracker
import app.databinding.IconTextBinding10
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class AllWorldViewHolder(private val binding: IconTextBinding10) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        allWorldWrapper: AllWorldWrapper,
        listener: (AllWorldWrapper) -> Unit
    ) {

        binding.titleView.text = allWorldWrapper.title
        binding.subtitleView.text = allWorldWrapper.subtitle
        binding.root.setOnClickListener {
            // The event is tracked before the listener runs.
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_click_all_world_search))
            listener(allWorldWrapper)
        }
    }

}
