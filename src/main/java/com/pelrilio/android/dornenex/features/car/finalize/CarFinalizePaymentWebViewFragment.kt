/*
 * Hosts the car payment page in a WebView and turns its URLs into app navigation. The
 * WebViewClient checks each URL against the view model's fail and success markers, keeping
 * progressState and loadFailed so that each outcome runs its flow once. On failure the view model
 * fetches error details, which are shown in a dialog and also sent to analytics. On success it
 * fetches the final response and opens the thank-you screen. Observers for errors and the spinner
 * are attached in onResume and removed in onPause, so they only run while the screen is visible.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.databinding.WebViewBindingBase as WebViewLayoutBinding
import app.dialog.BaseFragment2 as BaseFragment
import app.dialog.MessageDialog
import app.campaign.model.CarSearchFragment
import app.extensions.registerBackPressedAction
import com.dornenex.common.util.ServiceType
import com.jockeyjs.Jockey
import com.jockeyjs.JockeyImpl
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import java.net.URLEncoder
import java.util.HashMap

/**
 * Reads the payment URL and the test-card flag from its navigation arguments. Leaving the screen
 * always goes through finishWithBack.
 */
class CarFinalizePaymentWebViewFragment : BaseFragment() {
    enum class FinalizeStatus { INPROGRESS, SUCCEDED, FAILED, COMPLETED }

    val paymentViewModel: CarFinalizePaymentWebViewFragmentArgs by navArgs()
    lateinit var binding: WebViewLayoutBinding
    @javax.inject.Inject
    lateinit var viewModel: CarFinalizePaymentWebViewModel
    private var timeout = 1000L

    private lateinit var jockey: Jockey
    private var paused: Boolean = false
    private var fromPayment: Boolean = false
    /**
     * Goes from INPROGRESS to SUCCEDED or FAILED when a page starts, and to FAILED or COMPLETED
     * when it finishes. The COMPLETED check stops a second success URL from fetching the response
     * again.
     */
    var progressState = FinalizeStatus.INPROGRESS
    val progressTag = "webview-progress"
    /**
     * Stays true once set, so the error dialog and error event appear at most once, even if
     * several failing pages finish.
     */
    var loadFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.productType = ServiceType.Car
    }

    override fun getToolbarTitle(): String = "-"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the screen is refreshing, the existing binding and root view are kept and not
        // inflated again.
        if (!isRefreshing()) {
            binding = WebViewLayoutBinding.inflate(inflater).also {
                mView = it.root
            }
        }

        return getRootView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        paused = true

        // These match the observe calls in onResume, so each resume adds exactly one observer per
        // stream and no dialog shows twice.
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        registerBackPressedAction {
            finishWithBack()
        }

        // A non-null error event shows a dialog whose button goes back to the main search page.
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            error?.let {
                showDialogWithCallback(it.message,{ _, _ ->
                    navigateToSearchResult(SearchContainerViewModel.mainPageId())
                }, false)

            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showMessageDialog(message,{ dialog, which ->
                navigateToSearchResult(SearchContainerViewModel.mainPageId())
            })
        }

        viewModel.progressState.observe(viewLifecycleOwner) { loading ->
            toggleProgress(loading)
        }

    }

    override fun onStop() {
        super.onStop()
        paused = true
    }

    /**
     * Disposes the view model's subscriptions and stops the page before leaving, so late callbacks
     * do not navigate from a screen that is already gone.
     */
    fun finishWithBack() {
        viewModel.disposables.dispose()
        binding.webView.stopLoading()
        navigateBack("RESPONSE_FINALIZE_BACK", bundleOf())
    }

    private fun sendResult() {
        // Passes null for the first two arguments and only forwards the test-card flag from the
        // incoming arguments.
        navigateTo(CarFinalizePaymentWebViewFragmentDirections.actionFinalizeToThankyou(null, null, paymentViewModel.isTestCard))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.productType = ServiceType.Car

        // The spinner is tagged, so every dismissProgressByTag(progressTag) below closes this one
        // spinner.
        showProgressForSegment(R.string.label_loading_page, progressTag)

        // Only the car payment opens this page.
        fromPayment = true


        registerBackPressedAction {
            finishWithBack()
        }

        binding.toolbar.imageView.setOnClickListener { finishWithBack() }
        jockey = JockeyImpl.getDefault()

        val ws = binding.webView.settings
        // The payment page needs JavaScript and DOM storage, and compatibility mode lets it load
        // some HTTP content inside an HTTPS page.
        ws.javaScriptEnabled = true
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        ws.domStorageEnabled = true

        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted( view, url, favicon)
                showProgressForSegment(R.string.label_loading_page, progressTag)

                // Only the failure case hides the page, by setting alpha to 0, so the failed page
                // never shows behind the error dialog.
                if(!url.isNullOrEmpty()){
                    if (url.contains(viewModel.failQuery)) {
                            progressState = FinalizeStatus.FAILED
                        view?.alpha = 0f
                    }else if (url.contains(viewModel.successQuery)) {
                        progressState = FinalizeStatus.SUCCEDED
                    }
                }



            }


            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)

                dismissProgressByTag(progressTag)

                // A URL counts as failed if it has either the fail query or the fail path. For
                // example, a URL with the fail query runs this branch the first time. Because
                // loadFailed is then true, a repeat of that URL goes to the success check and then
                // to handleUrl.
                if (!loadFailed && (url.contains(viewModel.failQuery) || url.contains(viewModel.failPath))) {
                    loadFailed = true
                    progressState = FinalizeStatus.FAILED
                    view?.stopLoading()

                    val webView = binding.webView
                    webView.hide()

                    showProgressForSegment(R.string.label_loading_page, progressTag)

                    // The callback gets the error details, which may be null. A null result gives
                    // an empty title and the default unsuccessful message.
                    viewModel.getFinalizeError(url) {

                        // Encodes the whole failing URL so it can be sent as one analytics value.
                        val finalUrl = URLEncoder.encode(url, "utf-8")

                        // The title may contain HTML markup, so it is converted to plain text
                        // before it goes in the dialog.
                        val title = Html.fromHtml(it?.title ?: "").toString()
                        val message: String =
                            it?.description ?: ResourceUtils.getString(R.string.text_reservation_unsuccessful)

                        val dialog = MessageDialog.newInstance(
                            title = title,
                            description = message,
                            buttonText = ResourceUtils.getString(R.string.action_okay),
                            iconDrawable = R.drawable.warning
                        )
                        dialog.setDismissListener {

                            // A URL containing finalize=0 returns to the car search start with a
                            // null starter. Any other failure goes back through finishWithBack.
                            if (url.contains("finalize=0")) {
                                navigateBusStartDestination(
                                    CarSearchFragment.STARTER_KEY,
                                    Bundle().apply {
                                        putParcelable(CarSearchFragment.STARTER_KEY, null)
                                    }
                                )
                            } else {
                                finishWithBack()
                            }
                        }
                        dialog.show(childFragmentManager, "")


                        // The error event is sent after the dialog is shown. An exception here is
                        // caught, so it cannot stop the spinner from being dismissed.
                        try {
                            val jsonObject= HashMap<String,String>()
                            jsonObject["error"]=  finalUrl
                            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_purchase_error),jsonObject)

                        }catch (e: Exception){
                            // analytics failures are ignored
                        }
                        dismissProgressByTag(progressTag)
                    }
                } else if (url.contains(viewModel.successQuery) && progressState != FinalizeStatus.COMPLETED) {
                    progressState = FinalizeStatus.COMPLETED
                    view?.alpha = 0f
                    view?.stopLoading()
                    showProgressForSegment(R.string.label_loading_page, progressTag)

                    viewModel.getSuccessResponse { mResponse ->

                        dismissProgressByTag(progressTag)
                        sendResult()
                    }
                } else handleUrl(url)
            }

            // This overload and the WebResourceRequest one both call handleUrl, so a link is
            // caught on both API versions of the callback.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return if (handleUrl(url)) true else super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                request?.let {
                    val url = it.url.toString()
                    if (handleUrl(url)) {
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Returns true when the URL is handled by the app instead of being loaded in the web view
            fun handleUrl(url: String): Boolean {
                return when {
                    url.contains("repeatSearch=1") -> {
                        navigateCarStartDestination(
                            CarSearchFragment.STARTER_KEY,
                            Bundle().apply { putParcelable(CarSearchFragment.STARTER_KEY, null) },
                            true
                        )
                        true
                    }

                    url.contains("backToMainPage=1") -> {
                        navigateToSearchResult(SearchContainerViewModel.mainPageId())
                        true
                    }

                    // Success URLs load in the web view; the success flow runs in
                    // onPageFinished once they finish loading.
                    url.contains(viewModel.successQuery) -> {
                        false
                    }

                    else -> {
                        false
                    }
                }
            }

            // Only dismisses the spinner and leaves the SSL decision to the base WebViewClient.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                dismissProgressByTag(progressTag)

            }

            // Any resource error dismisses the spinner, and no error dialog is shown here.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
            {
                dismissProgressByTag(progressTag)

            }

        }

        // The same client object is set on the web view and passed to Jockey after configure, so
        // page callbacks go to this client.
        binding.webView.webViewClient = webViewClient
        jockey.configure(binding.webView)
        jockey.setWebViewClient(webViewClient)

        // A missing URL becomes an empty string, so loadUrl is always called.
        binding.webView.loadUrl(paymentViewModel.url ?: "")
    }

}
