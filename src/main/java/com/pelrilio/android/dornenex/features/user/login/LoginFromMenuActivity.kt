/*
 * A login and sign-up pager usually opened for a result through start with a deep link, which can
 * automatically press a social-login action on the matching tab. Login and registration both
 * return RESULT_OK carrying a copy of the launching intent, then start HomeActivity with that
 * intent's extras. Skip simply finishes, and Back returns RESULT_CANCELED. Deep links are read
 * once in onCreate and dispatched after a 100 ms delay to whichever fragment the pager has
 * attached.
 */
package com.pelrilio.android.dornenex.features.user.login

import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.TabPagerBinding6
import app.login3.LoginFragment
import pager.TabPagerAdapter
import app.auth.SignUpFragment

class LoginFromMenuActivity : BaseActivity(), LoginFragment.LoginFragmentCallbacks,
    SignUpFragment.SignUpCallbacks {

    lateinit var binding: TabPagerBinding6

    /**
     * No result is set, so the caller receives Android's default RESULT_CANCELED.
     */
    override fun onSkipRequested() {
        finish()
    }

    override fun onLoginCompleted() {
        TextSpanUtils.hideKeyboard(this)
        // The result data copies the launching intent, so the caller gets its own extras back,
        // including "target-link".
        setResult(Activity.RESULT_OK, Intent(intent))
        // returnToHome does not call finish, so this activity remains in the back stack under
        // HomeActivity.
        returnToHome()
    }

    override fun onRegistrationComplete() {
        val resultIntent = Intent(intent)
        TextSpanUtils.hideKeyboard(this)
        setResult(Activity.RESULT_OK, resultIntent)
        returnToHome()
    }

    override fun onBackRequested() {
        TextSpanUtils.hideKeyboard(this)
        setResult(Activity.RESULT_CANCELED)
        // super.onBackPressed() finishes the activity and delivers the RESULT_CANCELED set just
        // above.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_login_menu)
        // The layout is inflated before this early return, so binding is assigned even on a
        // restored launch, but the pager setup and deep-link handling are skipped.
        if (restoredFromState) return

        setTitle(R.string.dialog_han)

        val titles = listOf(
            ResourceUtils.getString(
                R.string.title_login
            ),
            ResourceUtils.getString(
                R.string.title_signup
            )
        )
        // isShow is not passed here, so the adapter's own default applies.
        val pagerAdapter = TabPagerAdapter(supportFragmentManager,
            resources.getStringArray(R.array.login_template_names)
        )

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.login_selected))

        val targetMenu = intent?.getIntExtra("target-menu", 0) ?: 0
        handleTargetLink(intent)

    }

    /**
     * Null links, and links without either prefix, are ignored. A login link stays on tab 0, while
     * a sign-up link first moves to tab 1. The 100 ms post runs after the current main-thread
     * work, and if the fragment lookup still fails, the safe calls do nothing.
     */
    private fun handleTargetLink(intent: Intent?) {
        val targetLink = intent?.getStringExtra("target-link")
        targetLink?.let { link ->
            if (link.startsWith("travelapp://home/login"))

                Handler().postDelayed({

                    handleLoginDeepLink(this, link)
                }, 100)
            else if (link.startsWith("travelapp://home/signup")) {
                binding.viewPager.currentItem =
                    1
                Handler().postDelayed({
                    handleSignupDeepLink(this, link)
                }, 100)
            }
        }
    }

    private fun handleLoginDeepLink(activity: LoginFromMenuActivity, deepLink: String) {
        val fragment = activity.findFragmentByClass(LoginFragment::class.java) as? LoginFragment
        when (deepLink) {
            "travelapp://home/login/facebook" ->
                fragment?.loginWithFacebook()
            "travelapp://home/login/google" ->
                fragment?.loginWithGoogle()
        }
    }

    /**
     * As with login, only the exact facebook and google sign-up links trigger a click, and other
     * suffixes are ignored.
     */
    private fun handleSignupDeepLink(activity: LoginFromMenuActivity, deepLink: String) {
        val fragment =
            activity.findFragmentByClass(SignUpFragment::class.java) as? SignUpFragment
        when (deepLink) {
            "travelapp://home/signup/facebook" ->
                fragment?.triggerFacebookClick()
            "travelapp://home/signup/google" ->
                fragment?.triggerGoogleClick()
        }
    }

    private fun returnToHome() {
        val intent = Intent(
            this,
            HomeActivity::class.java
        )
        // Extras are copied only when the launching intent has them, so HomeActivity receives the
        // same "target-link" and any other keys.
        if (getIntent().extras != null) {
            val extras =
                getIntent().extras!!
            intent.putExtras(extras)
        }
        startActivity(intent)
    }

    companion object {
        fun start(
            context: Activity,
            deepLink: String
        ) {

            val intent = Intent(
                context,
                LoginFromMenuActivity::class.java
            )
            intent.putExtra("target-link", deepLink)
            // The result is delivered to the caller's onActivityResult under request code 897, so
            // the caller must check for that code.
            context.startActivityForResult(
                intent,
                897
            )
        }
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

}
