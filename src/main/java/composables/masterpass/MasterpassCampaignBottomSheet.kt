/*
 * Shows a campaign bottom sheet that lets a guest log in with Facebook, Google or a password, and
 * lets a logged-in user register a payment card through PaymentFlowRouter. The fragment reads a
 * UserLoginState argument and passes it to MasterpassCampaignViewModel.showCampaign in onCreate.
 * In onViewCreated it collects two flows: campaignStateFlow (ViewState) handles theming and
 * dismissal, and eventFlow (LoginResult) starts the login, card-registration and dialog methods.
 * The Compose tree reads the same campaignStateFlow, and its buttons only turn clicks into
 * LoginEvent values for the view model. Side effects therefore reach the fragment only through
 * eventFlow, and progress is shown and hidden by fragment calls or by the view model's
 * progressState.
 */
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
import com.dornenex.common.util.DateUtils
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
import app.social.FacebookLoginHelper
import app.dialog.BaseSheetDialogFragment
import com.google.android.gms.auth.api.Auth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.login3.LoginFragment
import masterpass.MasterpassCampaignViewModel
import app.masterpass.PaymentFlowRouter
import resetpassword.ResetPasswordDialog
import services.NetworkUtils
import services.MobileServices
import app.response.SocialLoginRequest
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.login2.LoginType
import masterpass.campaign.MasterpassCampaignConfig

/**
 * Bottom sheet host: owns the view binding and the Google and Facebook sign-in plumbing, and turns
 * view-model emissions into fragment actions through the two nested FlowCollector classes.
 */
class MasterpassCampaignBottomSheet : BaseSheetDialogFragment() {

    companion object {
        /**
         * Stores the state under "campaign_type", the key onCreate reads back; an absent or
         * wrongly typed value there falls back to USER_LOGGED_IN_UNLINKED_MASTERPASS.
         */
        fun newInstance(campaignType: UserLoginState): MasterpassCampaignBottomSheet {
            val fragment = MasterpassCampaignBottomSheet()
            val args = Bundle()
            args.putSerializable("campaign_type", campaignType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. StateFlowCollector reads it through the fragment, so state
     * handling must not run before the view exists; collection starts in onViewCreated, which
     * comes after onCreateView.
     */
    private lateinit var binding: ComposeCoordinatorBinding

    /**
     * Drives both card paths: showErrorDialog for linking in loginWithMasterpass and showCardForm
     * for registration, each reporting back through three callbacks.
     */
    @Inject
    lateinit var masterpassRepository: PaymentFlowRouter

    /**
     * Shared by the fragment and the composables: the fragment collects its flows and LiveData,
     * and the Compose content reads campaignStateFlow and sends LoginEvent values to it.
     */
    @Inject
    lateinit var viewModel: MasterpassCampaignViewModel

    /**
     * Initialised in onCreate only when Google mobile services are reported. loginWithGoogle
     * repeats the same check before reading it; reading it without that check would throw
     * UninitializedPropertyAccessException on other devices.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Null until the first Facebook login. onActivityResult forwards every non-Google request code
     * to it with a safe call, so those results are dropped while it is null.
     */
    private var activityResultDelegate: FacebookLoginHelper? = null
    /**
     * Passed to startActivityForResult and compared in onActivityResult to tell the Google sign-in
     * result apart from results meant for the Facebook helper.
     */
    private val googleSignInRequestCode = 9001

    /**
     * Runs when eventFlow emits LoginResult.Dismissed. Each call creates a fresh helper holding
     * only a weak reference to this fragment, stores it for onActivityResult and observes the view
     * model's Facebook result on the view lifecycle.
     */
    private fun loginWithFacebook() {
        TextSpanUtils.hideKeyboardFromView(view)
        activityResultDelegate = FacebookLoginHelper(WeakReference(this))
        // The !! cannot fail because the field was assigned on the line above; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.observeFacebookLogin(activityResultDelegate!!).observe(viewLifecycleOwner) {
            onFacebookTokenResult(it)
        }
    }

    /**
     * A null request means no token was obtained, so only the spinner is cleared. Otherwise
     * progress is shown and the email and access token go to viewModel.login with the FACEBOOK
     * provider.
     */
    private fun onFacebookTokenResult(request: SocialLoginRequest?) {
        if (request != null) {
            showProgress()
            viewModel.login(LoginProvider.FACEBOOK, request.email, request.accessToken.token)
        } else {
            hideProgress()
        }
    }

    /**
     * Runs when eventFlow emits LoginResult.Retry. Without Google services it only hides progress;
     * with them the sign-in activity result comes back to onActivityResult under
     * googleSignInRequestCode.
     */
    private fun loginWithGoogle() {
        TextSpanUtils.hideKeyboardFromView(view)

        if (NetworkUtils.getMobileServices(requireActivity()) == MobileServices.GOOGLE_SERVICES) {
            val signInIntent: Intent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, googleSignInRequestCode)
        } else hideProgress()
    }

    /**
     * Runs when eventFlow emits LoginResult.Cancelled. It shows progress and hands showErrorDialog
     * three callbacks: a Boolean outcome, an error string and an error object carrying errorCode.
     * Every callback ends by hiding progress.
     */
    private fun loginWithMasterpass() {
        showProgress()

        masterpassRepository.showErrorDialog(
            parentFragmentManager,
            {
                // True sends OnCardRegistrationSuccess and logs success; false only logs the fixed
                // "masterpass_link_error" reason and shows no dialog to the user.
                if (it) {
                    viewModel.handleEvent(LoginEvent.OnCardRegistrationSuccess)
                    viewModel.trackEvent(GeneralLogEvent.ON_FLOW_SUCCESS)
                } else {
                    viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, "masterpass_link_error")
                }
                hideProgress()
            },
            {
                // String failure: the string goes to redeemIfEnabled with false, the shared
                // handshake-failed dialog is shown, and the same string is logged as the error
                // reason.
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
                // A null errorCode is logged as an empty string rather than "null".
                viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, it.errorCode ?: "")
            }
        )
    }

    /**
     * Runs on LoginResult.RegisterCard. cardNumber and cvv must be non-null, because the !!
     * operators throw NullPointerException otherwise. The card name is passed in both name
     * positions, and all three failure callbacks hide progress, dismiss the sheet, show the
     * handshake-failed dialog and log a "masterpass_register_error" reason.
     */
    private fun registerMasterpassCard(cardResult: CardResult.Success) {
        // Created already checked and passed to showCardForm as the remember-card control.
        val rememberCard = MPCheckBox(requireContext()).apply {
            isChecked = true
        }

        showProgress()
        // Opened on childFragmentManager, whereas the linking dialog in loginWithMasterpass uses
        // parentFragmentManager.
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
                // The success branch neither hides progress nor dismisses. The spinner stays until
                // a later emission that calls hideProgress, such as ViewState.Hidden or
                // LoginResult.LoginSuccess.
                if (it) {
                    viewModel.handleEvent(LoginEvent.OnCardRegistrationSuccess)
                    viewModel.trackEvent(GeneralLogEvent.ON_FLOW_SUCCESS)
                } else {
                    hideProgress()
                    // The sheet is dismissed before the error dialog opens. The dialog goes to
                    // parentFragmentManager, so it is a sibling of this sheet and is not removed
                    // when the sheet is.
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
                // The callback value is appended to the reason, so a value of "timeout" logs
                // "masterpass_register_error: timeout".
                viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, "masterpass_register_error: $it")
            },
            {
                hideProgress()
                dismiss()
                val title = ResourceUtils.getString(R.string.dear_customer)
                val message = getString(R.string.handshake_failed)
                showCampaignDialog(true, title, message)
                // Both fields fall back to empty strings when the object or the field is null. For
                // example, errorCode "E1" with a null errorMessage logs
                // "masterpass_register_error: E1 " with a trailing space.
                viewModel.trackEvent(GeneralLogEvent.ON_FLOW_ERROR, "masterpass_register_error: ${it?.errorCode ?: ""} ${it?.errorMessage ?: ""}")
            }
        )
    }

    /**
     * Builds a one-button message dialog; the single action carries the "continue" and "payment"
     * identifiers with the login button background. The card paths always pass true, while
     * LoginResult.ShowMessage passes its own isError flag.
     */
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
        // True selects the error icon and false selects the stop icon.
        val icon = if (showErrorIcon) R.drawable.ic_error else R.drawable.ic_stop
        val uiModel = CustomDialogUIModel(title, message, actions, null, icon)
        // Shown on parentFragmentManager under the "message-dialog" tag, so it can outlive this
        // sheet after a dismiss.
        CustomDialogFragment.newInstance(uiModel).show(parentFragmentManager, "message-dialog")
    }

    /**
     * Receives both sign-in results. Google results are matched by request code, and every other
     * code is forwarded to the Facebook helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any exception, including a NullPointerException from the !! below, is swallowed and only
        // clears the spinner.
        try {
            if (requestCode == googleSignInRequestCode) {
                // When data is null nothing runs, so progress is not hidden on this path.
                data?.let {
                    val result = Auth.GoogleSignInApi.getSignInResultFromIntent(it)
                    if (result != null && result.isSuccess) {
                        // A successful result is taken to carry an account; if it does not, the !!
                        // throws and the catch below hides progress.
                        val acct = result.signInAccount!!
                        acct.idToken
                        // The task receives the context and a failure lambda that hides progress.
                        // It is started with the account email, and its success lambda passes the
                        // Google token and email to viewModel.login with the GOOGLE provider.
                        LoginFragment.GoogleTokenTask(requireContext(), { hideProgress() }) { googleToken, email ->
                            viewModel.login(LoginProvider.GOOGLE, email, googleToken)
                        }.execute(acct.email)
                    } else {
                        hideProgress()
                    }
                }
            } else {
                // The safe call ignores results that arrive before any Facebook login has created
                // the helper.
                activityResultDelegate?.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            hideProgress()
        }
    }

    /**
     * Sets the sheet theme, starts the campaign state in the view model and prepares the Google
     * client. This must run before onViewCreated, because the collectors expect the campaign to be
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomLightBottomSheetDialogTheme)

        // The as? cast yields null both when the argument is missing and when it is another type,
        // and either case selects the default below.
        val showErrorInfo = arguments?.getSerializable("campaign_type") as? UserLoginState
        // Called on every onCreate, including recreation with the same arguments.
        viewModel.showCampaign(showErrorInfo ?: UserLoginState.USER_LOGGED_IN_UNLINKED_MASTERPASS)

        if (NetworkUtils.getMobileServices(requireActivity()) == MobileServices.GOOGLE_SERVICES) {
            // Requests an ID token and the account email. The email later reaches GoogleTokenTask
            // through acct.email.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(ConfigStrings.unobfuscate(DateUtils.homeTag))
                .requestEmail()
                .build()

            mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView renders masterpassCampaignContent, which collects campaignStateFlow on
        // its own. The XML image view outside Compose acts as the close button.
        binding = ComposeCoordinatorBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            masterpassCampaignContent(viewModel = viewModel)
        }
        binding.imageView.setOnClickListener { onCloseClicked(it) }
        return binding.root
    }

    /**
     * Dismisses first and then logs MODAL_CLOSED through the view model.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
        viewModel.trackEvent(GeneralLogEvent.MODAL_CLOSED)
    }

    /**
     * Re-applied on every start. The sheet opens fully expanded with a rounded top background,
     * auto peek height, no collapsed step and dragging disabled, so it cannot be swiped down.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            // Expects a material bottom sheet dialog that contains R.id.design_bottom_sheet. If
            // that view is missing, setBackgroundResource or BottomSheetBehavior.from fails.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.setBackgroundResource(R.drawable.bg_rounded_top)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    /**
     * Logs MODAL_OPENED, binds progressState to updateProgress on the view lifecycle and starts
     * both flow collectors.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackEvent(GeneralLogEvent.MODAL_OPENED)

        viewModel.progressState.observe(viewLifecycleOwner) {
            updateProgress(it)
        }

        // Both collectors run in the fragment's lifecycleScope rather than the view lifecycle, so
        // they last until the fragment itself is destroyed.
        lifecycleScope.launch {
            // campaignStateFlow is a StateFlow, since collectAsState is called on it without an
            // initial value. Collecting it therefore delivers the current state at once.
            viewModel.campaignStateFlow
                .collect(StateFlowCollector(this@MasterpassCampaignBottomSheet))
        }

        lifecycleScope.launch {
            viewModel.eventFlow
                .collect(ActionFlowCollector(this@MasterpassCampaignBottomSheet))
        }
    }

    /**
     * Maps each ViewState to fragment changes. Error and Hidden hide progress and dismiss, a
     * black-theme ShowCampaign restyles the container and close icon, and Loading and the
     * remaining states do nothing. It holds a strong reference to the fragment for as long as the
     * collection runs.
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
                    // Only switches to the dark styling. A later ShowCampaign with isBlackTheme
                    // false does not restore the light background or icon.
                    if (state.isBlackTheme) {
                        fragment.binding.root.background = ResourceUtils.getDrawable(R.drawable.dialog_rounded_corners)
                        fragment.binding.imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_close_blue))
                    }
                }
                is ViewState.Loading -> {
                }
                is ViewState.Hidden -> {
                    // masterpassCampaignContent renders successView for the same Hidden state,
                    // while this branch dismisses the sheet.
                    fragment.hideProgress()
                    fragment.dismiss()
                }
                else -> {

                }
            }
        }

    }

    /**
     * Maps each LoginResult to a fragment call as follows: Dismissed starts Facebook, Retry starts
     * Google, Cancelled starts card linking, and RegisterCard opens the card form. LoginSuccess,
     * LoginError and Loading only hide progress, and Idle hides progress and dismisses the sheet.
     */
    internal class ActionFlowCollector(private val fragment: MasterpassCampaignBottomSheet) : FlowCollector<LoginResult> {
        override suspend fun emit(value: LoginResult) {
            handleAction(value)
        }

        private fun handleAction(state: LoginResult) {
            when (state) {
                // Logout only shows the spinner and leaves the sheet open.
                LoginResult.Logout -> fragment.showProgress()
                LoginResult.Dismissed -> fragment.loginWithFacebook()
                LoginResult.Retry -> fragment.loginWithGoogle()
                LoginResult.Cancelled -> fragment.loginWithMasterpass()
                is LoginResult.RegisterCard -> fragment.registerMasterpassCard(state.cardData)
                is LoginResult.LoginSuccess -> fragment.hideProgress()
                is LoginResult.LoginError -> fragment.hideProgress()
                is LoginResult.Timeout -> {
                    // Timeout opens the reset-password dialog first and then clears the spinner.
                    fragment.showResetPasswordDialog()
                    fragment.hideProgress()
                }
                is LoginResult.ShowMessage -> {
                    fragment.hideProgress()
                    // Hides progress before showing the dialog, so the spinner is not left behind
                    // it.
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

    /**
     * Hides the keyboard first, then shows the reset dialog on parentFragmentManager under its own
     * tag so it stays independent of this sheet.
     */
    fun showResetPasswordDialog() {
        TextSpanUtils.hideKeyboardFromView(view)
        ResetPasswordDialog.newInstance().show(parentFragmentManager, "reset-password-dialog-fragment")
    }

}

/**
 * Renders nothing when config is null. Otherwise the light branch shows a 200dp header image with
 * the amount and subtext on top, and the dark branch shows a small icon with darkSubText. Title
 * and description are parsed as HTML and skipped when empty. Guests get loginButtons, and
 * logged-in users get one button that calls onRegisterCardClick.
 */
@Composable
internal fun campaignContent(
        loginState: UserLoginState,
        title: String,
        description: String,
        phone: String?,
        isBlackTheme: Boolean,
        config: MasterpassCampaignConfig?,
        onLoginClick: (LoginType) -> Unit,
        onRegisterCardClick: () -> Unit,
        onResetPassword: () -> Unit,
        onPasswordLogin: (String) -> Unit = {},
        modifier: Modifier = Modifier
) {
    // An early return leaves only the padded outer Box from masterpassCampaignContent on screen.
    if (config == null) return
    val backgroundColor = if (isBlackTheme) Color(0xFF000000) else Color(0xFFE5F6ED)
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 1.dp)
    ) {
        if (!isBlackTheme) {
            // Header with background image
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                    contentAlignment = Alignment.TopCenter
            ) {
                // The Box stacks its children, so the text column below is drawn over the image at
                // the top centre.
                Image(
                        painter = painterResource(id = R.drawable.premium_subtitle),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                )
                Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                            text = config.campaignAmount,
                            color = Color(0xFF13882B),
                            fontSize = 35.sp,
                            fontWeight = FontWeight.ExtraBold
                    )
                    Text(
                            text = config.campaignSubText,
                            color = Color(0xFF13882B),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.ExtraBold
                    )
                }
            }

            // With both title and description present, 4dp after the title plus 8dp before the
            // description leave 12dp between them.
            if (title.isNotEmpty()) {
                Text(
                        text = AnnotatedString.fromHtml(title),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                        )
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Description
            if (description.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                        text = AnnotatedString.fromHtml(description),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // False draws the label in gray for the light background; the dark branch passes true
            // to draw it in white.
            enCoinExpireLabel(false)
        } else {
            Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                        painter = painterResource(id = R.drawable.ic_enc_black),
                        contentDescription = null,
                        modifier = Modifier.size(46.dp)
                )
                // Title
                Text(
                        text = config.darkSubText,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.height(8.dp))

                if (title.isNotEmpty()) {
                    Text(
                            text = AnnotatedString.fromHtml(title),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                            )
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // Description
                if (description.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                            text = AnnotatedString.fromHtml(description),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            enCoinExpireLabel(true)
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Login options for guests, card registration for logged-in users
        if (!loginState.isLoggedInUser()) {
            loginButtons(
                    title = config.loginButtonText,
                    onLoginClick = onLoginClick,
                    onResetPassword = onResetPassword,
                    onPasswordLogin = onPasswordLogin
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
            // In this branch the state is a logged-in one, so clicking calls onRegisterCardClick,
            // which masterpassCampaignContent turns into LoginEvent.OnRegisterCardClick.
            Button(
                    onClick = {
                        if (loginState.isLoggedInUser()) {
                            onRegisterCardClick()
                        } else {
                            onLoginClick(LoginType.EMAIL)
                        }
                    },
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.car_price_title),
                            disabledContentColor = Color.White
                    )
            ) {
                // The font size is the dimension resource's numeric value read as sp. A 16dp
                // resource gives 16.sp, which scales with the user's font setting instead of
                // screen density.
                Text(
                        text = config.actionButtonText,
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.compose_button_text_size).value.sp,
                        fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws a fixed single-line notice with a small heart icon, padded by 8dp above and below. Both
 * the icon tint and the text colour follow isBlackTheme, and the text is hard-coded rather than
 * read from a string resource.
 */
@Composable
private fun enCoinExpireLabel(isBlackTheme: Boolean) {
    Spacer(modifier = Modifier.height(8.dp))
    Box(
            modifier = Modifier
                    .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
    ) {
        Row(
                verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                    imageVector = Icons.Default.Favorite,
                    contentDescription = "Favorite Icon",
                    modifier = Modifier.size(10.dp),
                    tint = if (isBlackTheme) Color.White else Color.Gray
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                    text = "Hesabına tanımlanacak ENCoin'in geçerlilik süresi 3 aydır.",
                    modifier = Modifier
                            .wrapContentHeight(),
                    color = if (isBlackTheme) Color.White else Color.Gray,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp)
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Shows the message in the theme's error colour inside a vertically scrollable, padded column. It
 * renders for ViewState.Error, the same state that makes StateFlowCollector dismiss the sheet.
 */
@Composable
internal fun errorView(
        message: String,
        modifier: Modifier = Modifier
) {
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
    ) {
        Text(
                text = message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * A centred circular spinner in a full-width box with 16dp padding.
 */
@Composable
internal fun loadingIndicator() {
    Box(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Two social buttons call onLoginClick with FACEBOOK and GOOGLE, followed by a divider, a masked
 * password field, a forgot-password link and a submit button. The password and its visibility live
 * in remember state here, so they reset whenever this block leaves composition.
 */
@Composable
private fun loginButtons(
        title: String,
        onLoginClick: (LoginType) -> Unit,
        onResetPassword: () -> Unit = {},
        onPasswordLogin: (String) -> Unit = {},
        modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Button(
                onClick = { onLoginClick(LoginType.FACEBOOK) },
                modifier = Modifier
                        .fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF1877F2)
                )
        ) {
            // Button content comes from lambdas on MasterpassSheetComposables, invoked with the
            // button's RowScope as receiver. The Facebook button uses the Second variant and the
            // Google button uses the plain one.
            MasterpassSheetComposables.getIconTextButtonSecondLambda()(this)
        }

        Spacer(modifier = Modifier.height(8.dp))

        Button(
                onClick = { onLoginClick(LoginType.GOOGLE) },
                modifier = Modifier
                        .fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF4285F4)
                )
        ) {
            MasterpassSheetComposables.getIconTextButtonLambda()(this)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // OR Divider
        Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dividers take weight 1f, so they split the width left after the text equally,
            // each keeping a 16dp gap next to it.
            HorizontalDivider(
                    modifier = Modifier
                            .weight(1f)
                            .padding(end = 16.dp),
                    color = Color.Gray.copy(alpha = 0.5f)
            )
            Text(
                    text = "veya",
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodyMedium
            )
            HorizontalDivider(
                    modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp),
                    color = Color.Gray.copy(alpha = 0.5f)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Password Input
        var passwordVisible by remember { mutableStateOf(false) }
        // Kept only in this composable. The submit button stays disabled while it is empty, and
        // only a click passes the text to onPasswordLogin.
        var passwordText by remember { mutableStateOf("") }

        // The trailing icon flips passwordVisible, which swaps between
        // PasswordVisualTransformation and no transformation. Each toggle also sends a visibility
        // log event with two empty strings.
        OutlinedTextField(
                value = passwordText,
                onValueChange = { passwordText = it },
                modifier = Modifier.fillMaxWidth(),
                label = MasterpassSheetComposables.getPasswordLabelLambda(),
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                ),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = colorResource(id = R.color.car_price_title),
                        unfocusedBorderColor = Color(0xFFD7DDDB),
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        cursorColor = colorResource(id = R.color.car_price_title)
                ),
                trailingIcon = {
                    IconButton(onClick = {
                        passwordVisible = !passwordVisible
                        GeneralLogEvent.USER_CLICKED_TOGGLE_PASSWORD_VISIBILITY.send("", "")
                    }) {
                        // Icon and content description follow passwordVisible: the active
                        // visibility icon appears while the text is shown.
                        Icon(
                                painter = painterResource(
                                        id = if (passwordVisible) R.drawable.icon_visibility_active
                                        else R.drawable.icon_visibility
                                ),
                                contentDescription =
                                        if (passwordVisible) "Şifreyi gizle"
                                        else "Şifreyi göster"
                        )
                    }
                }
        )

        Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
        ) {
            // Forwards to onResetPassword, which masterpassCampaignContent maps to
            // LoginEvent.OnResetPassword.
            TextButton(
                    onClick = { onResetPassword() }
            ) {
                MasterpassSheetComposables.getForgotPasswordLambda()(this)
            }
        }

        // Login Button
        Button(
                onClick = { onPasswordLogin(passwordText) },
                modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                enabled = passwordText.isNotEmpty(),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.car_price_title),
                        disabledContainerColor = Color.Gray.copy(alpha = 0.3f),
                        disabledContentColor = Color.White
                )
        ) {
            // The title is config.loginButtonText, passed in from campaignContent; its size uses
            // the same dimension-to-sp conversion as the logged-in action button.
            Text(
                    text = title,
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.compose_button_text_size).value.sp,
                    fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Collects campaignStateFlow as Compose state and picks the view for each state. ShowCampaign maps
 * every callback to a LoginEvent sent through handleEvent, Error shows errorView, and Hidden shows
 * successView. Loading and other states leave the 10dp-padded box empty.
 */
@Composable
private fun masterpassCampaignContent(
        viewModel: MasterpassCampaignViewModel,
        modifier: Modifier = Modifier
) {
    val uiState by viewModel.campaignStateFlow.collectAsState<ViewState>()

    Box(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            vertical = 10.dp
                    ),
            contentAlignment = Alignment.Center
    ) {
        // Copying the delegated uiState into a local val lets the is-checks smart-cast it, because
        // a delegated property cannot be smart-cast.
        when (val state = uiState) {
            is ViewState.ShowCampaign -> {
                campaignContent(
                        loginState = state.campaignType,
                        title = state.titleText,
                        description = state.descriptionText,
                        phone = state.phoneNumber,
                        isBlackTheme = state.isBlackTheme,
                        config = state.config,
                        onLoginClick = { viewModel.handleEvent(LoginEvent.OnLoginClick(it)) },
                        onRegisterCardClick = { viewModel.handleEvent(LoginEvent.OnRegisterCardClick) },
                        onResetPassword = { viewModel.handleEvent(LoginEvent.OnResetPassword) },
                        onPasswordLogin = { viewModel.handleEvent(LoginEvent.OnPasswordLogin(it)) }
                )
            }
            is ViewState.Error -> { errorView(state.message) }
            is ViewState.Hidden -> { successView(state.title, state.message) }
            else -> {}

        }
    }
}

/**
 * Shows the title in the primary colour and the message in the onSurface colour, 8dp apart, inside
 * a scrollable, padded column.
 */
@Composable
internal fun successView(
        title: String,
        message: String,
        modifier: Modifier = Modifier
) {
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
    ) {
        Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Returns a fixed light-mode configuration with hard-coded amount, texts and button labels, with
 * isFlowActive and enabled both true. Each call builds a new instance.
 */
internal fun createSampleCampaign(): MasterpassCampaignConfig {
    return MasterpassCampaignConfig(
            mode = "light",
            campaignAmount = "100 TL",
            campaignSubText = "değerinde ENCoin kazan!",
            darkSubText = "100 TL ENCoin Hediye!",
            campaignDescription = "Masterpass ile kartını kolayca kaydet, TRAVELAPP mobil uygulamasında kullanabileceğin 100 TL değerinde ENCoin kazan.",
            darkCampaignDescription = "Kartını Masterpass ile kaydet, TRAVELAPP mobil uygulamasında geçerli ENCoin kazan.",
            successCampaignSubText = "değerinde ENCoin kazandın!",
            loginButtonText = "Giriş yap ve kartımı kaydet",
            actionButtonText = "Hemen kaydet",
            successMessage = "Kartın kaydedildi, 100 TL değerindeki ENCoin, seyahatini gerçekleştirdikten sonraki ilk iş günü hesabına tanımlanacak.",
            isFlowActive = true,
            enabled = true
    )
}
