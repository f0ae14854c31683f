/*
 * Shows the confirmation screen after a flight reservation. It reads the FlightBookRequest from
 * the intent, shows the contact email partly masked, and wires buttons for paying, going home,
 * sharing and going back. Paying calls viewModel.payTicket, and the observer on viewModel.payment
 * then opens PaymentWebViewActivity with the landing URL. Observers are attached once in onCreate
 * and removed in onDestroy.
 */
package com.pelrilio.android.dornenex.features.payment

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import databinding.ActivityReservationSuccessBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.dornenex.model.request.model.FlightBookRequest
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.StringResources
import analytics.Analytics
import model.PaymentResult

@Suppress("CAST_NEVER_SUCCEEDS")
class ReservationSuccessActivity : BaseActivity() {

    lateinit var binding: ActivityReservationSuccessBinding
    lateinit var viewModel: ReservationSuccessViewModel
    private var flightBookRequest: FlightBookRequest? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports a restore from saved state, all setup below is skipped,
        // including the binding, the listeners and the observers.
        if (isRestoredFromState) return
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_success)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // This is null when the extra is absent; the email line then shows a masked empty string
        // and the pay button does nothing.
        flightBookRequest =
            intent.getParcelableExtra("flightBookRequest")

        binding.email.text = getString(
            R.string.reservation_email_send,
            maskEmail(flightBookRequest?.contactInfo?.email ?: "")
        )

        binding.getButton.setOnClickListener {
            flightBookRequest?.let { it -> viewModel.payTicket(it) }
        }

        binding.goHome.setOnClickListener {
            // The home button and onBackRequested both open HomeActivity and finish this screen
            // rather than returning to the previous activity.
            HomeActivity.newInstance(this, "")
            finish()
        }

        binding.contentMain.shareApp.setOnClickListener {
            shareApp()
        }

        binding.contentMain.back.setOnClickListener {
            onBackPressed()
        }

        binding.contentMain.title.setText(R.string.share_app_title)
        Analytics.trackScreen(StringResources.get(R.string.analytics_reservation_success))

        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Observers are added only in onCreate. They stay attached while paused and are removed
        // when this activity instance is destroyed.
    }

    override fun onDestroy() {
        removeObservers()
        super.onDestroy()
    }

    fun removeObservers() {
        viewModel.pageTitle.removeObservers(this)
        viewModel.showError.removeObservers(this)
        viewModel.payment.removeObservers(this)
    }

    @Suppress("SENSELESS_COMPARISON")
    fun observeViewModel() {
        viewModel.pageTitle.observe(this, Observer {
            showMessage(it)
        })

        viewModel.payment.observe(this, Observer {
            // Reads the current LiveData value rather than the observer argument and opens the web
            // view only when a landing success URL is present; with an empty access token the URL
            // is used unchanged.
            val paymentInfo = viewModel.payment.value as PaymentResult?
            val url = paymentInfo?.landingSuccessUrl
            if (url != null) {
                PaymentWebViewActivity.newInstance(
                    this,
                    StringResources.get(R.string.reservation_success),
                    if (dorneNexPreferences.accessToken.isEmpty()) url else buildUrlWithAccessToken(
                        url
                    )
                )
            }
        })

        viewModel.showError.observe(this, Observer {
            showLoading(it)
        })
    }

    /**
     * Appends the token with a fixed ampersand separator, so url is expected to already carry a
     * query string; for example url?id=1 becomes url?id=1&access_token= followed by the token.
     */
    private fun buildUrlWithAccessToken(url: String): String {
        return String.format(
            "%s%s%s",
            url,
            "&access_token=",
            dorneNexPreferences.accessToken
        )
    }

    fun shareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.pelrilio.android.dornenex"
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share with")
        startActivity(shareIntent)
    }

    private fun maskEmail(str: String): String{
        val pattern = Regex("(?<=.{4}).(?=.*@)")
        return pattern.replace(str, "*")
    }

    override fun onBackRequested() {
        HomeActivity.newInstance(this, "")
        finish()
    }
}
