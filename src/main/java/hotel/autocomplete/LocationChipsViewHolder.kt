/*
 * Shows popular locations as wrapping chips inside one list row. bind installs a
 * LocationChipAdapter with a wrapping FlexboxLayoutManager. The adapter sets each chip's name and,
 * when the location carries colors, applies those that parse. On tap it calls the listener and
 * then logs an event tagged with logType. Unparseable or absent color strings yield null, so the
 * chip keeps its layout defaults.
 */
package hotel.autocomplete

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.RecyclerListBinding6
import app.extensions.dpToPx
import androidx.core.content.ContextCompat
import app.util.pxToDp
import com.dornenex.common.util.BindingAdapter
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.location.PopularColors
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.HashMap

class LocationChipsViewHolder(
    private val binding: RecyclerListBinding6
) : RecyclerView.ViewHolder(binding.root) {

    class LocationChipAdapter(
        list: List<HotelLocation>,
        private val chipsHolder: LocationChipsViewHolder,
        private val listener: (HotelLocation) -> Unit,
        private val logType: String
    ) : BindingAdapter<HotelLocation>(list, R.layout.layout_hotel_location_chip) {
        override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
            with(holder.binding) {
                // Positions outside the item list are left unbound instead of throwing.
                getItems().getOrNull(position)?.let { location ->
                    val txtName = root.findViewById<TextView>(R.id.txtName)
                    val bgChipView = root.findViewById<View>(R.id.bg_chip_view)
                    txtName.text = location.shortName
                    val colors = location.colors
                    if (colors != null) {
                        // Text color and background are applied independently, so a bad text color
                        // still allows a valid background.
                        val textColor = chipsHolder.parseTextColor(colors)
                        if (textColor != null) {
                            txtName.setTextColor(textColor)
                        }
                        val background = chipsHolder.createBackgroundDrawable(colors, bgChipView.context)
                        if (background != null) {
                            bgChipView.background = background
                        }
                    }

                    root.setOnClickListener {
                        listener(location)
                        // The listener runs before the event is logged, on every tap.
                        chipsHolder.logSelection(logType)
                    }
                }
            }
        }
    }

    /**
     * Returns null when backgroundColor is absent or Color.parseColor rejects it. Otherwise it
     * returns a rectangle with a 1 dp grey stroke and 4 dp corners, converted to pixels for this
     * context.
     */
    private fun createBackgroundDrawable(colors: PopularColors?, context: Context): GradientDrawable? {
        try {
            val backgroundColor = colors?.backgroundColor ?: return null
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(Color.parseColor(backgroundColor))
            drawable.setStroke(1.dpToPx(context).toInt(), ContextCompat.getColor(context, R.color.color_b3b3b3))
            drawable.cornerRadius = 4.dpToPx(context)
            return drawable
        } catch (e: Exception){
            return null
        }
    }

    /**
     * Returns null for an absent textColor or one Color.parseColor cannot read.
     */
    private fun parseTextColor(colors: PopularColors?) : Int? {
        try {
            val textColor = colors?.textColor ?: return null
            return Color.parseColor(textColor)
        } catch (e: Exception){
            return null
        }
    }

    private fun logSelection(logType: String) {
        EventTracker.sendEvent(ResourceUtils.getString(R.string.hotel_location_select_chip_event), HashMap<String, String>().apply {
            this["type"] = logType
        })
    }

    /**
     * A new adapter and layout manager are created on each bind, replacing any from earlier binds.
     */
    fun bind(
        locations: List<HotelLocation>,
        logType: String,
        term: String,
        listener: (HotelLocation) -> Unit,
    ) {
        binding.recyclerView.adapter = LocationChipAdapter(locations, this, listener, logType)
        val layoutManager = FlexboxLayoutManager(binding.root.context)
        // 1 is FlexWrap.WRAP, so chips flow onto new lines.
        layoutManager.setFlexWrap(1)
        binding.recyclerView.layoutManager = layoutManager
    }
}
