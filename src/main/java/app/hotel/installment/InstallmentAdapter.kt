/*
 * Lists hotel installment options as three-text rows: a title for the installment count, then the
 * monthly and total prices, each formatted with a TL suffix. setInstallments only swaps the list
 * reference without notifying observers; InstallmentGroupAdapter calls it before attaching the
 * adapter.
 */
package app.hotel.installment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ThreeTextBinding
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.reservation.installment.HotelInstallment
import com.pelrilio.android.dornenex.util.ResourceUtils

class InstallmentAdapter :
    RecyclerView.Adapter<InstallmentAdapter.InstallmentViewHolder>() {

    private var installments: List<HotelInstallment> = ArrayList()

    inner class InstallmentViewHolder(private val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(installment: HotelInstallment?, position: Int) {
            // A single installment shows the pay-at-once string, and any other count shows as its
            // number, so 3 becomes "3"; a null installment gives the text null.
            binding.setTitle(if (installment?.installmentCount == 1)
                ResourceUtils.getString(R.string.common_pay_at_once) else installment?.installmentCount.toString())
            // A null price falls back to 0.0 before it is narrowed to Float, so missing data shows
            // as a zero amount.
            binding.setSubtitle(PriceFormatter.formatPrice((installment?.monthlyPrice
                ?: 0.0).toFloat(), " TL"))
            binding.setAmount(PriceFormatter.formatPrice((installment?.totalPrice
                ?: 0.0).toFloat(), " TL"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        // Inflating through DataBindingUtil gives a binding that exposes the title, subtitle and
        // amount setters used in bind.
        val installmentBinding: ThreeTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_three_text,
            parent,
            false
        )
        return InstallmentViewHolder(installmentBinding)
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(installments[position], position)
    }

    fun setInstallments(hotelInstallment: List<HotelInstallment>) {
        this.installments = hotelInstallment
    }

    override fun getItemCount(): Int {
        return installments.size
    }

}
