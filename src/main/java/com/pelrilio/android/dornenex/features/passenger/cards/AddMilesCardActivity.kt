/*
 * Lets the user enter or edit a loyalty card and returns it to the caller. onCreate prefills the
 * view model from the card_info extra, then observes view-model LiveData. Airline loading drives
 * the progress indicator and preselects the card's airline, an airlines request opens a selection
 * dialog, and a finished card is sent back as the activity result. The dialog's pick comes back
 * through onItemSelected as a position in the loaded airline list.
 */
package com.pelrilio.android.dornenex.features.passenger.cards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import airlineselection.AirlinesSelectionDialog
import com.pelrilio.android.dornenex.R
import com.dornenex.model.entity.LoyaltyCard
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import databinding.AddMilesCardBinding
import resource.Resource
import resource.Status
import viewmodel.AddMilesCardViewModel

class AddMilesCardActivity : BaseActivity(), AirlinesSelectionDialog.OnItemSelectedListener {

    lateinit var viewModel: AddMilesCardViewModel
    lateinit var binding: AddMilesCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddMilesCardViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.add_miles_card)
        binding.handler = this

        supportActionBar?.t(true)

        // Without the card_info extra the view model keeps its own defaults; with it, a missing
        // index extra falls back to -1.
        if(intent.hasExtra("card_info")){
            val card: LoyaltyCard? = intent.getParcelableExtra<LoyaltyCard>("card_info")

            if( card != null ){
                viewModel.setCardId( card.id )
                viewModel.cardNumber.p( card.cardNumber )
                viewModel.setAirlineCode( card.airlineCode )
            }

            viewModel.setSelectedIndex( intent.getIntExtra("EXTRA_SELECTED_ITEM_INDEX", -1) )
        }

        binding.viewModel = viewModel

        viewModel.airlinesResource.observe(this) {
            onAirlinesLoaded(it)
        }

        viewModel.airlinesRequest.observe(this) { observeAirlines(it) }

        viewModel.cardResult.observe(this) {
            returnCardResult(it)
        }

        viewModel.errorMessage.observe(this) {
            showErrorMessage(it)
        }
    }

    /**
     * The emitted value is ignored, and the dialog is built from whatever airline list is
     * currently loaded.
     */
    private fun observeAirlines(value: Any?) {
        showAirlinesDialog( viewModel.airlinesResource.value )
    }

    private fun onAirlinesLoaded( resource: Resource<List<Airlines>>? ){

        // Only LOADING shows progress; any other status, or a null resource, dismisses it.
        if( resource?.status == Status.LOADING ) { showProgress() } else { postDismissProgress() }

        if( resource?.status == Status.SUCCESS ) {

            var selectedAirline: Airlines? = null

            // The first airline whose codeAlias equals the prefilled airlineCode is selected; with
            // no match the selection is left unchanged.
            for( item in resource.data ?: arrayListOf() ) {
                if( item.codeAlias == viewModel.airlineCode) {
                    selectedAirline = item
                    break
                }
            }

            if( selectedAirline != null ) {
               viewModel.selectedAirline.m(selectedAirline)
            }
        }
    }

    private fun showAirlinesDialog(resource: Resource<List<Airlines>>?) {

        // If the resource or its data is null, the elvis returns and no dialog is shown.
        val dialog = AirlinesSelectionDialog.newInstance(
            resource?.data ?: return,
            getString(R.string.issuing_airline)
        )
        dialog.show(this.supportFragmentManager, "")
    }

    override fun onItemSelected(item: Parcelable, position: Int, tag: String?) {
        selectAirline(position, viewModel.airlinesResource.value)
    }

    private fun returnCardResult(card: LoyaltyCard) {
        val intent = Intent()
        intent.putExtra("card_info", card)
        // The index goes back under the same extra key that onCreate reads.
        intent.putExtra("EXTRA_SELECTED_ITEM_INDEX", viewModel.selectedIndex)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun selectAirline(position: Int, resource: Resource<List<Airlines>>?) {
        // The position indexes the list the dialog was built from; a null list throws on !!, and
        // an out-of-range position throws.
        viewModel.selectedAirline.p(resource?.data?.get(position)!!)
    }

    companion object
}
