package composables.masterpass

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.GeneralLogEvent
import app.login2.CardResult
import app.login2.LoginEvent
import app.login2.LoginResult
import app.login2.UserLoginState
import app.login2.ViewState
import com.dornenex.common.util.AppSettings
import com.dornenex.common.util.ConfigStrings
import com.dornenex.common.util.LoginProvider
import com.dornenex.model.response.CustomDialogActionUIModel
import com.dornenex.model.response.CustomDialogUIModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mirovia.turkiye.view.MPCheckBox
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.CustomDialogFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.ComposeCoordinatorBinding
import delegate.ActivityResultDelegate
import app.dialog.BaseSheetDialogFragment
import googleauth.AuthApis
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.login3.LoginFragment
import masterpass.MasterpassCampaignViewModel
import app.masterpass.PaymentFlowRouter
import resetpassword.ResetPasswordDialog
import services.NetworkUtils
import services.PlayServicesStatus
import app.response.SocialLoginRequest
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Bottom sheet that offers the Masterpass campaign and drives Facebook, Google and Masterpass
 * login or card linking from the view model's state and event flows.
 */
class MasterpassCampaignBottomSheet : BaseSheetDialogFragment() {

    companion object {
        /**
         * The argument key must match the one read in onCreate; without it the sheet falls back to
         * USER_LOGGED_IN_UNLINKED_MASTERPASS.
         */
        fun newInstance(campaignType: UserLoginState): MasterpassCampaignBottomSheet {
            val fragment = MasterpassCampaignBottomSheet()
            val args = Bundle()
            args.putSerializable("campaign_type", campaignType)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ComposeCoordinatorBinding

    @Inject
    lateinit var masterpassRepository: PaymentFlowRouter

    @Inject
    lateinit var viewModel: MasterpassCampaignViewModel

    /**
     * Set only in onCreate when Play Services are available, so every use must sit behind the same
     * status check as loginWithGoogle.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private var activityResultDelegate: ActivityResultDelegate? = null
    /**
     * Tells the Google sign-in result apart in onActivityResult; any other request code is handed
     * to activityResultDelegate.
     */
    private val googleSignInRequestCode = 9001

    private fun loginWithFacebook() {
        TextSpanUtils.hideKeyboard(view)
        // A new delegate replaces any earlier one, and results arriving before the first Facebook
        // login are ignored because the delegate is still null.
        activityResultDelegate = ActivityResultDelegate(WeakReference(this))
        viewModel.observeFacebookLogin(activityResultDelegate!!).observe(viewLifecycleOwner) {
            onFacebookTokenResult(it)
        }
    }

    /**
     * A null request means no token came back, so only the spinner is cleared.
     */
    private fun onFacebookTokenResult(request: SocialLoginRequest?) {
        if (request != null) {
            showProgress()
            viewModel.login(LoginProvider.FACEBOOK, request.email, request.accessToken.token)
        } else {
            hideProgress()
        }
    }

    private fun loginWithGoogle() {
        TextSpanUtils.hideKeyboard(view)

        // Repeats the check from onCreate; without it the signInIntent read would hit an
        // uninitialised lateinit client.
        if (NetworkUtils.getPlayServicesStatus(activity) == PlayServicesStatus.GOOGLE_SERVICES) {
            val signInIntent: Intent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, googleSignInRequestCode)
        } else hideProgress()
    }

    private fun loginWithMasterpass() {
        showProgress()

        // The first callback gets the link result, the second an error string and the third an
        // object with an optional errorCode; every path hides the progress shown above.
        masterpassRepository.showErrorDialog(
            parentFragmentManager,
            {
                if (it) {
                    viewModel.handleEvent(LoginEvent.OnCardRegistrationSuccess)
                    viewModel.trackEvent(GeneralLogEvent.ON_FLOW_SUCCESS)
                } else {
                    viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, "masterpass_link_error")
                }
                hideProgress()
            },
            {
                // Only this error path calls redeemIfEnabled, with false and the error string.
                viewModel.redeemIfEnabled(false, it)
                val title = ResourceUtils.getString(R.string.dear_customer)
                val message = getString(R.string.handshake_failed)
                showCampaignDialog(true, title, message)
                hideProgress()
                viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, it)
            },
            {
                val title = ResourceUtils.getString(R.string.dear_customer)
                val message = getString(R.string.handshake_failed)
                showCampaignDialog(true, title, message)
                hideProgress()
                viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, it.errorCode ?: "")
            }
        )
    }

    private fun registerMasterpassCard(cardResult: CardResult.Success) {
        // Checked so the card form is told to remember the card.
        val rememberCard = MPCheckBox(requireContext()).apply {
            isChecked = true
        }

        showProgress()
        masterpassRepository.showCardForm(
            childFragmentManager,
            requireContext(),
            cardResult.cardNumber!!,
            cardResult.cvv!!,
            cardResult.expireMonth,
            cardResult.expireYear,
            cardResult.cardName,
            cardResult.cardName,
            rememberCard,
            {
                // On success progress stays visible and the sheet stays open; later state or
                // events decide what happens next.
                if (it) {
                    viewModel.handleEvent(LoginEvent.OnCardRegistrationSuccess)
                    viewModel.trackEvent(GeneralLogEvent.ON_FLOW_SUCCESS)
                } else {
                    // Each failure path closes the sheet before showing the generic handshake
                    // dialog, which goes to the parent fragment manager.
                    hideProgress()
                    dismiss()
                    val title = ResourceUtils.getString(R.string.dear_customer)
                    val message = getString(R.string.handshake_failed)
                    showCampaignDialog(true, title, message)
                    viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, "masterpass_register_error")
                }
            },
            {
                hideProgress()
                dismiss()
                val title = ResourceUtils.getString(R.string.dear_customer)
                val message = getString(R.string.handshake_failed)
                showCampaignDialog(true, title, message)
                viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, "masterpass_register_error: $it")
            },
            {
                hideProgress()
                dismiss()
                val title = ResourceUtils.getString(R.string.dear_customer)
                val message = getString(R.string.handshake_failed)
                showCampaignDialog(true, title, message)
                viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, "masterpass_register_error: ${it?.errorCode ?: ""} ${it?.errorMessage ?: ""}")
            }
        )
    }

    private fun showCampaignDialog(showErrorIcon: Boolean, title: String, message: String) {
        val actions = arrayListOf(
            CustomDialogActionUIModel(
                getString(R.string.continue_text),
                "continue",
                "payment",
                R.drawable.bg_login_button,
                R.color.colorPrimary
            )
        )
        // The error icon for failures, the stop icon otherwise; the dialog always offers the
        // single continue action.
        val icon = if (showErrorIcon) R.drawable.ic_error else R.drawable.ic_stop
        val uiModel = CustomDialogUIModel(title, message, actions, null, icon)
        CustomDialogFragment.newInstance(uiModel).show(parentFragmentManager, "message-dialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any exception while reading the result only clears the spinner, so a failed sign-in
        // leaves the sheet usable.
        try {
            if (requestCode == googleSignInRequestCode) {
                // With null data the Google branch does nothing at all.
                data?.let {
                    val result = AuthApis.signInApi.getSignInResult(it)
                    if (result != null && result.isSuccess) {
                        val acct = result.signInAccount!!
                        acct.t2()
                        // The token is fetched in a task and login runs in its callback.
                        LoginFragment.GoogleTokenTask(requireContext()) { googleToken, email ->
                            viewModel.login(LoginProvider.GOOGLE, email, googleToken)
                        }.execute(acct.J1())
                    } else {
                        hideProgress()
                    }
                }
            } else {
                activityResultDelegate?.handleResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            hideProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomLightBottomSheetDialogTheme)

        // A missing or wrong-typed argument gives null and takes the default below.
        val showErrorInfo = arguments?.getSerializable("campaign_type") as? UserLoginState
        viewModel.showCampaign(showErrorInfo ?: UserLoginState.USER_LOGGED_IN_UNLINKED_MASTERPASS)

        if (NetworkUtils.getPlayServicesStatus(activity) == PlayServicesStatus.GOOGLE_SERVICES) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .f(ConfigStrings.get(AppSettings.webClientId()))
                .b()
                .build()

            mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeCoordinatorBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            masterpassCampaignContent(viewModel = viewModel)
        }
        binding.imageView.setOnClickListener { onCloseClicked(it) }
        return binding.root
    }

    private fun onCloseClicked(view: View) {
        dismiss()
        viewModel.trackEvent(GeneralLogEvent.MODAL_CLOSED)
    }

    override fun onStart() {
        super.onStart()
        // Reads the dialog once; before it exists the sheet styling is skipped.
        val dialog = dialog
        dialog?.let {
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            // Sheet opens fully expanded, cannot collapse and cannot be dragged, so it closes only
            // through the close icon or code.
            bottomSheet.setBackgroundResource(R.drawable.bg_rounded_top)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackEvent(GeneralLogEvent.MODAL_OPENED)

        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            updateProgress(it)
        }

        // Both collectors run in the fragment's lifecycleScope and call back into the fragment,
        // including its binding.
        lifecycleScope.launch {
            viewModel.getCampaignStateFlow()
                .collect(StateFlowCollector(this@MasterpassCampaignBottomSheet))
        }

        lifecycleScope.launch {
            viewModel.getEventFlow()
                .collect(ActionFlowCollector(this@MasterpassCampaignBottomSheet))
        }
    }

    /**
     * Maps view states to UI: Error and Hidden close the sheet, ShowCampaign applies the black
     * theme, the rest do nothing.
     */
    internal class StateFlowCollector(private val fragment: MasterpassCampaignBottomSheet) : FlowCollector<ViewState> {
        override suspend fun emit(value: ViewState) {
            handleState(value)
        }

        private fun handleState(state: ViewState) {
            when (state) {
                is ViewState.Error -> {
                    fragment.hideProgress()
                    fragment.dismiss()
                }
                is ViewState.ShowCampaign -> {
                    // Only the black theme changes the background and close icon; the layout
                    // defaults stay otherwise.
                    if (state.isBlackTheme()) {
                        fragment.binding.contentLayout.background = ResourceUtils.getDrawable(R.drawable.dialog_rounded_corners)
                        fragment.binding.imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_close_blue))
                    }
                }
                is ViewState.Loading -> {
                }
                is ViewState.Hidden -> {
                    fragment.hideProgress()
                    fragment.dismiss()
                }
                else -> {

                }
            }
        }

    }

    internal class ActionFlowCollector(private val fragment: MasterpassCampaignBottomSheet) : FlowCollector<LoginResult> {
        override suspend fun emit(value: LoginResult) {
            handleAction(value)
        }

        private fun handleAction(state: LoginResult) {
            // Every result except Logout and the login triggers clears the spinner; Idle also
            // closes the sheet.
            when (state) {
                // These mappings start the login flows; the event names do not match the flow each
                // one starts.
                LoginResult.Logout -> fragment.showProgress()
                LoginResult.Dismissed -> fragment.loginWithFacebook()
                LoginResult.Retry -> fragment.loginWithGoogle()
                LoginResult.Cancelled -> fragment.loginWithMasterpass()
                is LoginResult.RegisterCard -> fragment.registerMasterpassCard(state.cardData)
                is LoginResult.LoginSuccess -> fragment.hideProgress()
                is LoginResult.LoginError -> fragment.hideProgress()
                is LoginResult.Timeout -> {
                    // The reset dialog is shown before the spinner is cleared.
                    fragment.showResetPasswordDialog()
                    fragment.hideProgress()
                }
                is LoginResult.ShowMessage -> {
                    fragment.hideProgress()
                    fragment.showCampaignDialog(state.isError, state.title, state.message)
                }
                LoginResult.Idle -> {
                    fragment.hideProgress()
                    fragment.dismiss()
                }
                LoginResult.Loading -> fragment.hideProgress()
            }
        }
    }

    fun showResetPasswordDialog() {
        TextSpanUtils.hideKeyboard(view)
        ResetPasswordDialog.newInstance().show(parentFragmentManager, "reset-password-dialog-fragment")
    }

}
