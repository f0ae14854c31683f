/*
 * Shows a list of city guides from a view model, lets the user filter or reorder it through two
 * bottom-sheet pickers, and opens a tapped guide in a web view screen. onCreateView inflates the
 * collapsing-toolbar layout and binds the view model. onViewCreated then registers the observers,
 * starts the delayed notification prompt and attaches the click listeners, all of which need the
 * binding to exist. The pickers report back through onItemSelected, which tells them apart only by
 * the fragment-manager tag each was shown with.
 */
package com.pelrilio.android.dornenex.features.travelguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.CardItemBinding3 as ItemTravelGuideBinding
import app.databinding.CollapsingToolbarBinding6 as FragmentTravelGuideBinding
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.auth.ui.NotificationPermissionDialog
import preferences.EnUygunPreferences
import app.response.CityGuideResponse
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.dialog.DornenexPopupHelper
import app.dialog.ItemSelectionListener
import app.dialog.SelectionBottomSheet
import app.viewmodel.ItemListViewModel

class TravelGuideFragment : BaseFragment2(), ItemSelectionListener {

    companion object {

        /**
         * No arguments are passed; the Bundle is empty and nothing in this class reads it.
         */
        fun newInstance() = TravelGuideFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getToolbarTitle(): String {
        return ResourceUtils.accessor.getString(R.string.travel_guide)
    }

    /**
     * Assigned in onCreateView. Observers, listeners and the adapter swap all go through it, so
     * touching it before the view is created throws.
     */
    private lateinit var binding: FragmentTravelGuideBinding
    lateinit var viewModel: ItemListViewModel

    @Inject
    lateinit var dorneNexPreferences: EnUygunPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTravelGuideBinding.inflate(inflater, container, false)
        // The view model must exist before setViewModel so the layout's binding expressions have
        // something to read.
        viewModel = getViewModel(ItemListViewModel::class.java)
        binding.setViewModel(viewModel)

        (activity as? BaseActivity)?.transparentStatusBar = true

        binding.toolbar.title = getToolbarTitle()
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)

        setupCollapsingToolbar(binding.appBar, binding.toolbar, binding.collapsingToolbar, binding.coordinatorLayout)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        initNotificationDialog()
        setupClickListeners()
    }

    // Waits briefly, then shows the notification permission dialog if it is needed
    private fun initNotificationDialog() {

        // The coroutine is tied to the view's lifecycle, so leaving the screen during the
        // one-second wait cancels it and no dialog appears.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                delay(1000)
                // The fragment can detach while the coroutine waits, so the context is checked
                // again after the delay rather than before it.
                val c = context ?: return@launch
                val needShowPopup = DornenexPopupHelper.needShowNotificationPopup(
                    c,
                    dorneNexPreferences
                )
                if (needShowPopup) {
                    NotificationPermissionDialog(c).show()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally instead of being caught
                // by the general handler below and reported as a crash.
                throw e
            } catch (e: Exception) {
                // Any other failure while checking or showing the dialog is recorded and
                // swallowed, so the screen keeps running.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    // Bind data to UI components
    private fun observeViewModel() {
        viewModel.progressState.observe(viewLifecycleOwner) { isLoading ->
            toggleProgress(isLoading)
        }

        // Every emission builds a fresh adapter around that list, so a filter or sort result
        // appears by replacing the whole adapter rather than updating the old one.
        viewModel.getItemsState().observe(viewLifecycleOwner) { items ->
            binding.itemList.adapter = GuideAdapter(items)
        }

        // Trigger loading data
        viewModel.loadItems()
    }

    // Set click listeners for filter and order actions
    private fun setupClickListeners() {
        binding.headerLayout.setOnClickListener {
            onFilterClick(it)
        }
        binding.footerLayout.setOnClickListener {
            onOrderClick(it)
        }
    }

    // Handle filter click event
    private fun onFilterClick(view: View?) {
        showFilterDialog()
    }

    // Handle order click event
    private fun onOrderClick(view: View?) {
        showOrderDialog()
    }

    // Show the filter dialog
    private fun showFilterDialog() {
        // Define filter options
        val filterData = arrayListOf<Pair<String, Boolean>>()
        // Every option is paired with false, so the sheet opens with nothing marked as selected
        // and keeps no earlier choice.
        val list = resources.getStringArray(R.array.travel_guide_filer).toList()
        for (element in list) {
            filterData.add(Pair(element, false))
        }

        // This tag is the only link back to the handling code; it must stay identical to the
        // string compared in onItemSelected.
        SelectionBottomSheet.newInstance(filterData, "")
            .show(childFragmentManager, "travel_guide_fragment_filer")
    }


    // Show the order dialog
    private fun showOrderDialog() {
        // Define order options

        val orderData = arrayListOf<Pair<String, Boolean>>()
        val list = resources.getStringArray(R.array.travel_guide_order).toList()
        for (element in list) {
            orderData.add(Pair(element, false))
        }

        SelectionBottomSheet.newInstance(orderData, "")
            .show(childFragmentManager, "travel_guide_fragment_order")
    }


    /**
     * Positions follow the order of the entries in the matching string array. For example,
     * position 1 from the filter sheet calls filterUnavailable, while position 0 from the order
     * sheet calls showAll, the same call as filter position 2. Unknown tags or positions outside
     * 0–2 do nothing.
     */
    override fun onItemSelected(position: Int, tag: String?) {
        when {
            tag == "travel_guide_fragment_filer" -> {
                when (position) {
                    0 -> viewModel.filterAvailable()
                    1 -> viewModel.filterUnavailable()
                    2 -> viewModel.showAll()
                }
            }

            tag == "travel_guide_fragment_order" -> {
                when (position) {
                    0 -> viewModel.showAll()
                    1 -> viewModel.sortByName()
                    2 -> viewModel.sortByNameDescending()
                }
            }
        }
    }

    // Adapter for the RecyclerView
    inner class GuideAdapter(private val items: List<CityGuideResponse>) :
        RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
            // The row is inflated against the parent for layout params but not attached, because
            // RecyclerView attaches holders itself.
            return GuideViewHolder(ItemTravelGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        inner class GuideViewHolder(private val binding: ItemTravelGuideBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * The item may be null. The binding then receives null, and a tap on the card opens
             * nothing.
             */
            fun bind(item: CityGuideResponse?) {

                binding.setHandler(item)

                binding.cardView.setOnClickListener {
                    // The holder is passed so openWebPage can take the context from that row's own
                    // root view.
                    openWebPage(item, this@GuideViewHolder, it)
                }
            }

            private fun openWebPage(item: CityGuideResponse?, holder: GuideViewHolder, view: View) {
                // Open the web page URL
                item?.let {
                    val context = holder.binding.root.context
                    // The guide's name and url are handed to the web view screen, together with a
                    // fixed true flag.
                    WebViewActivity.start(context, it.name, it.url, true)
                }
            }
        }
    }
}
