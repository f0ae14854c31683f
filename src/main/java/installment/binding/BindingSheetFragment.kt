/*
 * Shows a bottom sheet whose content is an inflated OptionRowBinding, held in a public lateinit
 * field.
 */
package installment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dialog.BaseSheetDialogFragment
import app.databinding.OptionRowBinding

class BindingSheetFragment : BaseSheetDialogFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OptionRowBinding

   override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionRowBinding.inflate(inflater,container,false)
         return binding.root
    }

}
