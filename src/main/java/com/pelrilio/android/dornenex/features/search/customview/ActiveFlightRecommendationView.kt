package com.pelrilio.android.dornenex.features.search.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dornenex.model.response.RewardsCampaignDetails

/**
 * Card on the flight search tab for the user's active trip: title, remaining days, the connected
 * trip deal with its countdown, and one item per recommendation (return flight, car, transfer,
 * hotel). A tap on an item reports its [RecommendationType].
 */
class ActiveFlightRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class RecommendationType { RETURN_FLIGHT, CAR_RENTAL, TRANSFER, HOTEL }

    private val titleView = TextView(context)
    private val remainingDaysView = TextView(context)
    private val connectedTripView = TextView(context)
    private val timerView = TextView(context)
    private val itemsLayout = LinearLayout(context)
    private val items = RecommendationType.values().associateWith { type ->
        TextView(context).apply {
            text = type.name.lowercase().replace('_', ' ')
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            setOnClickListener { onItemClick?.invoke(type) }
        }
    }
    private var onItemClick: ((RecommendationType) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(remainingDaysView)
        addView(connectedTripView)
        addView(timerView)
        items.values.forEach { itemsLayout.addView(it) }
        addView(itemsLayout)
        connectedTripView.visibility = View.GONE
        timerView.visibility = View.GONE
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setRemainingDays(remainingDays: String?) {
        remainingDaysView.text = remainingDays
    }

    /** The return-flight item is shown only while a return flight is available. */
    fun setFlightItemStatus(isReturnFlightAvailable: Boolean) {
        items.getValue(RecommendationType.RETURN_FLIGHT).visibility = if (isReturnFlightAvailable) View.VISIBLE else View.GONE
    }

    fun setConnectedTripData(data: RewardsCampaignDetails?) {
        connectedTripView.text = data?.campaign?.title
        connectedTripView.visibility = if (data?.campaign?.title.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setConnectedTripTimer(countdown: String) {
        timerView.text = countdown
        timerView.visibility = View.VISIBLE
    }

    fun stopConnectedTripTimer() {
        timerView.text = null
        timerView.visibility = View.GONE
    }

    /** Vertical stacks the recommendation items, otherwise they stand side by side. */
    fun setVerticalLayout(vertical: Boolean) {
        itemsLayout.orientation = if (vertical) VERTICAL else HORIZONTAL
        items.values.forEach {
            it.layoutParams = if (vertical) LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            else LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        }
    }

    fun setOnItemClickListener(listener: (RecommendationType) -> Unit) {
        onItemClick = listener
    }
}
