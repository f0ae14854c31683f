/*
 * Provides a base bottom sheet dialog fragment for other dialogs to extend. It injects a ViewModel
 * factory on attach, builds a themed Material bottom sheet dialog, and opens it fully expanded on
 * start. It also logs create and resume events to Crashlytics. Helper methods show MaterialDialog
 * messages and pass progress requests to the host activity when that host is a BaseActivity. A
 * dismiss listener set from outside runs after the fragment's own dismiss handling.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.R
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.AndroidSupportInjection
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject

open class BaseSheetDialogFragment : BottomSheetDialogFragment() {

    private val className = javaClass.name
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var dismissListener: OnDismissListener? = null

    fun showMessageDialog(
        title: String,
        message: String,
        positiveText: String,
        onPositiveCallback: MaterialDialog.SingleButtonCallback,
        cancelable: Boolean = true
    ) {
        // An empty message shows nothing. There is no activity check here, unlike showMessage, so
        // the fragment must be attached or requireActivity throws.
        if (message.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .onPositive(onPositiveCallback)
                .cancelable(cancelable).show()
        }
    }

    fun setDismissListener(dismissListener: OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    protected fun expandSheet(bottomSheet: View) {
        // Reuses the view's existing layout params, which must already be set, and stretches the
        // sheet to the full parent height.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun showMessage(message: String) {
        if (activity != null && message.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .content(message)
                .positiveText(R.string.dialog_button_ok)
                .show()
        }
    }

    fun showTitledMessage(title: String, message: String) {
        if (activity != null && message.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .title(title)
                .content(message)
                .positiveText(R.string.dialog_button_ok)
                .show()
        }
    }

    fun showConfirmDialog(
        title: String,
        message: String,
        cancelTitle: String,
        positiveText: String,
        onPositiveCallback: MaterialDialog.SingleButtonCallback,
        onNegativeCallback: MaterialDialog.SingleButtonCallback,
        cancelable: Boolean
    ) {
        if (message.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .onPositive(onPositiveCallback)
                .onNegative(onNegativeCallback)
                .cancelable(cancelable)
                .negativeText(cancelTitle)
                .show()
        }
    }

    /**
     * Does nothing when the fragment is detached or the host activity is not a BaseActivity.
     */
    fun showProgress() {
        if (activity != null) {
            (activity as? BaseActivity)?.showDefaultProgress()
        }
    }

    fun updateProgress(show: Boolean) {
        if (show) showProgress() else hideProgress()
    }

    /**
     * Hides progress through the host's delayed dismissal, with the same checks as showProgress.
     */
    fun hideProgress() {
        if (activity != null) {
            (activity as? BaseActivity)?.dismissProgressDelayed()
        }
    }

    fun isProgressShowing(): Boolean {
        return (activity as? BaseActivity)?.hasConnection() ?: false
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory and any other injected fields; this must happen before any
        // ViewModel lookup.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Leaves a short class name as a breadcrumb in crash reports
        var className = javaClass.canonicalName ?: ""
        // The fixed package prefix is stripped so only the rest of the class name is logged,
        // followed by C for created; onResume does the same with R.
        if (className.startsWith("com.pelrilio.android.dornenex.")) {
            className = className.replace("com.pelrilio.android.dornenex.", "")
        }
        FirebaseCrashlytics.getInstance().log("$className C")
        // The breadcrumb is written before super.onCreate, so it is recorded even if the base
        // creation throws.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a Material bottom sheet dialog with the app's bottom sheet theme; onStart checks
        // for this type to reach its behavior.
        return DorneNexBottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the base dismiss handling, and only when one has been set.
        dismissListener?.onDismiss(dialog)
    }

    override fun onResume() {
        var className = javaClass.canonicalName ?: ""
        if (className.startsWith("com.pelrilio.android.dornenex.")) {
            className = className.replace("com.pelrilio.android.dornenex.", "")
        }
        FirebaseCrashlytics.getInstance().log("$className R")
        super.onResume()
    }

    fun <T : ViewModel> getViewModel(c: Class<T>): T {
        // The provider is scoped to this fragment, so asking for the same class returns the same
        // ViewModel instance while the fragment lives.
        return ViewModelProvider(this, viewModelFactory)[c]
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart. Skipping the collapsed state makes a downward drag hide
        // the sheet instead of stopping at its peek height, and setting the state to expanded
        // opens it at full size.
        if (dialog is DorneNexBottomSheetDialog) {
            val dialog = dialog as DorneNexBottomSheetDialog
            dialog.behavior.setSkipCollapsed(true)
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }
}
