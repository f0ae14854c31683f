/*
 * Checks sign-up input and sends a register request. submitSignUp checks the email format and the
 * valid flags of the shared PasswordRule objects, and posts each result to emailValid or
 * passwordValid. Only when both pass does it build a RegisterRequest and call register on a
 * background scheduler. The result comes back on the main thread: progressState is reset, and the
 * response goes to loginResult or the error to handleRetrofitError. Code outside this class must
 * set the rule flags before submitSignUp, because it only reads them.
 */
package app.auth

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.auth.PasswordRule.LengthRule
import app.auth.PasswordRule.LowerCaseRule
import app.auth.PasswordRule.NumericRule
import app.auth.PasswordRule.SpecialCharRule
import app.auth.PasswordRule.UpperCaseRule
import app.dialog.BaseViewModel
import app.network.api.UserProfileApi
import app.response.ApiResponse
import app.deeplink2.ConsumableValue
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import io.reactivex.disposables.CompositeDisposable
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.LoginProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.User
import api.request.RegisterRequest
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val userServices: UserProfileApi,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
) : BaseViewModel() {

    var rememberMe = false

    var inputType: LoginProvider =
        LoginProvider.PASSWORD

    /**
     * Filled in init with the five rule singletons. Their valid flags live in those objects, not
     * in this list.
     */
    val rules = mutableListOf<PasswordRule>()

    val loginResult = SingleLiveEvent<ApiResponse<User?>>()

    private val errorEvent5 = MutableLiveData<ConsumableValue<String>>()

    private val successEvent = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * A null start value means not yet checked; submitSignUp always sets true or false.
     */
    val emailValid = MutableLiveData<Boolean>(null)
    val passwordValid = MutableLiveData<Boolean>(null)

    init {
        rules.add(LengthRule)
        rules.add(SpecialCharRule)
        rules.add(UpperCaseRule)
        rules.add(LowerCaseRule)
        rules.add(NumericRule)
    }

    /**
     * Returns false at the first rule whose valid flag is false. For example, if only NumericRule
     * is false, the loop passes the first four rules and returns false at the fifth. An empty list
     * returns true.
     */
    fun areAllRulesPassed(): Boolean {
        if (rules.isEmpty()) return true
        for (rule in rules) {
            if (!rule.valid) {
                return false
            }
        }
        return true
    }

    fun isValidEmail(email: String): Boolean {
        return InputValidator.isValidEmail(email)
    }

    fun submitSignUp(email: String, password: String, acceptEmails: Boolean) {
        // Collects both checks, so the email and password fields are both updated before the early
        // return, even when the email has already failed.
        var route = true
        val emailMatches = InputValidator.isValidEmail(email.trim())
        if(!emailMatches) {
            emailValid.postValue(false)
            route = false
        } else {
            emailValid.postValue(true)
        }
        if(!areAllRulesPassed()) {
            passwordValid.postValue(false)
            route = false
        } else {
            passwordValid.postValue(true)
        }
        if(!route) {
            return
        }
        val model = RegisterRequest(
            email = email.trim(),
            password = password,
            acceptEmails = acceptEmails,
            versionCode = 466,
            pushId = SessionHelper.getDeviceTokenId() ?: "",
            appVersion = "7.8.17",
            osVersion = Build.VERSION.RELEASE,
            deviceModel = Build.MODEL,
        )
        // Progress is turned on before the subscription, and both the success and the error path
        // turn it off.
        progressState.setValue(true)
        userServices.register(model)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .subscribe({ response ->
                progressState.setValue(false)
                // Runs on the main scheduler because of observeOn above.
                loginResult.postValue(response)
            }, {
                // On failure, nothing is posted to loginResult, so observers of that event see
                // only successful responses.
                handleRetrofitError(it)
                progressState.setValue(false)
            }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // After dispose(), a new CompositeDisposable receives any later subscriptions.
        disposables = CompositeDisposable()
    }
}
