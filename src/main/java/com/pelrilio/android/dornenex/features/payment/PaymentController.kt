/*
 * Shows a vertical list of payment methods where only one row is selected and expanded at a time,
 * and each row hosts the fragment that handles its method. The selected row is tracked by its
 * payMethod string, not by index, so getSelectedPosition looks up the current index on each bind
 * and click. Row taps, addPaymentMethod, replaceCreditCard and setSelectedPaymentType all change
 * that string. Every view type equals its position, so onCreateViewHolder knows which item it is
 * building. It then adds that item's fragment to a container with an id derived from the position.
 * The RecyclerView reference is only set once the adapter is attached, and row clicks need it.
 */
package com.pelrilio.android.dornenex.features.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.response.CommonPaymentInstallmentItem
import com.dornenex.model.response.CommonPaymentMethod
import app.databinding.PaymentMethodBinding
import app.extensions.addFragmentSafely
import net.cachapa.expandablelayout.ExpandableLayout.OnExpansionUpdateListener

class PaymentController(
        private val requestId: String,
        private var totalAmount: Double?,
        private val items: List<CommonPaymentMethod>,
        private val userAgreementUrl: String,
        private val privacyUrl: String,
        private val totalPrice: String,
        private val allowInstallments: Boolean,
        private val merchantName: String?,
        private val conversationId: String?,
        private val orderId: String?,
        private val currency: String?,
        private val isMasterpassLinked: Boolean,
        private val isCreditCardOnly: Boolean,
        private val fragmentManager: FragmentManager,
        private val context: Context,
        private val isEditMode: Boolean,

        private val onPaymentButtonTapped: (String) -> Unit,
        private val onAcceptMasterpassCheckedChanged: (String, Boolean) -> Unit,
        private val onLinkMasterpassTapped: (String) -> Unit,
        private val onInstallmentSelected: (String, CommonPaymentInstallmentItem) -> Unit,
        private val onRefresh: () -> Unit
        ) : RecyclerView.Adapter<PaymentController.PaymentMethodViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; the scroll helpers do nothing while it is null, but a row
     * click assumes it is set.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Working copy of the constructor list; additions and replacements change this list, and items
     * keeps the starting contents.
     */
    private val mutableItems = items.toMutableList()
    /**
     * An empty string matches no item, so getSelectedPosition returns -1 and no row starts
     * expanded.
     */
    private var selectedPaymentType = ""
    private val selectedIndex = -1

    init{
        // Initialize preselected payment method
         mutableItems.forEach {
            if (it.status) {
                selectedPaymentType = it.payMethod
            }
        }
    }

    private fun scrollToEnd() {
        // On an empty list this asks for position -1.
        recyclerView?.layoutManager?.scrollToPosition(mutableItems.size - 1)
    }

    private fun scrollToPosition(position: Int) {
        recyclerView?.layoutManager?.scrollToPosition(position)
    }

    override fun getItemCount() = mutableItems.size

    /**
     * Each position gets its own view type, so onCreateViewHolder receives the position and builds
     * a holder, with its fragment, for that one item.
     */
    override fun getItemViewType(position: Int) = position

    fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    fun getItems(): List<CommonPaymentMethod> {
        return mutableItems
    }

    /**
     * Returns the first index whose payMethod equals the selected type, or -1 when nothing
     * matches. If two items share a payMethod, the later one can never be the selected row.
     */
    fun getSelectedPosition(): Int {
        mutableItems.forEachIndexed { index, selectedCards ->
            if (selectedCards.payMethod == selectedPaymentType) {
                return index
            }
        }
        return -1
    }

    fun getSelectedPaymentType() = selectedPaymentType

    fun getSelectedIndex() = selectedIndex

    /**
     * Stores the new amount and appends the method. Only a masterpass entry becomes the selection;
     * other types leave it as it is. Scrolling is posted so it runs after the refresh has laid out
     * the new last row.
     */
    fun addPaymentMethod(paymentType: CommonPaymentMethod,newTotalAmount: Double?) {
        totalAmount  = newTotalAmount
        mutableItems.add(paymentType)
        if (paymentType.payMethod == PaymentType.masterpass) {
            selectedPaymentType = paymentType.payMethod
        }
        notifyDataSetChanged()
        recyclerView?.post {
         scrollToEnd()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }


    /**
     * True when any item is a stored card; plain credit card entries do not count.
     */
    fun hasCreditCard(): Boolean =
            mutableItems.indexOfFirst {
               it.payMethod== PaymentType.storedCard }> -1
    fun setTotalAmount(newTotalAmount: Double?) {
         totalAmount = newTotalAmount
    }

    fun setSelectedPaymentType(selectType: String) {
        selectedPaymentType = selectType
    }



    /**
     * Its own click and expansion listeners are attached in init, so every holder reacts to taps
     * on its root layout.
     */
    inner class PaymentMethodViewHolder(

            val binding: PaymentMethodBinding
    ) : RecyclerView.ViewHolder(binding.root), OnClickListener, OnExpansionUpdateListener {
        override fun onClick(view: View?) {
            // Selecting a row only updates its own views and the stored type; it triggers no
            // rebind, so rows that are not on screen catch up through onBindViewHolder.
            val position = adapterPosition
            // if the itemview is tapped again, then do nothing
            if (position == getSelectedPosition()) {
                return
            }
            // if a row is already expanded, collapse it
            (recyclerView!!.findViewHolderForAdapterPosition(getSelectedPosition())
                    as PaymentMethodViewHolder?)?.run {
                binding.radioButton.isChecked=false
                binding.detailsLayout.collapse()
            }
            binding.radioButton.isChecked=true
            binding.detailsLayout.expand()
            setSelectedPaymentType(getItems()[position]
                    .payMethod)
            // Reports the new selection with its payMethod string.
            onPaymentButtonTapped(getSelectedPaymentType())
        }
        init {
            binding.detailsLayout.setOnExpansionUpdateListener(this)
            binding.rootLayout.setOnClickListener(this)
        }

        override fun onExpansionUpdate(expansionFraction: Float, state: Int) {

        }

    }



    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.binding.paymentMethod = mutableItems[position]
        // Checked state and expansion both follow the selection. The expansion is set without
        // animation so recycled rows don't animate while scrolling.
        val expanded = position == getSelectedPosition()
        holder.binding.radioButton.isChecked = expanded
        holder.binding.detailsLayout.setExpanded(expanded, false)


        // Outside edit mode, accessibility descriptions are fixed keys per method type, and the
        // other listed types get an empty description. In edit mode the description is a sentence
        // built from the item's label.
        if (!isEditMode) {
            val type = mutableItems[position].payMethod
            if (type == PaymentType.storedCard || type == PaymentType.masterpass) {
                with(holder.binding) {
                    titleText.contentDescription = "flight_payment_savedcard_title"
                    radioButton.contentDescription = "flight_payment_savedcard_arrow"
                }
            } else if (type == PaymentType.creditCard) {
                with(holder.binding) {
                    titleText.contentDescription = "flight_payment_creditcard_title"
                    root.contentDescription = "flight_payment_creditcard_use_campaign_button"
                    radioButton.contentDescription = "flight_payment_creditcard_arrow_icon"
                }
            } else if (type == PaymentType.girogate) {
                holder.binding.titleText.contentDescription = ""
            } else if (type == PaymentType.juzdan) {
                holder.binding.titleText.contentDescription = ""
            } else if (type == PaymentType.shoppingLoan) {
                holder.binding.titleText.contentDescription = ""
            }
        } else {
            val label = mutableItems[position].label
            holder.binding.titleText.contentDescription = "$label ile ödeme yapmak için tıklayın"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val b = PaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = PaymentMethodViewHolder(b)
        // add the one payment method to the radio container
        val paymentTypeLayout = createPaymentLayout(viewType)
        viewHolder.binding.radioContainer.addView(paymentTypeLayout)
        return viewHolder
    }

    private fun createPaymentLayout(position: Int): FrameLayout {
        val fragmentContainer = FrameLayout(context)
        // Container ids start at 1 for position 0. The fragment manager then places each fragment
        // into the container of its own row.
        fragmentContainer.id  = position + 1// one container id per position
        when (mutableItems[position].payMethod) {
            // Stored card and masterpass share one fragment class, and both are added under the
            // storedCard tag. Unknown types fall back to a generic fragment tagged with their own
            // payMethod.
            PaymentType.storedCard, PaymentType.masterpass -> {
                val storedCardFragment = PaymentFragment.newInstance(requestId, mutableItems[position], userAgreementUrl, privacyUrl, totalPrice, allowInstallments, merchantName, currency, onInstallmentSelected)
                fragmentManager.addFragmentSafely(storedCardFragment,PaymentType.storedCard, containerViewId = fragmentContainer.id)
            }
            PaymentType.creditCard -> {
                val  creditCardFragment = PaymentFragmentV2.newInstance(requestId, mutableItems[position], userAgreementUrl, privacyUrl, totalPrice, allowInstallments, merchantName, conversationId, orderId, isMasterpassLinked, isCreditCardOnly, onAcceptMasterpassCheckedChanged, onLinkMasterpassTapped, onInstallmentSelected, onRefresh)
                fragmentManager.addFragmentSafely(creditCardFragment,PaymentType.creditCard, containerViewId = fragmentContainer.id)
            }
            PaymentType.girogate -> {
                val girogateFragment = GirogatePaymentFragment.newInstance(requestId, mutableItems[position], userAgreementUrl, privacyUrl, allowInstallments)
                fragmentManager.addFragmentSafely(girogateFragment,PaymentType.girogate, containerViewId = fragmentContainer.id)
            }
            PaymentType.juzdan -> {
                val juzdanFragment = JuzdanPaymentFragment.newInstance(requestId, mutableItems[position], userAgreementUrl, privacyUrl)
                fragmentManager.addFragmentSafely( juzdanFragment,PaymentType.juzdan, containerViewId = fragmentContainer.id)
            }
            PaymentType.shoppingLoan -> {
                val shoppingLoanFragment = ShoppingLoanFragment.newInstance(requestId, mutableItems[position], userAgreementUrl, privacyUrl)
                fragmentManager.addFragmentSafely(shoppingLoanFragment,PaymentType.shoppingLoan, containerViewId = fragmentContainer.id)
            }
            else -> {
                val paymentMethodFragment = PaymentMethodFragment.newInstance(requestId, mutableItems[position], userAgreementUrl, privacyUrl, allowInstallments)
                fragmentManager.addFragmentSafely(paymentMethodFragment, mutableItems[position].payMethod, containerViewId = fragmentContainer.id)
            }
        }
        return fragmentContainer
    }

    /**
     * Swaps the first stored card entry for the given method and selects it; when no stored card
     * exists, nothing changes. The scroll is posted so it runs after the refresh.
     */
    fun replaceCreditCard(paymentType: CommonPaymentMethod) {
        val position = mutableItems.indexOfFirst { it.payMethod == PaymentType.storedCard }
        if(position > -1){
            mutableItems[position] = paymentType
            selectedPaymentType = paymentType.payMethod
            notifyDataSetChanged()
            recyclerView?.post {
                scrollToPosition(position)
            }
        }
    }

}
