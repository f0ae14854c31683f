/*
 * Hosts a two-tab login and sign-up pager and routes the user onward when a tab's fragment reports
 * a result through the LoginFragment and SignUpFragment callback interfaces. Login and skip both
 * lead to openHomeActivity(false), and registration leads to openHomeActivity(true). That method
 * either returns RESULT_OK to the caller (the isFromHotel flow) or restarts the task at
 * HomeActivity. The throttled close button goes through openMainActivity instead, which consults a
 * first-launch preference before deciding whether to just finish. Tab changes are reported to
 * EventTracker by PageChangeListener.
 */
package com.pelrilio.android.dornenex.features.user.login

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.TabPagerBinding3 as TabPagerBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.login3.LoginFragment
import pager.TabPagerAdapter
import preferences.AppPreferences as PreferencesRepository
import app.support.SessionHelper
import app.application.DeepLinkState
import app.auth.SignUpFragment
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginFragment.LoginFragmentCallbacks,
    SignUpFragment.SignUpCallbacks {

    /**
     * Assigned only in onCreate after the restoredFromState check, so setSplashLogoDescription and
     * selectSignupTab depend on onCreate having gone past that check.
     */
    lateinit var binding: TabPagerBinding
    /**
     * When true, completion hands RESULT_OK back to the launching activity instead of starting
     * HomeActivity.
     */
    private var isFromHotel: Boolean = false
    /**
     * Defaults to true when the extra is absent and is passed to TabPagerAdapter as isShow.
     */
    private var isShowWithoutMember = true

    @Inject
    lateinit var sharedViewModel: DeepLinkState

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * A skip from a fragment is treated like a login: it is not counted as a registration.
     */
    override fun onSkipRequested() {
        openHomeActivity(false)
    }

    override fun onLoginCompleted() {
        openHomeActivity(false)
    }

    /**
     * The true flag reaches HomeActivity as the "from-registration" extra.
     */
    override fun onRegistrationComplete() {
        openHomeActivity(true)
    }

    override fun onBackRequested() {
        TextSpanUtils.hideKeyboard(this)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips layout inflation and every listener below, leaving binding
        // unassigned.
        if (restoredFromState) return

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_login)
        isFromHotel =
            intent.getBooleanExtra("isFromHotel", false)
        isShowWithoutMember =
            intent.getBooleanExtra("isShowWithoutMember", true)

        // The logo gets its content description only when hasConnection() reports no connection.
        if (!hasConnection()) {
            setSplashLogoDescription()
        }
        if (
            intent.getBooleanExtra(
                "showFailedLoginToast",
                false
            )
        ) {
            Toast.makeText(
                this,
                ResourceUtils.getString(
                    R.string.text_session_expire
                ), Toast.LENGTH_SHORT
            ).show()
        }

        val titles = listOf(
            ResourceUtils.getString(
                R.string.title_login
            ),
            ResourceUtils.getString(
                R.string.title_signup
            )
        )

        val pagerAdapter = TabPagerAdapter(supportFragmentManager,
            resources.getStringArray(R.array.login_template_names),
            isShow = isShowWithoutMember
        )

        binding.pager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(PageChangeListener())
        // Logs login_selected once at creation for the initial tab 0, because the page listener
        // fires only on later page changes.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.login_selected))

        // throttleFirst lets the first click through and drops the rest for 3 seconds: taps at 0s,
        // 1s and 2.5s give one call, and a tap at 3.2s gives another. Events are observed on the
        // main thread because the handler starts activities.
        binding.closeButton.clicks().throttleFirst(
            3,
            TimeUnit.SECONDS,
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).subscribe {
            onThrottledClick(it)
        }
        // The screen opens on the sign-up tab (index 1), not the login tab.
        selectSignupTab()
    }

    private fun onThrottledClick(view: Unit) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.title_skip))
        openMainActivity()
    }

    private fun openHomeActivity(fromRegistration: Boolean) {
        TextSpanUtils.hideKeyboard(this)
        // The hotel flow finishes with RESULT_OK and leaves sharedViewModel untouched.
        if (isFromHotel) {
            setResult(Activity.RESULT_OK)
            finish()

        } else {
            // expired is true only when the current story string contains "adjust_story". A null
            // story gives false.
            sharedViewModel.expired =
                SessionHelper.getCurrentAdjustStory()?.contains("adjust_story")
                    ?: false

            val intent =
                Intent(this, HomeActivity::class.java)
            // These flags clear the existing task, so HomeActivity becomes its root and Back
            // cannot return to this screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "from-registration",
                fromRegistration
            )
            startActivity(intent)
            finish()
        }
    }

    private fun openMainActivity() {
        TextSpanUtils.hideKeyboard(this)
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed first.
        // onboard() is called before the first value of firstLaunchForApp() is read. A true value
        // only finishes; a false value marks firstStart, clears expired and opens HomeActivity
        // with the dismiss extra.
        lifecycleScope.launch {
            preferencesRepository.onboard()
            if (preferencesRepository.firstLaunchForApp().first()) {
                finish()
            } else {
                preferencesRepository.firstStart = true
                sharedViewModel.expired =
                    false
                startActivity(
                    Intent(
                        this@LoginActivity,
                        HomeActivity::class.java
                    ).putExtra(
                        "from-registration-dismiss",
                        true
                    )
                )
                finish()
            }
        }
    }

    private fun setSplashLogoDescription() {
        binding.logo.contentDescription =
            "white_splash_logo"
    }

    fun selectSignupTab() {
        // Index 1 is the page that PageChangeListener reports as sign-up.
        binding.pager.currentItem = 1
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            // no-op
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // no-op
        }

        /**
         * Position 0 logs login_selected and every other position logs signup_selected.
         */
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                EventTracker.trackSimpleEvent(
                    ResourceUtils.getString(
                        R.string.login_selected
                    )
                )
            } else {
                EventTracker.trackSimpleEvent(
                    ResourceUtils.getString(
                        R.string.signup_selected
                    )
                )
            }
        }

    }

    companion object {
        /**
         * Starts with no extras, so isFromHotel is false, isShowWithoutMember is true and no
         * session toast is shown.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LoginActivity::class.java
                )
            )
        }
    }

}
