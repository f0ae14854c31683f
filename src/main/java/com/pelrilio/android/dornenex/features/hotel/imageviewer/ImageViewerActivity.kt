/*
 * Shows hotel images in a full-screen horizontal pager that snaps to one image per page and opens
 * at a chosen index. Items come from the launching intent, or from the hotel data store when the
 * intent has none. They are set on the injected view model before the layout is bound, and
 * setupRecyclerView hands that same list to the adapter. When scrolling settles, the view model
 * gets the current page index for its page label. The bottom button returns RESULT_OK to the
 * caller, while tapping the image finishes with no result set.
 */
package com.pelrilio.android.dornenex.features.hotel.imageviewer

import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.dialog.BaseActivity
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import app.databinding.ListPageBinding
import datastore.HotelDataStore
import app.imageviewer.ImageViewerPagerAdapter
import app.imageviewer.ImageViewerViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageViewerActivity : BaseActivity() {

    companion object ImageViewerLauncher {
        fun start(
            context: Activity,
            imageViewerItemViewModel: ArrayList<ImageViewerItemViewModel>,
            detailImageIndex: Int
        ) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra("detail_image_response", imageViewerItemViewModel)
            intent.putExtra("detail_image_index", detailImageIndex)
            // Request code 1001 comes back to the launching activity in onActivityResult, with
            // RESULT_OK when the return button was used.
            context.startActivityForResult(intent, 1001)
        }
    }

    private lateinit var hotelDetailImageAdapter: ImageViewerPagerAdapter

    @Inject
    lateinit var hotelDetailImageViewModel: ImageViewerViewModel

    @Inject
    lateinit var hotelDataStore : HotelDataStore

    lateinit var binding: ListPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productType = ServiceType.Hotel
        // The key must match the one written in start.
        val intentResponse =
            intent.getParcelableArrayListExtra<ImageViewerItemViewModel>("detail_image_response")
        if (intentResponse != null) {
            hotelDetailImageViewModel.items = intentResponse
        } else {
            // A null list from the data store becomes an empty list, so the pager shows no pages.
            val items = hotelDataStore.getDetailImages() ?: emptyList()
            hotelDetailImageViewModel.items = items
        }

        val window = window

        TravelUiUtils.helper.animateStatusBarColorLowest(window, this)
        TravelUiUtils.helper.setStatusBarStyle(window, true)

        // The items must already be on the view model here, since the binding and the adapter
        // built in setupRecyclerView both read them.
        binding = DataBindingUtil.setContentView(this, R.layout.list_page)
        binding.setLifecycleOwner(this)
        binding.setViewModel(hotelDetailImageViewModel)

        animateStatusBarColor(R.color.colorBlack20)
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.image.setOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            val intent = Intent()
            // The intent carries no extras, so only the result code matters to the caller.
            setResult(Activity.RESULT_OK, intent)
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_hotel_image_go_back_to_basket))
            finish()
        }
    }

    private fun setupRecyclerView() {
        val snapHelper = PagerSnapHelper()

        hotelDetailImageAdapter = ImageViewerPagerAdapter(hotelDetailImageViewModel.items, binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = hotelDetailImageAdapter

        // This defaults to 0 when the activity was opened without the extra.
        val index = intent.getIntExtra("detail_image_index", 0)

        // Scrolls again after a short delay so the position holds once the list is laid out
        lifecycleScope.launch {
            binding.recyclerView.scrollToPosition(index)
            delay(50)
            binding.recyclerView.scrollToPosition(index)
            hotelDetailImageViewModel.updatePageLabel(index)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is handled, so the label updates once per settled swipe, not
                // on every scroll frame. With the snap helper the settled page fills the view, so
                // after a swipe from position 2 the first visible position is 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos = layoutManager.findFirstVisibleItemPosition()
                    hotelDetailImageViewModel.updatePageLabel(pos)
                }
            }
        })
    }
}
