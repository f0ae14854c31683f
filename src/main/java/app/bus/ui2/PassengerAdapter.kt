package app.bus.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.booking3.FormEvent
import app.booking3.RalnoNexInfoState
import app.databinding.PhoneInputBinding
import app.ralnonex.RalnoNexInfoView
import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.bus.search.BusAdditionalProduct
import com.pelrilio.android.dornenex.features.checkoutbus.BusPassengersActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * The bus passenger page's list. Row 0 holds the passenger forms of [stateFlow] (RalnoNexInfoView: one card per
 * seat); the rows after it show [items]: the contact form for [Contact] (bound to the page's ContactInfoViewModel),
 * and one check box per [BusAdditionalProduct], whose changes go to [onToggleService]. The page also passes its campaign
 * title and loading state, which no row shows.
 */
class PassengerAdapter(
    private val items: List<Any>,
    private val onPassengerClick: BusPassengersActivity,
    campaignInfo: String,
    isLoading: Boolean,
    private val stateFlow: StateFlow<RalnoNexInfoState>,
    private val onEvent: (FormEvent, Int) -> Unit,
    private val onSaveContact: () -> Unit,
    private val onToggleService: (BusAdditionalProduct, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> PASSENGERS
        items[position - 1] is Contact -> CONTACT
        items[position - 1] is BusAdditionalProduct -> PRODUCT
        else -> OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        PASSENGERS -> Holder(ComposeView(parent.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by stateFlow.collectAsState()
                RalnoNexInfoView(state, onEvent)
            }
        })
        CONTACT -> {
            val binding = PhoneInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.setLifecycleOwner(onPassengerClick.viewLifecycleOwner)
            binding.setViewModel(onPassengerClick.contactInfoViewModel)
            Holder(binding.root)
        }
        PRODUCT -> Holder(CheckBox(parent.context))
        else -> Holder(View(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = (if (position == 0) null else items[position - 1]) as? BusAdditionalProduct ?: return
        (holder.itemView as CheckBox).apply {
            setOnCheckedChangeListener(null)
            text = product.title
            setOnCheckedChangeListener { _, checked -> onToggleService(product, checked) }
        }
    }

    /** Redraws the passenger forms. */
    fun refreshFirstItem() = notifyItemChanged(0)

    /** The continue button: the contact and the passengers go to the page's save step. */
    fun submitContact() = onSaveContact()

    private companion object {
        const val PASSENGERS = 0
        const val CONTACT = 1
        const val PRODUCT = 2
        const val OTHER = 3
    }
}
