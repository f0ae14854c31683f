/*
 * Shows the user's stored payment cards in a list under a collapsing toolbar, with dialogs for
 * adding, linking and deleting cards. Card data and UI state come from LiveData on the shared view
 * model. Observers are attached in onResume and removed in onPause. The add-card menu item and
 * action button only work once addCardVisible has emitted true, which sets masterPassEnabled.
 * Cards are requested once when the view is created and again on each pull-to-refresh. The merged
 * flag on the view model decides whether adding a card goes through the link dialog or navigates
 * straight to the card form.
 */
package com.pelrilio.android.dornenex.features.cards

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.CardWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.analytics.EventTracker
import app.databinding.CollapsingScreenBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import app.extensions.maskPhoneNumber
import app.injection3.ApproveDialog
import app.payment.CardPaymentViewModel
import app.payment.StoredCardsAdapter
import app.support.tagInsiderEvent as sendEvent
import java.util.HashMap

class CardsFragment : BaseFragment<CollapsingScreenBinding, CardPaymentViewModel>(
    R.layout.fragment_cards) {

    companion object {
        fun newInstance() = CardsFragment()
    }

    override val toolbarTitle: String
        get() = ResourceUtils.accessor.getString(R.string.cards)

    private lateinit var cardAdapter: StoredCardsAdapter
    /**
     * Set by the addCardVisible observer and read by the menu provider. It starts false, so the
     * add item stays hidden and ignored until true is emitted.
     */
    var masterPassEnabled = false

    private fun navigateToMasterPassRegister() {
        navigate(CardFragmentDirections.actionToMasterPassRegister())
    }

    private fun navigateToAddCard() {
        navigate(CardFragmentDirections.toCardFragment(null, false))
    }

    /**
     * Shows a progress indicator first; each of the three outcome callbacks dismisses it. The
     * error path also shows the message, and the not-member path only dismisses.
     */
    private fun showSavedCardSelector() {
        showDefaultProgress()
        viewModel.masterpassRepository.showErrorDialog(
            childFragmentManager, { onResult ->
                viewModel.checkMasterpassUser { userId, cards -> viewModel.showStoredCards(cards) }
                dismissProgress()
            }, { onError ->
                showMessage2(onError)
                dismissProgress()
            }, { onNotMember -> dismissProgress() })
    }

    private fun showMasterPassLinkDialog(
        onRegisterClicked: () -> Unit,
        onDialogDismissed: () -> Unit,
        onSkipClicked: () -> Unit
    ) {
        dismissProgress()
        ApproveDialog.create(onRegisterClicked, onDialogDismissed, onSkipClicked)
            .show(childFragmentManager, "LinktoMasterpassDialogFragment")
    }

    /**
     * The dialog is not cancelable, and the negative callback does nothing, so only the positive
     * button removes the card.
     */
    fun showDeleteCardDialog(card: CardWrapper) {
        ResourceUtils.accessor.apply {
            showConfirmDialog(getString(R.string.masterpass_header),
                getString(R.string.delete_confirmation_text),
                getString(R.string.masterpass_header_no),
                getString(R.string.masterpass_header_yes), { _, _ ->
                run {
                    // Secure cards are removed by holder name and other cards by card type,
                    // through two different view model calls.
                    if (card.isSecure) viewModel.removeCardByName(card.holderName)
                    else viewModel.deleteCard(card.cardType)
                }
            }, { _, _ -> }, false)
        }
    }

    fun navigateToCardDetail(item: CardWrapper) {
        navigate(CardFragmentDirections.toCardFragment(item, false))
    }

    /**
     * A new adapter is built each time cardsLiveData emits (see onResume), so the list always
     * reflects the latest emission.
     */
    private fun setupCardAdapter() {
        cardAdapter = StoredCardsAdapter({ item -> showDeleteCardDialog(item) }, { item ->
            item.let {
                navigateToCardDetail(it)
            }
        })
        // A null LiveData value becomes an empty list, so the adapter never receives null.
        cardAdapter.setCards(viewModel.cardsLiveData.value.orEmpty())
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = cardAdapter
    }

    private fun setupMenuProvider() {
        val menuHost: MenuHost = requireActivity()
        // Tied to viewLifecycleOwner at RESUMED, so the provider is removed when the view is
        // destroyed and its menu appears only while the fragment is resumed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clears existing items first so the cards menu is not appended to entries already
                // in the menu.
                menu.clear()
                menuInflater.inflate(R.menu.menu_cards_screen, menu)
                // Visibility follows masterPassEnabled as it stands when the menu is created.
                menu.findItem(R.id.action_add_card).isVisible = masterPassEnabled
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Consumes the click only when adding is enabled. Otherwise it falls through
                    // to false, so other handlers may take the item.
                    R.id.action_add_card -> if (masterPassEnabled) {
                        handleAddCard()
                        return true
                    }
                    else -> {
                    }
                }

                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * When merged is true, only the link dialog's register choice opens the saved-card selector,
     * and dismiss and skip do nothing. When merged is false, the user goes straight to an empty
     * card form. The analytics event is tracked in both cases.
     */
    private fun handleAddCard() {
        if (viewModel.merged) showMasterPassLinkDialog({
            showSavedCardSelector()
        }, { }, { })
        else navigateToAddCard()
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.add_new_card))
    }

    /**
     * Everything here runs inside the checkMasterpassUser callback, which supplies the userId and
     * cards used by the OTP step.
     */
    fun loadStoredCards() {
        viewModel.checkMasterpassUser { userId, cards ->
            ResourceUtils.accessor.apply {
                val title = getString(R.string.masterpass_header)
                val message = getString(R.string.add_card_directly,
                    "+" + viewModel.userEmail + " ${maskPhoneNumber(viewModel.userPhone)}")
                val yesText = getString(R.string.masterpass_link_approve)
                val noText = getString(R.string.masterpass_link_decline)

                showConfirmDialog(title = title,
                    message = message,
                    positiveText = yesText,
                    onPositiveCallback = { dialog, which ->
                        viewModel.masterpassRepository.showOtpDialog(childFragmentManager,
                            userId, onSuccessCallback = { viewModel.showStoredCards(cards) },
                            onError = { error ->
                                dismissProgress()
                                viewModel.onUserNotFound()
                            })
                    },
                    cancelTitle = noText,
                    onNegativeCallback = { dialog, which ->
                        dismissProgress()
                        viewModel.onUserNotFound()
                    },
                    isCancelable = false)
            }
        }
    }

    /**
     * Reports a count of 0 to Insider each time an empty list arrives, then reveals the
     * empty-state layout.
     */
    fun showEmptyState() {
        val eventParams = HashMap<String, Any>()
        eventParams["count"] = 0
        Insider.Instance.sendEvent("membership_registeredcardlist", eventParams)
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Toolbar setup
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = toolbarTitle
        configureBlackCollapsedStyle(binding.appBar, binding.toolbar,
            binding.collapsingToolbar, binding.coordinatorLayout)
        setViewBackground(binding.scrollContainer, false)
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animateStatusBarColor()
    }

    /**
     * Removes every observer registered for the view lifecycle in onResume. Without this, each
     * resume would add another observer and handlers would run more than once.
     */
    override fun onPause() {
        super.onPause()
        viewModel.hasPendingUpdate.removeObservers(viewLifecycleOwner)
        viewModel.addCardVisible.removeObservers(viewLifecycleOwner)
        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        viewModel.successState.removeObservers(viewLifecycleOwner)
        viewModel.cardsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.messageState.removeObservers(viewLifecycleOwner)

    }

    override fun onResume() {
        super.onResume()
        // The emitted value is ignored; any emission opens the register prompt. Because observers
        // are re-added on each resume, a value the LiveData already holds is delivered again then.
        viewModel.hasPendingUpdate.observe(viewLifecycleOwner) { renew ->
            ResourceUtils.accessor.apply {
                val title = getString(R.string.masterpass_header)
                val message = getString(R.string.take_the_card_directly)
                val yesText = getString(R.string.masterpass_header_yes)
                val noText = getString(R.string.masterpass_register_later)
                showConfirmDialog(title = title,
                    message = message,
                    positiveText = yesText,
                    onPositiveCallback = { dialog, which -> navigateToMasterPassRegister() },
                    cancelTitle = noText,
                    onNegativeCallback = { dialog, which -> },
                    isCancelable = false)
            }
        }

        // Toggles the action button and masterPassEnabled together, so the button and the menu
        // item stay in step.
        viewModel.addCardVisible.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                setupMenuProvider()
                binding.actionButton.visibility = View.VISIBLE
                masterPassEnabled = true
            } else {
                binding.actionButton.visibility = View.GONE
                masterPassEnabled = false
            }
        }

        // Only a true value navigates; false and null are ignored.
        viewModel.loadingState.observe(viewLifecycleOwner) { show -> if (show == true) navigateToAddCard() }
        // The emitted value is ignored. The container is shown only when cardMergeState is true
        // and merged is also true.
        viewModel.successState.observe(viewLifecycleOwner) { visibility ->
            binding.frameContainer.visibility =
                    if (viewModel.cardMergeState.value == true && viewModel.merged) View.VISIBLE
                    else View.GONE
        }
        // A non-empty list hides the empty-state layout. The adapter is rebuilt in both cases.
        viewModel.cardsLiveData.observe(viewLifecycleOwner) { cards ->
            if (cards.isEmpty()) showEmptyState()
            else binding.contentLayout.visibility = View.GONE
            setupCardAdapter()
        }
        viewModel.progressState.observe(viewLifecycleOwner) { refresh ->
            isRefreshing(refresh)
        }
        // Null or empty messages are skipped. Otherwise a dialog opens whose button navigates back
        // from this screen.
        viewModel.messageState.observe(viewLifecycleOwner) { message ->
            if (!TextUtils.isEmpty(message))
                showMessageDialog(message, { _, _ ->
                    navigateBack()
                }, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            refreshLayout.setOnRefreshListener {
                // Stops the refresh spinner at once rather than waiting for the reload to finish.
                refreshLayout.isRefreshing = false
                loadStoredCards()
            }
            actionButton.setEnBtnClick { handleAddCard() }
            searchBar.firstButton.setOnClickListener { showSavedCardSelector() }
        }
        // Performs the first card load when the view is created; later loads come from
        // pull-to-refresh.
        loadStoredCards()
    }
}
