package app.passport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PassportItemBinding2
import com.dornenex.model.entity.profile.PassportResponse

/**
 * Passport rows of [PassportListFragment]. The listener's second argument is the passport's id,
 * which the card dialog sends back as the index of the passport to update or delete.
 */
class PassportAdapter(
    private val listener: (passport: PassportResponse, index: Int) -> Unit,
    private val viewModel: BindingListener
) : RecyclerView.Adapter<PassportAdapter.PassportViewHolder>() {
    private var passports: List<PassportResponse> = listOf()

    /** Set only by setItems, together with the list (the fragment's checkActivityState()). */
    var readOnly = false
        private set

    inner class PassportViewHolder(private val binding: PassportItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(passport: PassportResponse) {
            binding.setViewModel(viewModel)
            binding.setPassport(passport)
            binding.executePendingBindings()
            binding.root.setOnClickListener { listener(passport, passport.id) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PassportViewHolder(PassportItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PassportViewHolder, position: Int) = holder.bind(passports[position])

    override fun getItemCount() = passports.size

    fun setItems(passports: List<PassportResponse>, readOnly: Boolean) {
        this.passports = passports
        this.readOnly = readOnly
        notifyDataSetChanged()
    }
}
