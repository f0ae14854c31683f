package com.pelrilio.android.dornenex.features.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseFragment2
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FlightCardBinding4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preferences.EnUygunPreferences
import timber.log.Timber
import network.NetworkUtils
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : BaseFragment2() {
    /**
     * Supplies the about text through a flow, injected by Hilt before the view is created.
     */
    @Inject
    lateinit var dorneNexPreferences: EnUygunPreferences

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.about)

    private lateinit var binding: FlightCardBinding4
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FlightCardBinding4.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // These helpers write into binding, so they must run after it is inflated.
        setVersionName()
        setConnectionStatusText()
        // The year is read from the device clock each time the view is created and formatted into
        // the app_year string.
        binding.labelEight.text =
            ResourceUtils.getFormattedString(R.string.app_year, Calendar.getInstance().get(Calendar.YEAR).toString())

        // Only the first emitted value is shown, so later changes to the stored about text do not
        // update the label while the screen is open.
        lifecycleScope.launch {
            binding.labelSeven.text =
                dorneNexPreferences.aboutTextFlow().first()
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animateStatusBarToBrand()

        binding.closeButton.setOnClickListener(::onBackClick)

        setupLinkClicks()
    }
    /**
     * If the package lookup fails, the stack trace is printed and the version label keeps its
     * layout text.
     */
    private fun setVersionName() {
        try {
            val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            binding.labelFour.text = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Launches a view intent in a new task for the given package id; when no activity handles it,
     * the error is only logged and nothing is shown to the user.
     */
    private fun openAppMarket(packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=$packageName"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Timber.e(activityNotFoundException, "reviewApp: App can not find")
        }
    }

    /**
     * The network state is checked once when the view is created and is not refreshed afterwards.
     */
    private fun setConnectionStatusText() {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            binding.labelFive.text = ResourceUtils.getString(R.string.enable_network)
        } else {
            binding.labelFive.text = ResourceUtils.getString(R.string.no_network)
        }
    }

    /**
     * Each web row passes its visible label as the page title and a URL from string resources,
     * keeping the default white style without a close icon.
     */
    private fun setupLinkClicks() {
        binding.dividerTwo.setOnClickListener {
            navigateTo(
                AboutFragmentDirections.action(
                    binding.labelOne.text.toString(),
                    ResourceUtils.getString(R.string.url_agreements_and_clarification_text)
                )
            )
        }

        binding.dividerThree.setOnClickListener {
            navigateTo(
                AboutFragmentDirections.action(
                    binding.labelTwo.text.toString(),
                    ResourceUtils.getString(R.string.url_privacy_and_cookie_policy_text)
                )
            )
        }

        binding.dividerSeven.setOnClickListener {
            navigateTo(
                AboutFragmentDirections.action(
                    binding.labelNine.text.toString(),
                    ResourceUtils.getString(R.string.open_source_libraries_url)
                )
            )
        }

        // With a network connection the store web listing opens directly; without one, the market
        // intent is tried instead.
        binding.dividerFive.setOnClickListener {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.pelrilio.android.dornenex&hl=tr&gl=US")
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
            } else {
                // If the fragment is detached, activity is null and an empty package id is passed.
                openAppMarket(activity?.packageName.orEmpty())
            }
        }
    }

    /**
     * Adapts the click listener signature so it can be passed as a function reference to the
     * base-class back handling.
     */
    private fun onBackClick(details: View)  {
        onBack(details)
    }
}
