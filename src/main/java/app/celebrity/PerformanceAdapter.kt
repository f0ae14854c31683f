/*
 * Feeds the vertical performance list in the celebrity event sheet. updatePerformances keeps only
 * entries whose celebrity has a non-empty name and then redraws the whole list. Each row joins the
 * formatted stage start time, the end time and the name into a single line of text. Times are
 * converted to a day, month name and year form when they can be parsed, and any failure while
 * binding clears and hides that row.
 */
package app.celebrity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding6
import com.dornenex.model.entity.hotel.detail.CelebrityPerformance
import strings.convertDate

class PerformanceAdapter : RecyclerView.Adapter<PerformanceAdapter.PerformanceViewHolder>() {

    /**
     * Holds only the entries that passed the name filter in updatePerformances; the item count and
     * positions are based on this list.
     */
    private var performances: List<CelebrityPerformance> = emptyList()

    override fun onBindViewHolder(holder: PerformanceViewHolder, position: Int) {
        try {
            if (position >= 0 && position < performances.size) {
                val performance = performances.getOrNull(position)
                if (performance != null) {
                    holder.bindPerformance(performance)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceViewHolder {
        val binding =
            ImageTextBinding6.inflate(LayoutInflater.from(parent.context), parent, false)
        return PerformanceViewHolder(binding)
    }

    fun updatePerformances(newPerformances: List<CelebrityPerformance>) {
        try {
            performances = newPerformances.filter {
                val name = it.celebrity?.name
                // A null celebrity, a null name or an empty name all drop the entry.
                if (!name.isNullOrEmpty() && name.isNotEmpty()) {
                    return@filter true
                }
                return@filter false
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            performances = emptyList()
        }
    }

    override fun getItemCount(): Int {
        return performances.size
    }

    inner class PerformanceViewHolder(private val binding: ImageTextBinding6) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns "" for a null or empty input. If the first convertDate call returns null, the
         * result is "" and the second pattern is never tried.
         */
        private fun formatDate(date: String?): String {
            if (date.isNullOrEmpty()) {
                return ""
            }
            try {
                val converted = date.convertDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy",
                    true
                )
                return converted ?: ""
            } catch (e: Exception) {

            }

            // This time-only pattern is reached only when the full date-time conversion throws.
            try {
                val converted = date.convertDate(
                    "HH:mm:ss",
                    "dd MMMM yyyy",
                    true
                )
                return converted ?: ""
            } catch (e: Exception) {

            }

            // When both conversions throw, the unformatted input string is shown as it is.
            return date

        }

        fun bindPerformance(performance: CelebrityPerformance) {
            try {


                val stageStartTime = formatDate(performance.stageStartTime)
                val stageEndTime = formatDate(performance.stageEndTime)
                val name = performance.celebrity?.name ?: ""

                // Appends a part only when it is non-empty, so a missing time leaves no gap; the
                // separators are decided separately from which parts are present.
                fun StringBuilder.appendIfNotEmpty(value: String): StringBuilder {
                    if (value.isNotEmpty()) {
                        append(value)
                    }
                    return this
                }

                // With start S, end E and name N the text is "S - E | N"; with only an end it is
                // "E | N"; with no times it is "N".
                val builder = StringBuilder()
                    .appendIfNotEmpty(value = stageStartTime)
                    .run { if (stageStartTime.isNotEmpty() && stageEndTime.isNotEmpty()) append(" - ") else this }
                    .appendIfNotEmpty(value = stageEndTime)
                    .run { if ((stageStartTime.isNotEmpty() || stageEndTime.isNotEmpty()) && name.isNotEmpty()) append(" | ") else this }
                    .appendIfNotEmpty(value = name)

                // The builder can be empty only when all three parts are empty, and then name is
                // empty too.
                val text = builder.toString().takeIf { it.isNotEmpty() } ?: name
                binding.textView.text = text

                // A blank text hides the whole row instead of showing an empty icon and label.
                if (text.isBlank()) {
                    binding.imageView.visibility = View.GONE
                    binding.textView.visibility = View.GONE
                } else {
                    binding.imageView.visibility = View.VISIBLE
                    binding.textView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // Any failure while building the text clears and hides the row, so a recycled view
                // does not keep another entry's text.
                binding.textView.text = ""
                binding.imageView.visibility = View.GONE
                binding.textView.visibility = View.GONE
            }
        }
    }

}
