/*
 * Fills one passenger row: it sets data-binding variables for the row's number, wrapper, name
 * fields and title, then sets the PNR area and an optional document line. The title is picked by
 * matching the passenger's reference against the PassengerType labels. The copy button copies
 * whatever the PNR text view currently shows and logs an analytics event. All variables are set
 * first, and executePendingBindings runs last so the row shows them right away.
 */
package com.pelrilio.android.dornenex.features.payment

import app.analytics.EventTracker
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.PassengerType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.PassengerSearchBinding
import app.extensions.copyToClipboard

class PassengerViewHolder(
    private val binding: PassengerSearchBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPassenger(
        pos: Int, passengerWrapper: SearchDetailPassengerWrapper?,
        pnr: String, isPassportShow: Boolean
    ) {

        with(binding) {
            // pos is shown as the row number and is also the format argument for the type-specific
            // title below.
            count = pos
            this.passengerWrapper = passengerWrapper
            firstName = passengerWrapper?.departureBaggageText
            lastName = passengerWrapper?.returnBaggageText

            // A blank PNR (empty or whitespace only) hides both the PNR layout and its copy
            // button. Any other value is written into hintText.
            if (pnr.isBlank()) {
                layoutPnr.hide()
                pnrCopyButton.hide()
            } else {
                hintText.text = pnr
            }

            pnrCopyButton.setOnClickListener {
                // The text is read from hintText when the button is clicked, not taken from the
                // pnr parameter.
                binding.root.context.copyToClipboard(hintText.text.toString())

                EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.analytics_event_click_pnr))
            }

            // Each template is filled with pos. For example, an adult at pos 2 fills
            // general_passenger_number with 2. A null or unmatched reference gives an empty title.
            val customTitle = when (passengerWrapper?.passengerRef) {
                PassengerType.adult.label -> String.format(ResourceUtils.accessor.getString(R.string.general_passenger_number), pos)
                PassengerType.baby.label -> String.format(ResourceUtils.accessor.getString(R.string.general_passenger_infant), pos)
                PassengerType.child.label -> String.format(ResourceUtils.accessor.getString(R.string.general_passenger_child_number), pos)
                PassengerType.student.label -> String.format(ResourceUtils.accessor.getString(R.string.passenger_detail_student_header), pos)
                PassengerType.senior.label -> String.format(ResourceUtils.accessor.getString(R.string.flight_passenger_senior_header), pos)
                else -> ""
            }

            title = customTitle

            if (isPassportShow) {

                // When documents are shown, a passport takes precedence over a booking code. Only
                // the first passport's number is used, and an empty string is used if that number
                // is null.
                val passports = passengerWrapper?.passports
                val bookingCode = passengerWrapper?.bookingCode

                if (!passports.isNullOrEmpty()) {
                    tvPassport.show()
                    tvPassport.text = ResourceUtils.accessor.getStringWithArg(R.string.certificate_format, passengerWrapper?.passports?.firstOrNull()?.number ?: "")
                } else if (!bookingCode.isNullOrEmpty()) {
                    tvPassport.show()
                    // The !! depends on the else-if condition having already confirmed that
                    // bookingCode is non-empty.
                    tvPassport.text =
                        ResourceUtils.accessor.getStringWithArg(R.string.passanger_flight_booking_code, passengerWrapper?.bookingCode!!)
                } else {
                    tvPassport.hide()
                }


            } else {
                tvPassport.hide()
            }

            // Applies the pending binding changes now instead of on the next frame, so the row is
            // up to date before the RecyclerView lays it out.
            executePendingBindings()
        }
    }

}
