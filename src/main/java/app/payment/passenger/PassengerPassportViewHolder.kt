/*
 * Fills one passport form with a passenger's name, first passport, shared view model and row
 * index.
 */
package app.payment.passenger

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PassportFormBinding
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.dornenex.model.entity.payment.ThankYouPassport

class PassengerPassportViewHolder(private val binding: PassportFormBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(passenger: ThankYouPassenger, viewModel: PassengerInfoViewModel) {
        // Only the first passport is shown; a null or empty list goes to the run branch below.
        passenger.passports?.takeIf { it.isNotEmpty() }?.let {
            with(binding) {
                setPassport(it[0])

                // Clears focus so a recycled form does not keep the cursor in the passport field.
                passportInput.clearFocus()
            }
        } ?: run {
            // No passport yet: bind an empty one
            with(binding) {
                setPassport(ThankYouPassport())
            }
        }

        with(binding) {
            setName(passenger.fullName)
            setUserInfo(viewModel)
            // The index is the holder's adapter position at bind time.
            setIndex(adapterPosition)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous passenger.
            executePendingBindings()
        }
    }
}
