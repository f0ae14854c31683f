/*
 * Holds the data binding for one flight info row in a list.
 */
package app.flightdetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlightInfoBinding

class FlightViewHolder(val binding: FlightInfoBinding) : RecyclerView.ViewHolder(binding.root) {

}
