package com.pelrilio.android.dornenex.features.payment

import android.view.View
import android.widget.TextView
import com.pelrilio.android.dornenex.R

/**
 * The typed binding the car payment screen (CommonPaymentCarFragment) reads on PaymentFragment: the header rows and the
 * footer's total row of payment_car_header (included in fragment_payment), its route title, and its loading state
 * (the rows show once loading is over).
 */
class PaymentCarBinding(val root: View) {
    class Header(root: View) {
        val spannableRouteText: TextView = root.findViewById(R.id.spannable_route_text)
        val departureTitleLabel: TextView = root.findViewById(R.id.departure_title_label)
        val landingTitleLabel: TextView = root.findViewById(R.id.landing_title_label)
        val departureHourLabel: TextView = root.findViewById(R.id.departure_hour_label)
        val imgArrowContainer: View = root.findViewById(R.id.img_arrow_container)
        val searchEditButton: View = root.findViewById(R.id.search_edit_button)
        val passengerCountContainer: View = root.findViewById(R.id.passenger_count_container)
    }

    class Footer(root: View) {
        val totalText: TextView = root.findViewById(R.id.total_text)
        val totalContainer: View = root.findViewById(R.id.total_container)
    }

    val headerBinding = Header(root)
    val footerBinding = Footer(root)

    var routeTitle: String?
        get() = root.findViewById<TextView>(R.id.route_title).text?.toString()
        set(value) {
            root.findViewById<TextView>(R.id.route_title).text = value
        }

    fun setLoading(loading: Boolean) {
        root.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
