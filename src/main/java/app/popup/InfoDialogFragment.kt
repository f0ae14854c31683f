/*
 * Bottom-sheet dialog that renders an HTML string in a WebView and dismisses itself through its
 * InfoDialogListener close, with the fragment itself set as the binding's view model.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WebViewBinding10
import app.dialog.BaseSheetDialogFragment

class InfoDialogFragment : BaseSheetDialogFragment(), InfoDialogListener {

    companion object {
        operator fun invoke(info: String): InfoDialogFragment {
            val dialog = InfoDialogFragment()
            val bundle = Bundle()
            bundle.putString("info", info)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var info: String? = null

    override fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or an "info" key, info stays null and the WebView is left empty.
        arguments?.let {
            info = it.getString("info")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = WebViewBinding10.inflate(inflater)

        binding.setViewModel(this)

        info?.let {
            // A null base URL with MIME type text/html and utf-8 encoding loads the string as
            // inline markup.
            binding.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }

        return binding.root
    }
}
