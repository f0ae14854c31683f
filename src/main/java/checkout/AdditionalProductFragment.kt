/*
 * Loads support content for a request id and content type in a bottom sheet list. onCreate reads
 * both values from the arguments and asks the view model to load. onCreateView observes the view
 * model's messages and progress state and caps the list height. Each messages emission goes
 * through showItems, which rebuilds the list and sets the title. The lateinit viewModel is used in
 * onCreate, so it must be assigned before onCreate runs.
 */
package checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListDetailBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.ScreenUtils
import com.pelrilio.android.dornenex.util.setHeightDp

class AdditionalProductFragment : BaseSheetDialogFragment(){

    lateinit var viewModel: FlightSupportContentViewModel
    lateinit var binding: ListDetailBinding
    lateinit var adapterContent :SupportContentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // Missing arguments fall back to empty strings, so the load still runs, with an empty id
        // or type.
        val requestId = arguments?.getString(ARG_REQUEST_ID) ?: ""
        val type = arguments?.getString(TYPE) ?: ""
        viewModel.loadSupportContent(requestId,type)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListDetailBinding.inflate(inflater, container, false)
        binding.setModel(this)
        binding.lifecycleOwner = this

        // The fragment itself is the lifecycle owner here, so the observers follow the fragment's
        // lifecycle and not the view's.
        viewModel.messages.observe(this) {
            showItems(it)
        }

        viewModel.progressState.observe(this) {
            updateProgress(it)
        }

        // The list takes at most 70% of the screen height
        binding.itemList.apply {
            // The value passed is 70% of the screen height, truncated. For example, a height of
            // 2000 gives 1400.
            setHeightDp((ScreenUtils.getScreenHeight()*0.7).toInt())
        }
        return binding.root
    }

    /**
     * A new layout manager and adapter are created on every call, which replaces the whole list.
     * With itemAnimator null, no change animations run. The title is taken from
     * viewModel.supportContent at the moment of the call.
     */
    fun showItems(items: List<SupportContentDisplay>) {
        binding.titleText.text=viewModel.supportContent
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapterContent = SupportContentAdapter()
            adapterContent.setMessages(items)
            adapter = adapterContent
        }
    }

    companion object {
        const val ARG_REQUEST_ID = "arg_request_id"
        const val TYPE = "type"

        /**
         * The type defaults to "additional_product" when callers pass only a request id.
         */
        fun newInstance(requestId: String, type:String="additional_product"): AdditionalProductFragment {
            val fragment = AdditionalProductFragment()
            val args = Bundle()
            args.putString(ARG_REQUEST_ID, requestId)
            args.putString(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
