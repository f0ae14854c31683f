/*
 * Lists hotel installment groups. Each row is titled with the group's url value and holds a nested
 * vertical list of that group's installments, drawn by InstallmentAdapter. setInstallmentGroups
 * replaces the data and refreshes every row.
 */
package app.hotel.installment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.AbstractListBinding
import com.dornenex.model.entity.hotel.reservation.installment.HotelInstallment
import com.dornenex.model.entity.hotel.reservation.installment.HotelInstallmentGroup

class InstallmentGroupAdapter :
    RecyclerView.Adapter<InstallmentGroupAdapter.GroupViewHolder>() {

    private var installmentGroups: List<HotelInstallmentGroup> = ArrayList()

    inner class GroupViewHolder(private val binding: AbstractListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: HotelInstallmentGroup?, position: Int) {
            binding.setTitle(group?.url)
            // Each bind builds a fresh layout manager and inner adapter, so a recycled row never
            // keeps the installments of the group it showed before.
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                adapter = InstallmentAdapter().apply {
                    // The list is set inside apply, before the adapter is assigned, because
                    // setInstallments does not notify; assigning the adapter then lays out the
                    // rows. A null group or a null list gives an empty inner list.
                    setInstallments(group?.installments ?: ArrayList<HotelInstallment>())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding: AbstractListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_abstract_list,
            parent,
            false
        )
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(installmentGroups[position], position)
    }

    fun setInstallmentGroups(installmentsGroup: List<HotelInstallmentGroup>) {
        this.installmentGroups = installmentsGroup
        // A full refresh is needed because the whole list is swapped and no per-item changes are
        // computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return installmentGroups.size
    }

}
