/*
 * Shows one logo per airline in a RecyclerView. Each cell is built in code as a square ImageView,
 * and its image is loaded with Glide; setItems swaps the whole list.
 */
package com.pelrilio.android.dornenex.features.flights

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/** The airline logos of a flight card. */
class AirlineIconAdapter(private var items: List<Airlines>) : RecyclerView.Adapter<AirlineIconAdapter.IconHolder>() {

    class IconHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
        /**
         * Using the same pixel size for width and height makes every logo cell square.
         */
        val size = ResourceUtils.getDimensionPixelSize(R.dimen.item_airline_logo_size2)
        return IconHolder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        // The airline name serves as the content description, so screen readers announce it.
        holder.image.contentDescription = items[position].name
        // Glide.with(view) ties the load to that view, so a rebind on a reused holder replaces its
        // earlier request.
        Glide.with(holder.image).load(items[position].image).into(holder.image)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<Airlines>) {
        this.items = items
        // The whole list is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
