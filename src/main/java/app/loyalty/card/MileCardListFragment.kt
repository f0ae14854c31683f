/*
 * Lists the user's loyalty cards and opens the card detail dialog to add or edit one. onCreateView
 * inflates the layout and obtains the view model, and onViewCreated starts observing it. An empty
 * list shows a hint with its own add action, while a non-empty one shows the add button and fills
 * a lazily created adapter. checkActivityState decides both the adapter's read-only mode and
 * whether the add button gets a description. The MileCardActions callbacks reload the whole list.
 */
package app.loyalty.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.R
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.databinding.ButtonListBinding4
import app.dialog.BaseFragment2
import com.dornenex.model.entity.profile.LoyaltyCardListResponse
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2

class MileCardListFragment : BaseFragment2() , MileCardActions {
    lateinit var binding: ButtonListBinding4
    lateinit var viewModel: LoyaltyCardsViewModel

    /**
     * Created on the first non-empty list and reused afterwards, so later lists only go through
     * updateCards.
     */
    private var adapter: LoyaltyCardAdapter? = null

    private fun setupAddButton() = binding.submitButton.apply {
        enBtnClick = {
            LoyaltyCardDetailFragment.createInstance()
                .show(childFragmentManager, "")
        }
    }

    private fun showCardList(cards: List<LoyaltyCardListResponse>) {
        if (adapter == null) {
            // The second argument is whatever the adapter passes, which is the card's id,
            // forwarded to newInstance.
            adapter = LoyaltyCardAdapter{loyaltyCardListResponse: LoyaltyCardListResponse, adapterPosition: Int ->
                LoyaltyCardDetailFragment.newInstance(loyaltyCardListResponse,adapterPosition)
                    .show(childFragmentManager, "")
            }
        }

        // The same checkActivityState result also controls, in onViewCreated, whether the add
        // button is labelled.
        adapter?.updateCards(cards,checkActivityState())
        binding.resultsList.apply {
            adapter = this@MileCardListFragment.adapter
            // The same adapter instance is set again on every update.
            setHasFixedSize(true)
        }


    }

    private fun observeViewModel() {
        viewModel.progressState.observe(viewLifecycleOwner) { showLoading ->
            toggleProgress(showLoading)
        }

        viewModel.loyaltyCards.observe(viewLifecycleOwner) { response ->
            if (response.isEmpty()) {
                // With no cards, the hint replaces the list and the bottom add button is hidden,
                // since the hint carries its own add action.
                showHint()
                binding.submitButton.hide()
                binding.messageText.hide()
                return@observe
            }
            binding.submitButton.show2()
            showCardList(response)
        }

    }

    private fun setAddButtonDescription() {
        binding.submitButton.contentDescription =
            ResourceUtils.accessor.getString(R.string.add_card)
    }


    private fun showHint() {
        // A logged-out user gets no hint, so the screen is left with both controls hidden.
        if (!viewModel.isLoggedIn()) {
            return
        }
        val data = NoRecordData(
            title = "",
            message = ResourceUtils.accessor.getString(R.string.empty_loyalty_hint),
            image = R.drawable.ic_credit_card_gray_24dp,
            detail = ResourceUtils.accessor.getString(R.string.empty_loyalty_desc),
            buttonTitle = ResourceUtils.accessor.getString(R.string.add)
        )

        bindNoRecordData(binding.resultsList,
            data
        ){

            LoyaltyCardDetailFragment.createInstance()
                .show(childFragmentManager, "")
        }
    }

    private fun reloadCards(){
            viewModel.loadLoyaltyCards()
    }


    override fun getToolbarTitle(): String {
        return ResourceUtils.accessor.getString(R.string.loyalty)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBinding4.inflate(inflater)
        // Scoped to this fragment, so the view model outlives a recreated view but not the
        // fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoyaltyCardsViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupAddButton()
        if (!checkActivityState()){
            setAddButtonDescription()
        }
    }



    override fun onCardAdded(cardId: Int) {
        // All three callbacks ignore the id and reload the full list through the view model.
        reloadCards()
    }

    override fun onCardUpdated(cardId: Int) {
        reloadCards()
    }

    override fun onCardDeleted(cardId: Int) {
        reloadCards()
    }


    companion object {
        fun newInstance(): MileCardListFragment {
            val fragment = MileCardListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
