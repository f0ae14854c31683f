/*
 * Settings screen for four URLs: the view model's flows fill the text fields, and the save button
 * passes the current text back through saveUrls. When the saved LiveData fires, a message dialog
 * is shown, and dismissing it pops the back stack. The fields keep their layout names, so
 * phoneInput holds the bundle URL, emailInput the bus URL, nameInput the flight bundle URL and
 * surnameInput the hotel API URL.
 */
package com.pelrilio.android.dornenex.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.databinding.ProfileEditBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import javax.inject.Inject
import settings.AppUrlSettingsViewModel

class FragmentAppUrlSettings : BaseFragment2() {

    /**
     * Must be injected before onCreateView reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: AppUrlSettingsViewModel
    /**
     * Assigned in onCreateView, so setupSaveButton and observeViewModel only work once the view
     * exists.
     */
    lateinit var binding: ProfileEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBinding.inflate(inflater)
        binding.setViewModel(viewModel)

        binding.toolbar.title = ResourceUtils.getString(R.string.settings)
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)

        configureBlackCollapsedStyle(
            appBarLayout = binding.appBar,
            toolbar = binding.toolbar,
            collapsingToolbarLayout = binding.collapsingToolbar,
            coordinatorLayout = binding.coordinator,
        )

        setBackgroundStyle(binding.formContainer, isFirst = false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is already set.
        setupSaveButton()
        observeViewModel()
    }

    private fun setupSaveButton() {
        // The text field names do not match the URLs: each input is sent as the argument named
        // beside it.
        binding.saveButton.enBtnClick = {
            viewModel.saveUrls(
                userBundleUrl = binding.phoneInput.text.toString(),
                busApiUrl = binding.emailInput.text.toString(),
                flightBundleUrl = binding.nameInput.text.toString(),
                hotelApiUrl = binding.surnameInput.text.toString()
            )
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed.
        viewModel.saved.observe(viewLifecycleOwner) {
            showMessageDialog(
                message = ResourceUtils.getString(R.string.bilgilerin_ba_ar_yla_kaydedildi),
                callback = { _, _ ->
                    getNavController().popBackStack()
                },
            )
        }

        // Each emission overwrites the field text, including anything the user has typed.
        collectFlow(viewModel.bundleUrl) {
            binding.phoneInput.setText(it)
        }
        collectFlow(viewModel.busUrl) {
            binding.emailInput.setText(it)
        }
        collectFlow(viewModel.hotelApiUrl) {
            binding.surnameInput.setText(it)
        }
        collectFlow(viewModel.flightBundleUrl) {
            binding.nameInput.setText(it)
        }
    }

    /**
     * The title is set directly on binding.toolbar in onCreateView.
     */
    override fun getToolbarTitle(): String = ""
}
