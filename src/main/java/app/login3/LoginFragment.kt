/*
 * Shows a sign-in screen that takes an email and password or starts Facebook or Google sign-in,
 * and reports success to a LoginFragmentCallbacks host. onCreateView wires debounced text watchers
 * and throttled click streams into validateEmail, validatePassword and performLogin, and holds
 * them all in one CompositeDisposable. onViewCreated builds the Google client and observes
 * LoginViewModel's LiveData for progress, errors, validation overrides and the login result. Every
 * provider ends in viewModel.login: password directly, Facebook through the LiveData from
 * facebookLogin, and Google through onActivityResult and GoogleTokenTask, which trades the account
 * email for an OAuth token off the main thread. The grant type stored before each attempt later
 * picks the method label in trackLoginEvent.
 */
package app.login3

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.analytics.EventTracker
import app.analytics2.AdjustTracker
import app.databinding.ScrollContentBinding
import app.databinding.TwoCardBinding
import app.dialog.BaseFragment2
import app.facebook.FacebookCallbackManager
import app.mail.MailAddressFormatter
import app.response.SocialLoginRequest
import app.session.SessionEvents
import app.support.InsiderAnalytics
import com.dornenex.common.util.ConfigStrings
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.LoginProvider
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.pelrilio.android.dornenex.util.hide
import com.useinsider.insider.Insider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import resetpassword.ResetPasswordDialog
import services.MobileServices as MobileServicesType
import services.NetworkUtils
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// The social sign-in card layout: first card Facebook, second card Google.
private val TwoCardBinding.facebookButton get() = firstCard
private val TwoCardBinding.googleButton get() = secondCard

/**
 * Configured only through the arguments Bundle written by newInstance and read in onCreate.
 */
class LoginFragment : BaseFragment2() {
    /**
     * Tags the Google sign-in activity launched in performLogin; onActivityResult sends every
     * other request code to the Facebook callback manager.
     */
    private val requestCodeGoogleSignIn = 9001

    /**
     * Set in onAttach and cleared in onDetach, so the safe calls below do nothing while the
     * fragment is detached.
     */
    private var callbacks: LoginFragmentCallbacks? = null
    /**
     * Stays null until the Facebook button is first used, so earlier activity results are not
     * forwarded anywhere.
     */
    private var facebookCallbackManager: FacebookCallbackManager? = null
    lateinit var binding: ScrollContentBinding
    @Inject
    lateinit var viewModel: LoginViewModel
    /**
     * Holds the view-bound Rx subscriptions made in onCreateView and is cleared when the view is
     * destroyed.
     */
    private var disposables = CompositeDisposable()
    private var isDialog = false
    private var isBradaRo = false
    private var showWithoutMember = true
    /**
     * Prefills the email field; stays empty when the argument is missing or null.
     */
    private var mail = ""

    private lateinit var mGoogleSignInClient: GoogleSignInClient

    interface LoginFragmentCallbacks {
        fun onLoginCompleted() {}
        fun onSkipRequested() {}
    }

    override fun getToolbarTitle(): String {
        return ResourceUtils.getString(R.string.title_login)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match newInstance. Only ARG_IS_DIALOG has an explicit default; the other
        // two booleans read false when absent, so showWithoutMember keeps its true default only
        // when there are no arguments at all.
        arguments?.let {
            isDialog = it.getBoolean("ARG_IS_DIALOG", false)
            isBradaRo = it.getBoolean("ARG_IS_PRICE_ALARM")
            showWithoutMember = it.getBoolean("ARG_IS_SHOW_WITHOUT_MEMBER")
            mail = it.getString("mail") ?: ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the callbacks takes precedence over the hosting
        // activity.
        if (parentFragment is LoginFragmentCallbacks) {
            callbacks = parentFragment as LoginFragmentCallbacks
        } else if (context is LoginFragmentCallbacks) {
            callbacks = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollContentBinding.inflate(inflater)
        binding.setShowLoading(isDialog)

        binding.mFilterHeader.mailEditText.setText(mail)
        binding.mFilterHeader.passwordEditText.setText("")

        // In this mode the header loses its margins, the forgot-password link turns grey and the
        // "not now" skip link is hidden.
        if (isBradaRo) {
            (binding.mFilterHeader.root.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(0, 0, 0, 0)
            binding.mFilterHeader.forgotPasswordButton.setTextColor(ResourceUtils.getColor(R.color.regularGrey))
            binding.mFilterHeader.txtNotNow.hide()
        }

        if (!showWithoutMember) binding.mFilterHeader.txtNotNow.hide()

        // throttleFirst passes the first tap and drops any further taps within the next second, so
        // double taps cannot open two dialogs or start two logins.
        binding.mFilterHeader.forgotPasswordButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { showResetPasswordDialog() }
            .addTo(disposables)

        // skip(1) drops the value the binding emits on subscribe, so the prefilled email is not
        // flagged at once. debounce runs on a background scheduler, so observeOn returns to the
        // main thread before the error label is touched.
        binding.mFilterHeader.mailEditText.afterTextChangeEvents()
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> validateEmail(event.view.text.toString()) }
            .addTo(disposables)

        binding.mFilterHeader.passwordEditText.afterTextChangeEvents()
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> validatePassword(event.view.text.toString()) }
            .addTo(disposables)

        binding.mFilterHeader.loginButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // The field values are read at the moment of the click, not when the text events
                // last fired.
                performLogin(
                    LoginProvider.PASSWORD,
                    binding.mFilterHeader.mailEditText.text.toString(),
                    binding.mFilterHeader.passwordEditText.text.toString()
                )
            }
            .addTo(disposables)

        binding.mFilterSummary.facebookButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { performLogin(LoginProvider.FACEBOOK, "", "") }
            .addTo(disposables)

        binding.mFilterSummary.googleButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { performLogin(LoginProvider.GOOGLE, "", "") }
            .addTo(disposables)

        // The view model's logging-in flag is used here as the current show-password state: when
        // true, a tap masks the text and clears the flag; when false, it reveals the text and sets
        // it.
        binding.mFilterHeader.showPasswordButton.setOnClickListener {
            if (viewModel.isLoggingIn()) {
                binding.mFilterHeader.passwordEditText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.mFilterHeader.showPasswordButton.setImageResource(R.drawable.no_password_visible)
                viewModel.setLoggingIn(false)
            } else {
                binding.mFilterHeader.passwordEditText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.mFilterHeader.showPasswordButton.setImageResource(R.drawable.password_visible)
                viewModel.setLoggingIn(true)
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text (0 when empty).
            binding.mFilterHeader.passwordEditText.setSelection(binding.mFilterHeader.passwordEditText.text?.length ?: 0)
        }

        binding.mFilterHeader.txtNotNow.setOnClickListener {
            callbacks?.onSkipRequested()
        }
        // Devices reporting HUAWEI_SERVICES lose the Google button; Facebook stays visible in both
        // branches.
        if (NetworkUtils.getMobileServices(requireActivity()) == MobileServicesType.HUAWEI_SERVICES) {
            binding.mFilterSummary.googleButton.visibility = View.GONE
            binding.mFilterSummary.facebookButton.visibility = View.VISIBLE
        } else {
            binding.mFilterSummary.googleButton.visibility = View.VISIBLE
            binding.mFilterSummary.facebookButton.visibility = View.VISIBLE
        }
        TextSpanUtils.hideKeyboardFromView(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ID token is requested for a client id taken from ConfigStrings, together with the
        // account email.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(ConfigStrings.unobfuscate(DateUtils.homeTag))
            .requestEmail()
            .build()

        // performLogin's Google branch reads mGoogleSignInClient, which is assigned here only when
        // the device reports GOOGLE_SERVICES.
        if (NetworkUtils.getMobileServices(requireActivity()) == MobileServicesType.GOOGLE_SERVICES) {
            mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showInfoDialog(it.message)
            }
        })

        viewModel.progressState.observe(viewLifecycleOwner, Observer {
            toggleProgress(it)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showInfoDialog(it)
        })

        // A non-null value is passed as force: true clears the email error whatever the text, and
        // false shows it only if InputValidator rejects the current text.
        viewModel.usernameValid.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                validateEmail(binding.mFilterHeader.mailEditText.text.toString(), it)
            }
        })

        viewModel.passwordValid.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                validatePassword(binding.mFilterHeader.passwordEditText.text.toString(), it)
            }
        })

        viewModel.loginResult.observe(viewLifecycleOwner, Observer {
            // When visible, the login is also reported to the analytics trackers and
            // SessionEvents; otherwise the host is only told that login completed.
            if (userVisibleHint) {
                AdjustTracker.trackEvent("ADJUST_LOGIN_EVENT_TOKEN")
                val mail = MailAddressFormatter.format(binding.mFilterHeader.mailEditText.text.toString())

                val eventData = HashMap<String, Any>()
                eventData["mail_address"] = mail.toString()
                InsiderAnalytics.sendEvent(Insider.Instance, "login", eventData)

                callbacks?.onLoginCompleted()
                SessionEvents.onLoginSucceeded()
                trackLoginEvent()
            } else {
                callbacks?.onLoginCompleted()
            }
        })
        // The fixed, non-localized content descriptions are set only when checkActivityState()
        // returns false.
        if (!checkActivityState()) {
            setAccessibilityLabels()
        }
    }

    private fun setAccessibilityLabels() {
        binding.mFilterHeader.mailLayout.contentDescription = "loginMailTextField"
        binding.mFilterHeader.passwordEditText.contentDescription = "loginPasswordTextField"
        binding.mFilterHeader.showPasswordButton.contentDescription = "loginShowPasswordButton"
        binding.mFilterHeader.forgotPasswordButton.contentDescription = "forgotPasswordButton"
        binding.mFilterHeader.loginButton.contentDescription = "loginButton"
        binding.mFilterSummary.facebookButton.contentDescription = "login_facebook_button"
        binding.mFilterSummary.googleButton.contentDescription = "login_google_button"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // A null result intent ends handling silently, and a failed or null sign-in result
            // starts no token request.
            if (requestCode == requestCodeGoogleSignIn) {
                data ?: return
                val googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                if (googleSignInResult != null && googleSignInResult.isSuccess) {
                    val account = googleSignInResult.signInAccount!!

                    account.idToken
                    // The token task runs with the account email; on success it logs in with that
                    // email as the username and the OAuth token as the password, and on failure it
                    // posts a generic error message that the errorMessage observer shows in a
                    // dialog.
                    GoogleTokenTask(requireContext(), { viewModel.errorMessage.value = ResourceUtils.getString(R.string.error_something_went_wrong) }) { result, accountName -> viewModel.login(LoginProvider.GOOGLE, accountName, result) }.execute(
                        account.email
                    )
                }
            } else {
                // Results for any other request code go to the Facebook manager, which only exists
                // after performLogin's Facebook branch has run.
                facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
            }
        } catch (_: Exception) {
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view subscriptions are added again in onCreateView when the view is recreated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference keeps later LiveData or task callbacks from reaching a
        // detached host.
        callbacks = null
    }

    override fun onStop() {
        super.onStop()
        TextSpanUtils.hideKeyboardFromView(view)
    }

    /**
     * The dialog is hosted in childFragmentManager under a fixed tag.
     */
    fun showResetPasswordDialog() {
        TextSpanUtils.hideKeyboardFromView(view)
        ResetPasswordDialog.newInstance().show(childFragmentManager, "reset-password-dialog-fragment")
    }

    /**
     * With force true the error is always cleared; with the default false an address that fails
     * InputValidator.isValidEmail shows the localized email error.
     */
    private fun validateEmail(email: String, force: Boolean = false) {
        if (!InputValidator.isValidEmail(email) && !force) {
            binding.mFilterHeader.mailLayout.error = ResourceUtils.getString(R.string.register_error_email)
        } else {
            binding.mFilterHeader.mailLayout.isErrorEnabled = false
            binding.mFilterHeader.mailLayout.error = null
        }
    }

    /**
     * Same rule as validateEmail, with InputValidator.isLongEnough deciding whether the password
     * error is shown.
     */
    private fun validatePassword(password: String, force: Boolean = false) {
        if (!InputValidator.isLongEnough(password) && !force) {
            binding.mFilterHeader.passwordLayout.error =
                ResourceUtils.getString(R.string.register_error_password)
        } else {
            binding.mFilterHeader.passwordLayout.isErrorEnabled = false
            binding.mFilterHeader.passwordLayout.error = null
        }
    }

    /**
     * The method label comes from the grant type set in performLogin; any other grant type still
     * sends a "login" event, with an empty map. Exceptions from tracking are swallowed so the
     * login flow continues.
     */
    private fun trackLoginEvent() {
        try {
            val data = HashMap<String, String>()
            when (viewModel.getGrantType()) {
                LoginProvider.PASSWORD -> data["method"] = "email"
                LoginProvider.FACEBOOK -> data["method"] = "facebook"
                LoginProvider.GOOGLE -> data["method"] = "google"
                else -> {}
            }
            EventTracker.sendEvent("login", data)
        } catch (_: Exception) {
        }
    }

    private fun performLogin(loginProvider: LoginProvider, username: String, password: String) {
        // Each provider stores its grant type in the view model so the later login result can be
        // labelled by trackLoginEvent.
        TextSpanUtils.hideKeyboardFromView(view)

        when (loginProvider) {
            LoginProvider.PASSWORD -> {
                viewModel.login(loginProvider, username, password)
                viewModel.setGrantType(LoginProvider.PASSWORD)
            }
            LoginProvider.FACEBOOK -> {
                viewModel.setGrantType(LoginProvider.FACEBOOK)
                // A new manager is made on every Facebook tap and replaces the one used by
                // onActivityResult; it holds the fragment only weakly.
                facebookCallbackManager = FacebookCallbackManager(WeakReference(this))
                // Each tap adds another observer, tied to the view lifecycle, on the LiveData
                // returned by facebookLogin, which hands its result to handleFacebookLogin.
                viewModel.facebookLogin(facebookCallbackManager!!).observe(
                    viewLifecycleOwner,
                    Observer { handleFacebookLogin(loginProvider, it) })
            }
            LoginProvider.GOOGLE -> {
                viewModel.setGrantType(LoginProvider.GOOGLE)
                // Sign-in continues in onActivityResult once the Google activity returns with
                // requestCodeGoogleSignIn.
                val signInIntent = mGoogleSignInClient.signInIntent
                startActivityForResult(signInIntent, requestCodeGoogleSignIn)
            }
            else -> {}
        }
    }

    private fun handleFacebookLogin(loginProvider: LoginProvider, it: SocialLoginRequest?) {
        // A null request is ignored; otherwise the Facebook email and access token are used as
        // username and password for viewModel.login.
        it ?: return
        viewModel.login(loginProvider, it.email, it.accessToken.token)
        try {
            val data = HashMap<String, Any>()
            data["name"] = ""
            // The analytics payload sends an empty name and falls back to an empty email when the
            // formatter returns null.
            data["mail_address"] = MailAddressFormatter.format(it.email) ?: ""
            data["facebook_id"] = it.accessToken.userId
            InsiderAnalytics.sendEvent(Insider.Instance, "facebook_login", data)
        } catch (_: Exception) {
        }
    }

    /**
     * Triggers the same click stream as a real tap, so the one-second throttle still applies.
     */
    fun loginWithFacebook() {
        TextSpanUtils.hideKeyboardFromView(view)
        binding.mFilterSummary.facebookButton.performClick()
    }

    fun loginWithGoogle() {
        TextSpanUtils.hideKeyboardFromView(view)
        binding.mFilterSummary.googleButton.performClick()
    }

    companion object {

        /**
         * Writes the argument keys read in onCreate; callers that omit showWithoutMember get
         * false, which hides the skip link.
         */
        fun newInstance(
            email: String,
            isDialog: Boolean = false,
            isBradaRo: Boolean = false,
            showWithoutMember: Boolean = false
        ): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putString("mail", email)
            args.putBoolean("ARG_IS_DIALOG", isDialog)
            args.putBoolean("ARG_IS_PRICE_ALARM", isBradaRo)
            args.putBoolean("ARG_IS_SHOW_WITHOUT_MEMBER", showWithoutMember)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fetches a Google OAuth token for the given email on a background thread and reports the
     * result back on the main thread through the two callbacks.
     */
    class GoogleTokenTask(
        private var context: Context,
        private val onError: () -> Unit = {},
        onLoginSuccess: (result: String, accountName: String) -> Unit
    ) : AsyncTask<String, Void, String>() {

        private var email: String? = ""
        // Kept nullable so the success callback can be invoked with a safe call.
        private var onLoginSuccess: ((result: String, accountName: String) -> Unit)? = onLoginSuccess

        // Only the first parameter is used as the account email; a null email is passed to
        // getToken as an empty string.
        override fun doInBackground(vararg params: String?): String {
            email = params[0]
            return try {
                // Network (IOException) and Google auth failures become an empty string, which
                // onPostExecute treats as no token.
                GoogleAuthUtil.getToken(context, email ?: "", "oauth2:profile email")
            } catch (e: IOException) {
                ""
            } catch (e: GoogleAuthException) {
                ""
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // Success needs both a non-empty token and a non-null email, e.g. result "" after an
            // IOException calls onError instead of onLoginSuccess.
            if (!result.isNullOrEmpty() && email != null) {
                onLoginSuccess?.invoke(result, email ?: "")
            } else {
                // No token (network or auth error): the caller reports it instead of logging in.
                onError()
            }
        }
    }
}
