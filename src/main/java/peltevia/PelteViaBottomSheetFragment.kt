/*
 * Shows installment cards in a bottom sheet. newInstance stores the list in the arguments under
 * "initial_state". onCreateView reads it back, maps each model to card data and works out a flag
 * that is true only when every model has an installment with overdueChargesFree true. onStart then
 * turns off dragging.
 */
package peltevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.peltevia.PelteViaScreen
import app.peltevia.PelteViaViewState
import app.peltevia.toCardData
import app.databinding.ComposeHostBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.setAppContent as setDornenexContent // the theme-wrapping setContent stands in the tree as setAppContent
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.domain.model.InstallmentDataModel

class PelteViaBottomSheetFragment : BaseSheetDialogFragment() {

    private lateinit var binding: ComposeHostBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Getting arguments
        val args = arguments
        if (args != null) {
            // Retrieve the list of InstallmentDataModel from the Bundle
            val installmentDataList =
                args.getParcelableArrayList<InstallmentDataModel>("initial_state")
            if (installmentDataList != null) {
                binding = ComposeHostBinding.inflate(inflater, container, false)
                binding.composeView.setDornenexContent {
                    // Example: if one model has a free installment and another has none or null
                    // installments, the flag is false; an empty list gives true, because all is
                    // true on an empty list.
                    PelteViaScreen(
                        PelteViaViewState(installmentDataList.map { it.toCardData() }, installmentDataList.all { model ->
                            model.installments?.any { installment ->
                                installment.overdueChargesFree == true
                            } ?: false
                        }),
                        onDismiss = { dismiss() }
                    )
                }
                return binding.root
            }
        }
        // Reached when the arguments or the list are missing, so the fragment gets no view.
        return null
    }

    // Companion object to create a new instance of this fragment
    companion object {
        public fun newInstance(list: List<InstallmentDataModel>?): BaseSheetDialogFragment {
            val fragment = PelteViaBottomSheetFragment()
            val args = Bundle()
            // Copied into an ArrayList because putParcelableArrayList takes one. A null list is
            // stored as empty, so onCreateView still builds the view.
            args.putParcelableArrayList("initial_state", ArrayList(list.orEmpty()))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked before the cast, so other dialog types keep their default dragging.
        if (dialog is DorneNexBottomSheetDialog) {
            (dialog as DorneNexBottomSheetDialog).behavior.isDraggable =
                false // don't dismiss on swipe down
        }
    }
}
