/*
 * A bottom sheet where the user types a code: a text watcher regroups the input into
 * dash-separated blocks of four, and submitHesCode checks the value held in viewModel.hesCode and
 * the field's length before passing the value to the host activity's listener and closing.
 * viewModel must be assigned before onCreate, because onCreate writes the "arg_hes_code" argument
 * into it and onCreateView binds it to the layout. The listener is set in onAttach, and only when
 * the activity implements HesCodeListener. Without a listener, a valid submit only closes the
 * sheet.
 */
package app.passenger.details

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SearchInputBinding2
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.addInputFilter

class HesCodeDialog : BaseSheetDialogFragment() {

    companion object {}

    /**
     * Not assigned in this class, so it must be set before onCreate runs or the first access
     * throws.
     */
    lateinit var viewModel: HesCodeViewModel
    private var listener: HesCodeListener? = null
    lateinit var binding: SearchInputBinding2


    interface HesCodeListener {
        fun onHesCodeSubmitted(hesCode: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SearchInputBinding2.inflate(inflater, container, false)
        // Hands this fragment to the layout as its suggestion model, next to the view model.
        binding.setSuggestionModel(this)
        binding.setInputModel(viewModel)

        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.iconView.setOnClickListener {
            dismiss()
        }

        // Adds "-" to the accepted characters so the dashes the watcher re-appends pass the
        // filter.
        binding.inputField.addInputFilter(additionalAcceptedCharacters = "-")

        binding.inputField.addTextChangedListener(object : TextWatcher {
            // clear() and append() below fire this watcher again, and the flag turns those nested
            // calls into no-ops instead of endless recursion.
            private var isFormatting = false

            // Regroups the entered characters into dash-separated blocks of four
            override fun afterTextChanged(s: Editable) {
                if (!isFormatting) {
                    isFormatting = true
                    // Drops the existing separators so each pass regroups from raw characters,
                    // e.g. "1234-56789" becomes "123456789", then "1234-5678-9".
                    val pureText = s.toString().replace("-", "").replace(" ", "")
                    val hesCodeInput = binding.inputField
                    // Empty text chunks to an empty list and yields "", and a single chunk is used
                    // as is.
                    val formatted = pureText.chunked(4).let { chunks ->
                        if (chunks.size > 1) chunks.joinToString("-") else chunks.firstOrNull()
                            ?: ""
                    }
                    hesCodeInput.text.clear()
                    hesCodeInput.append(formatted)
                    // Replacing the whole text puts the caret at the end, even after a mid-text
                    // edit.
                    Selection.setSelection(hesCodeInput.text, hesCodeInput.text?.length ?: 0)
                    isFormatting = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.inputField.requestFocus()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The elvis covers a null stored under the key, which the default does not replace.
            viewModel.hesCode.value = it.getString("arg_hes_code", "") ?: ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is HesCodeListener) {
            listener = activity as PassengerDetailActivity
        }
    }


    fun submitHesCode() {
        // An empty value returns silently with no error shown.
        if (viewModel.hesCode.value.isNullOrEmpty()) return
        // The length check runs on the field text, dashes included, while the submitted string
        // comes from viewModel.hesCode.
        if (InputValidator.instance.hasMinimumLength(binding.inputField.text.toString())) {
            listener?.onHesCodeSubmitted(viewModel.hesCode.value.orEmpty())
            dismiss()
        } else {
            // On failure the sheet stays open and the error is shown on the field.
            binding.inputField.error = ResourceUtils.accessor.getString3(R.string.phone_number_validation_error)
        }
    }

}
