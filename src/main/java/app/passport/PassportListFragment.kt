/*
 * Shows the user's saved passports as a list, or an empty-state view when there are none, and
 * opens PassportCardDialog to add or edit one. Once the view exists it observes the view model's
 * progress, countries and passports, then requests the passports. Each non-empty result gets
 * country names filled in and replaces the adapter. The add, update and delete callbacks all
 * refetch the whole list.
 */
package app.passport

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.R
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.databinding.ButtonListBinding6
import app.dialog.BaseFragment2
import com.dornenex.model.entity.profile.PassportResponse
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2

class PassportListFragment : BaseFragment2(), PaymentResultDialogFragment {

    /**
     * Set in onCreateView, so they are ready before onViewCreated uses them.
     */
    lateinit var binding: ButtonListBinding6
    lateinit var viewModel: BindingListener

    private var adapter: PassportAdapter? = null

    private var noRecordDataString: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ButtonListBinding6.inflate(inflater)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BindingListener::class.java)
        binding.listener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupAddButton()
        // The add button's content description is set only when checkActivityState returns false.
        if (!checkActivityState()) {
            setAddButtonDescription()
        }
    }

    private fun setupAddButton(): EnBtn = binding.actionButton.apply {
        // Opens the card dialog with no arguments, for a new passport.
        enBtnClick = { PassportCardDialog.create().show(childFragmentManager, "") }
    }

    private fun observeViewModel() {
        viewModel.progressState.observe(viewLifecycleOwner) { loading -> toggleProgress(loading) }
        viewModel.countries.observe(viewLifecycleOwner) { Log.d("country list", "loaded") }
        // An empty list hides the action button and count text. A non-empty list shows the button
        // again, because an earlier empty result may have hidden it.
        viewModel.passports.observe(viewLifecycleOwner) { passportResponse ->
            if (passportResponse.isEmpty()) {
                inflateNoRecordView()
                binding.actionButton.hide()
                binding.countText.hide()
                return@observe
            }
            binding.actionButton.show2()
            passportResponse.forEach {
                // Writes a display name into each response object in place, so the adapter and the
                // edit dialog both receive it.
                it.countryName = viewModel.getCountryNameByCode(it.code)
            }
            applyPassports(passportResponse)
        }
        // The fetch starts only after all three observers are attached.
        viewModel.fetchPassports()
    }

    private fun setAddButtonDescription() {
        binding.actionButton.contentDescription =
            ResourceUtils.accessor.getString3(R.string.add_passport_button_description)
    }

    private fun applyPassports(passports: List<PassportResponse>) {
        // A new adapter is built for every result. A tap opens the edit dialog with the tapped
        // item, its index and its country name.
        adapter = PassportAdapter(
            { passportsResponse, index ->
                PassportCardDialog.createWithArguments(passportsResponse, index, passportsResponse.countryName)
                    .show(childFragmentManager, "")
            },
            viewModel
        ).also { it.setItems(passports, checkActivityState()) }
        binding.itemList.adapter = adapter
        binding.itemList.setHasFixedSize(true)
    }

    private fun inflateNoRecordView() {
        // When canShowHintForPassports returns false, no empty-state view is bound.
        if (!viewModel.canShowHintForPassports()) return
        binding.itemList.bindNoRecordData(
            NoRecordData(
                message = "",
                buttonTitle = ResourceUtils.accessor.getString3(R.string.add_passport),
                title = ResourceUtils.accessor.getString3(R.string.no_saved_passports),
                detail = ResourceUtils.accessor.getString3(R.string.there_are_no_passports_saved),
                animationFile = R.raw.passport_list
            )
        ) {
            // The empty-state button opens the same new-passport dialog as the action button.
            PassportCardDialog.create().show(childFragmentManager, "")
        }
    }

    private fun reloadPassports() = viewModel.fetchPassports()

    override fun getToolbarTitle(): String = ResourceUtils.accessor.getString3(R.string.passports)

    /**
     * The position is not used; the full list is fetched again.
     */
    override fun onPassportUpdated(position: Int) = reloadPassports()

    override fun onPassportDeleted(position: Int) = reloadPassports()

    override fun onPassportAdded(position: Int) = reloadPassports()

    companion object {
        fun newInstance(): PassportListFragment = PassportListFragment().apply {
            arguments = Bundle()
        }
    }
}
