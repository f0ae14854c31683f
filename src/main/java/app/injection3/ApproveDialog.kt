/*
 * Bottom sheet that shows one fixed alert message and reports the user's choice through lambdas
 * passed at construction. onCreateView inflates the binding, hands this fragment to it and fills
 * the label; onViewCreated then attaches the click listeners, so the binding must already exist by
 * then. The button runs onApprove and then closes the sheet, while the icon only closes it.
 */
package app.injection3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SheetActionsBinding
import app.dialog.BaseSheetDialogFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class ApproveDialog(
    private val onApprove: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onCancel: () -> Unit
) : BaseSheetDialogFragment() {

    companion object Factory {
        fun create(
            onApprove: () -> Unit,
            onDismiss: () -> Unit,
            onCancel: () -> Unit
        ): ApproveDialog {
            return ApproveDialog(onApprove, onDismiss, onCancel)
        }
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetActionsBinding

    fun invokeDismissAction() {
        this.onDismiss.invoke()
        this.dismiss()
    }

    fun invokeApproveAction() {
        this.onApprove()
        this.dismiss()
    }

    private fun onApproveClick(view: View) {
        invokeApproveAction()
    }

    /**
     * Closes the sheet without running onApprove or onDismiss.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetActionsBinding.inflate(inflater, container, false)
        binding.setVariable(1, this)
        binding.setFlag(false)
        binding.firstLabel.text =
            ResourceUtils.accessor.getString(R.string.add_address_alert_message)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers receive the clicked view but ignore it.
        binding.firstButton.setOnClickListener { view ->  onApproveClick(view) }
        binding.firstIcon.setOnClickListener { view -> onCloseClick(view) }
    }
}
