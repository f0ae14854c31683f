/*
 * Runs a sign-up screen: an email and password form plus Facebook and Google buttons, each turning
 * into a call on one of two injected view models. Typed input is checked on the fly, debounced
 * through RxBinding streams, and the password rules are drawn as TextViews whose colours track
 * each rule. A form submit goes to SignUpViewModel; its success result shows a dialog whose
 * confirm logs in through LoginViewModel with the email and password saved in signUp. Social
 * sign-ins call LoginViewModel.login directly, and its login result is what finally reaches the
 * host's onRegistrationComplete. Rx subscriptions live in one CompositeDisposable tied to the
 * view's lifetime.
 */
package app.auth

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornenex.common.util.ConfigStrings
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.LoginProvider
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.User
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.KVVKManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.useinsider.insider.Insider
import app.analytics.EventTracker
import app.analytics2.AdjustTracker
import app.databinding.TextContentBinding
import app.databinding.TwoCardBinding
import app.dialog.BaseFragment2
import app.mail.MailAddressFormatter
import app.facebook.FacebookCallbackHandler
import app.gms.GoogleAuthApi
import app.login3.LoginFragment
import app.login3.LoginViewModel
import app.response.ApiResponse
import app.support.InsiderAnalytics
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import com.jakewharton.rxbinding2.widget.RxTextView as TextChangeObservables
import com.jakewharton.rxbinding2.view.RxView as ViewClickObservables
import app.session.SessionEvents
import services.MobileServices as MobileServicesType
import services.NetworkUtils
import app.text.LinkMovementFactory
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// The social sign-in card layout: first card Facebook, second card Google.
private val TwoCardBinding.facebookButton get() = firstCard
private val TwoCardBinding.googleButton get() = secondCard

class SignUpFragment : BaseFragment2() {

    /**
     * Set in onCreateView and read by every UI helper, so none of them may run before the view is
     * inflated.
     */
    lateinit var binding: TextContentBinding
    @Inject
    lateinit var viewModel: SignUpViewModel
    @Inject
    lateinit var loginViewModel: LoginViewModel

    /**
     * Set in onAttach, preferring a parent fragment over the host activity, and cleared in
     * onDetach so the host is not held after detaching.
     */
    private var callbacks: SignUpCallbacks? = null
    /**
     * Created anew on each Facebook click; onActivityResult hands any result that is not a Google
     * sign-in to it, and does nothing while it is still null.
     */
    private var facebookCallbackManager: FacebookCallbackHandler? = null
    private val viewDisposables = CompositeDisposable()

    /**
     * email and password are assigned only in signUp; the success dialog and the analytics code
     * read them, so a sign-up result is expected only after signUp has run.
     */
    private lateinit var email: String
    private lateinit var password: String


    interface SignUpCallbacks {
        fun onRegistrationComplete()
    }

    override fun getToolbarTitle(): String {
        return ResourceUtils.getString(R.string.signUp2)
    }

    /**
     * Maps viewModel.inputType to a method label for the "sign_up" event; any other provider sends
     * the event with an empty map, and any exception is swallowed so analytics cannot break the
     * flow.
     */
    private fun trackSignUpEvent() {
        try {
            val map = HashMap<String, String>()
            when (viewModel.inputType) {
                LoginProvider.GOOGLE -> map["method"] = "google"
                LoginProvider.FACEBOOK -> map["method"] = "facebook"
                LoginProvider.PASSWORD -> map["method"] = "email"
                else -> {}
            }
            EventTracker.sendEvent("sign_up", map)
        } catch (ignored: Exception) {
        }
    }


    /**
     * Clears the email field error when the view model accepts the address, otherwise shows the
     * localized "fill correctly" message.
     */
    private fun validateEmail(email: String) {
        val success = viewModel.isValidEmail(email)
        if (success) {
            binding.form.emailLayout.isErrorEnabled = false
            binding.form.emailLayout.error = null
        } else
            binding.form.emailLayout.error =
                ResourceUtils.getString(R.string.enter_correctly_filling_email)
    }

    /**
     * Rules are refreshed first so areAllRulesPassed sees this password's results; the rule list
     * is shown only while some rule fails.
     */
    private fun validatePassword(password: String) {
        updatePasswordRules(password)

        if (viewModel.areAllRulesPassed()) {
            binding.form.passwordLayout.isErrorEnabled = false
            binding.form.passwordLayout.error = null
            binding.form.validationLayout.visibility = View.GONE
        } else {
            // A single space puts the layout into its error state without a visible message,
            // leaving the detail to the rule list below.
            binding.form.passwordLayout.error = " "
            binding.form.validationLayout.visibility = View.VISIBLE
        }

    }

    /**
     * rule.limit holds the id of the rule's TextView, assigned in addPasswordRuleViews; while it
     * is null no colour changes, but the valid flag is still updated.
     */
    private fun updatePasswordRuleColor(rule: PasswordRule, isValid: Boolean) {
        rule.limit?.let {
            val view = binding.form.root.findViewById<TextView>(it)
            view?.let {
                if(isValid){
                    view.setTextColor(requireContext().getColor(R.color.text_green))
                }else{
                    view.setTextColor(requireContext().getColor(R.color.lightGrey))
                }
            }
        }
        rule.valid = isValid
    }


    /**
     * Each rule in viewModel.rules is checked by its matching Inspector test; for example "Abc!"
     * passes the upper-case, lower-case and special-character tests and fails the digit test.
     */
    private fun updatePasswordRules(password: String) {
        viewModel.rules.forEach {
            when (it) {
                PasswordRule.LengthRule -> updatePasswordRuleColor(it, Inspector.hasMinLength(password))
                PasswordRule.SpecialCharRule -> updatePasswordRuleColor(it, Inspector.hasSpecialChar(password))
                PasswordRule.NumericRule -> updatePasswordRuleColor(it, Inspector.hasDigit(password))
                PasswordRule.LowerCaseRule -> updatePasswordRuleColor(it, Inspector.hasLowerCase(password))
                PasswordRule.UpperCaseRule -> updatePasswordRuleColor(it, Inspector.hasUpperCase(password))
            }
        }
    }

    /**
     * Builds one grey TextView per rule; the rule's index is used both as the view id and as
     * rule.limit, which is how updatePasswordRuleColor finds the view again later.
     */
    private fun addPasswordRuleViews() {
        viewModel.rules.forEachIndexed { idx, rule ->
            context?.let { context ->
                val textView = TextView(context)
                textView.id = idx
                rule.limit = idx
                textView.text = rule.message
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtils.getDimension(R.dimen.eight_pixel)
                )
                textView.setTextColor(context.getColor(R.color.lightGrey))
                binding.form.validationLayout.addView(textView)
            }
        }
    }

    //region ui
    private fun setContentDescriptions() {
        binding.form.emailInput.contentDescription = "signUpMailTextField"
        binding.form.passwordInput.contentDescription = "signUpPasswordTextField"
        binding.form.showPasswordButton.contentDescription = "signupShowPasswordButton"
        binding.form.signUpButton.contentDescription = "signUpButton"
        binding.social.facebookButton.contentDescription = "signup_facebook_button"
        binding.social.googleButton.contentDescription = "signup_google_button"
    }
    //endregion


    fun showSignUpError(error: String) {
        dismissProgress()
        showInfoDialog(error)
    }


    /**
     * Shows the server message; confirming logs in with the email and password saved in signUp, so
     * a successful registration goes on to sign the user in.
     */
    private fun showPasswordConfirmDialog(response: ApiResponse<User?>) {
        showDialogWithCallback(
            response.message,
            { _, _ -> loginViewModel.login(LoginProvider.PASSWORD, email, password) },
            false
        )
    }

    /**
     * Stores the credentials before submitting because the success path reads them again to log
     * in.
     */
    fun signUp(email: String, password: String, rememberMe: Boolean) {
        TextSpanUtils.hideKeyboardFromView(view)
        this.email = email
        this.password = password
        viewModel.submitSignUp(email, password, rememberMe)
    }

    companion object Factory {
        /**
         * The "mail" and "ARG_IS_DIALOG" keys are read back in onCreateView, with "" and false
         * used when they are missing.
         */
        fun newInstance(email: String, isDialog: Boolean = false): SignUpFragment {
            val fragment = SignUpFragment()
            val bundle = Bundle()
            bundle.putString("mail", email)
            bundle.putBoolean("ARG_IS_DIALOG", isDialog)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Request code that onActivityResult uses to tell a Google sign-in result from the Facebook
     * results it forwards.
     */
    private val googleSignInRequestCode = 9001

    //region google auth
    private lateinit var googleSignInClient: GoogleSignInClient
    //endregion

    fun triggerFacebookClick() {
        // Fires the same throttled click stream as a real tap, so the provider type and handler
        // are set up the normal way.
        binding.social.facebookButton.performClick()
    }

    fun triggerGoogleClick() {
        binding.social.googleButton.performClick()
    }


    /**
     * Any exception in result handling is swallowed, so a bad result leaves the screen as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == googleSignInRequestCode) {
                data?.let {
                    // Only a successful result with data continues; a cancelled or failed Google
                    // sign-in does nothing here.
                    val result = GoogleAuthApi.signInApi.getSignInResultFromIntent(data)
                    if (result != null && result.isSuccess) {
                        val account = result.signInAccount!!
                        account.idToken
                        // The account email is exchanged for a token in the background; failure
                        // sets a generic error on loginViewModel, and success logs in with the
                        // GOOGLE provider, the returned username and the token.
                        LoginFragment.GoogleTokenTask(requireContext(), {
                            loginViewModel.errorMessage.value = ResourceUtils.getString(R.string.error_something_went_wrong)
                        }) { token, username ->
                            loginViewModel.login(
                                LoginProvider.GOOGLE,
                                username,
                                token
                            )
                        }.execute(account.email)
                    }
                }
            } else facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements the callbacks wins, and return stops the host activity
        // from replacing it; a null parent simply fails the type check.
        parentFragment.let {
            if (it is SignUpCallbacks) {
                callbacks = it
                return
            }
        }

        if (context is SignUpCallbacks)
            callbacks = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog flag defaults to false when no arguments were passed.
        binding = TextContentBinding.inflate(inflater)
        binding.isDialog = arguments?.getBoolean("ARG_IS_DIALOG", false) ?: false

        KVVKManager.organizeAgreementText(
            childFragmentManager,
            binding.warningText,
            false,
            ServiceType.Flight
        )
        KVVKManager.organizeAdvertisingApproveText(
            childFragmentManager,
            binding.form.discountText
        )

        val email = arguments?.getString("mail") ?: ""

        binding.form.emailInput.setText(email)
        binding.form.passwordInput.setText("")

        binding.warningText.movementMethod = LinkMovementFactory.getInstance()
        binding.form.discountText.movementMethod = LinkMovementFactory.getInstance()

        // skip(1) drops the event RxBinding emits for the current text on subscribe, so the
        // prefilled email is not flagged at once; debounce(50 ms) means a burst of keystrokes
        // triggers one check, about 50 ms after the last one.
        TextChangeObservables.textChangeEvents(binding.form.emailInput)
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(UiSchedulers.mainThread())
            .subscribe {
                validateEmail(binding.form.emailInput.text.toString())
            }.addTo(viewDisposables)


        // Runs on both gaining and losing focus, so the rule list appears as soon as the field is
        // entered with a failing password.
        binding.form.passwordInput.setOnFocusChangeListener { _, _ ->
            validatePassword(binding.form.passwordInput.text.toString())
            binding.form.validationLayout.visibility =
                if (viewModel.areAllRulesPassed()) View.GONE else View.VISIBLE
        }

        TextChangeObservables.textChangeEvents(binding.form.passwordInput)
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(UiSchedulers.mainThread())
            .subscribe {
                validatePassword(binding.form.passwordInput.text.toString())
            }.addTo(viewDisposables)


        // Requests an ID token for the configured client id plus the account email, which
        // GoogleTokenTask later uses.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(ConfigStrings.unobfuscate(DateUtils.homeTag))
            .requestEmail()
            .build()

        // googleSignInClient is created only on GOOGLE_SERVICES devices; the Google click handler
        // reads it, so the button must not be usable where it was never set.
        if (NetworkUtils.getMobileServices(requireActivity()) === MobileServicesType.GOOGLE_SERVICES) {
            googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        }

        // throttleFirst lets only the first tap in each one-second window through; for example,
        // taps at 0 ms and 300 ms submit once.
        ViewClickObservables.clicks(binding.form.signUpButton)
            .throttleFirst(1, TimeUnit.SECONDS, UiSchedulers.mainThread())
            .subscribe {
                // inputType is set before submitting so trackSignUpEvent later reports "email".
                viewModel.inputType = LoginProvider.PASSWORD
                signUp(
                    binding.form.emailInput.text.toString(),
                    binding.form.passwordInput.text.toString(),
                    binding.form.rememberMeCheck.isChecked
                )
            }
            .addTo(viewDisposables)

        ViewClickObservables.clicks(binding.social.facebookButton)
            .throttleFirst(1, TimeUnit.SECONDS, UiSchedulers.mainThread())
            .subscribe {
                viewModel.inputType = LoginProvider.FACEBOOK
                facebookCallbackManager = FacebookCallbackHandler(WeakReference(this))
                // Observed with viewLifecycleOwner, so the observer goes away with the view; a
                // null result (nothing signed in) is ignored.
                loginViewModel.facebookLogin(facebookCallbackManager!!)
                    .observe(viewLifecycleOwner) {
                        it?.let {
                            TextSpanUtils.hideKeyboardFromView(binding.root)
                            loginViewModel.login(LoginProvider.FACEBOOK, it.email, it.accessToken.token)
                        }
                    }
            }
            .addTo(viewDisposables)


        ViewClickObservables.clicks(binding.social.googleButton)
            .throttleFirst(1, TimeUnit.SECONDS, UiSchedulers.mainThread())
            .subscribe {
                // The provider is recorded before the sign-in activity starts; the result comes
                // back through onActivityResult with googleSignInRequestCode.
                viewModel.inputType = LoginProvider.GOOGLE
                TextSpanUtils.hideKeyboardFromView(binding.root)
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, googleSignInRequestCode)
                AccountManager.get(context)
            }
            .addTo(viewDisposables)

        // viewModel.rememberMe serves as the "password shown" flag here: when true the text is
        // masked again and the flag cleared, otherwise the text is revealed and the flag set.
        binding.form.showPasswordButton.setOnClickListener {
            if (viewModel.rememberMe) {
                binding.form.passwordInput.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.form.showPasswordButton.setImageResource(R.drawable.ic_eye_password_shown_selector)
                viewModel.rememberMe = false
            } else {
                binding.form.passwordInput.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.form.showPasswordButton.setImageResource(R.drawable.ic_eye_password_hide_selector)
                viewModel.rememberMe = true

            }

            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text; an empty field gives position 0.
            binding.form.passwordInput.setSelection(binding.form.passwordInput.text?.length ?: 0)
        }

        // On HUAWEI_SERVICES devices only Facebook sign-in is offered; every other services type
        // shows both buttons.
        if (NetworkUtils.getMobileServices(requireActivity()) === MobileServicesType.HUAWEI_SERVICES) {
            binding.social.googleButton.visibility = View.GONE
            binding.social.facebookButton.visibility = View.VISIBLE
        } else {
            binding.social.googleButton.visibility = View.VISIBLE
            binding.social.facebookButton.visibility = View.VISIBLE
        }

        binding.form.emailInput.requestFocus()

        return binding.root
    }


    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a recreated view can add new
        // subscriptions to it.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress and error output from both view models go to the same spinner and info dialog.
        viewModel.progressState.observe(viewLifecycleOwner, {
            toggleProgress(it)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            showInfoDialog(it)
        })

        // A null result is ignored; a failure only shows the server message, while success runs
        // analytics, shows the confirm dialog and records the session login.
        viewModel.loginResult.observe(viewLifecycleOwner, {
            it?.let {
                if (it.isSuccess) {
                    try {
                        val map = HashMap<String, Any>()
                        // This event takes the raw text of the email field, while the later
                        // "sign_up" event uses the email saved in signUp, formatted and falling
                        // back to "".
                        map["mail_address"] = binding.form.emailInput.text.toString()
                        InsiderAnalytics.sendEvent(Insider.Instance, "Sign_Up", map)
                    } catch (ignored: Exception) {
                    }


                    showPasswordConfirmDialog(it)

                    AdjustTracker.trackEvent("jzijao")
                    SessionEvents.onLoginSucceeded()

                    try {
                        val map = HashMap<String, Any>()
                        val emailEnc: String = MailAddressFormatter.format(email) ?: ""
                        map["mail_address"] = emailEnc
                        InsiderAnalytics.sendEvent(Insider.Instance, "sign_up", map)
                    } catch (ignored: Exception) {
                    }

                    trackSignUpEvent()

                } else {
                    showSignUpError(it.message)
                }
            }

        })

        viewModel.errorEvent.observe(viewLifecycleOwner, {
            it?.let {
                showInfoDialog(it.message)
            }
        })


        // Social logins and the login after confirming the dialog both end here; the registration
        // callback fires only while userVisibleHint is true.
        loginViewModel.loginResult.observe(viewLifecycleOwner, {
            if (userVisibleHint) {
                AdjustTracker.trackEvent("jzijao")
                SessionEvents.onLoginSucceeded()
                callbacks?.onRegistrationComplete()
            }
        })

        loginViewModel.progressState.observe(viewLifecycleOwner, {
            toggleProgress(it)
        })

        loginViewModel.errorMessage.observe(viewLifecycleOwner, {
            showInfoDialog(it)
        })

        loginViewModel.errorEvent.observe(viewLifecycleOwner, {
            it?.let {
                showInfoDialog(it.message)
            }
        })


        // These observers only react to non-null values, and then re-run the checks on the fields'
        // current text rather than on the emitted value.
        viewModel.apply {
            emailValid.observe(viewLifecycleOwner, {
                it?.let {
                    validateEmail(binding.form.emailInput.text.toString())
                }
            })
            passwordValid.observe(viewLifecycleOwner, {
                it?.let {
                    validatePassword(binding.form.passwordInput.text.toString())
                }
            })
        }


        if (!checkActivityState()) {
            setContentDescriptions()
        }

        // Runs after the text listeners in onCreateView are set up; until it assigns each rule's
        // limit, rule checks update the valid flags but no colours.
        addPasswordRuleViews()

    }

}
