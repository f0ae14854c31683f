/*
 * Shows a hotel's images as a vertical gallery plus a horizontal strip of category names, keeping
 * the two in sync both ways. In onCreate the viewer items from hotelDataStore are grouped by
 * imageUrl; the group keys become the strip entries, and the lazily built galleryItems become the
 * gallery rows. Tapping a strip entry scrolls the gallery to that entry's first row, and when a
 * gallery scroll goes idle the strip selection follows the row at the top. Tapping an image puts a
 * flat list back into hotelDataStore and opens ImageViewerActivity; the choose-room button and an
 * OK result from the viewer both post the "choose_room" fragment result and pop the back stack.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.dialog.BaseFragment2
import com.dornenex.common.util.StatusBarHelper
import com.dornenex.model.entity.ImageViewerCategoryItem
import com.dornenex.model.entity.ImageViewerItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerActivity
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ButtonListBinding
import datastore.HotelDataStore
import app.imageviewer.ImageViewerCategoryAdapter
import app.hotel.gallery.HotelGalleryAdapter
import app.hotel.gallery.HotelGalleryDoubleItem
import app.hotel.gallery.HotelGalleryItem
import app.hotel.gallery.HotelGallerySingleItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotelGalleryFragment : BaseFragment2() {

    private var _binding: ButtonListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var hotelDataStore: HotelDataStore

    /**
     * Assigned in onCreate and keyed by imageUrl in the order each key first appears, so
     * galleryItems and imageNames must not be read before onCreate.
     */
    private lateinit var itemMap: Map<String, List<ImageViewerItemViewModel>>

    /**
     * Holds the one pending programmatic gallery scroll; each new scroll cancels the previous one,
     * so two delayed scrolls never compete.
     */
    private var scrollJob: Job? = null

    private val imageNameAdapter by lazy {
        ImageViewerCategoryAdapter(
            showActions = checkActivityState(),
            onItemClicked = ::onImageNameSelected
        )
    }

    /**
     * Strip entries; replaced with a new list on every selection change rather than mutated, then
     * resubmitted to imageNameAdapter.
     */
    private lateinit var imageNames: List<ImageViewerCategoryItem>

    // Images are laid out in groups of three: one single row followed by one double row.
    private val galleryItems by lazy {
        val items = mutableListOf<HotelGalleryItem>()
        // The indexes used below are positions in this filtered list, not in the store's list,
        // because images without a large URL are dropped first.
        val list = itemMap.values.flatten().filter { !it.largeImageUrl.isNullOrBlank() }
        list.forEachIndexed { index, imageViewerItemViewModel ->
            when (index % 3) {
                0 -> {
                    items.add(
                        HotelGallerySingleItem(
                            thumbnailUrl = imageViewerItemViewModel.thumbnailUrl,
                            url = imageViewerItemViewModel.largeImageUrl!!,
                            name = imageViewerItemViewModel.imageUrl,
                            index = index
                        )
                    )
                }
                1 -> {
                    // An image at 1 mod 3 is normally emitted by the next iteration, paired with
                    // the following image; it is added alone only when it is the final image.
                    // Example with five images: the rows are single(0), double(1,2), single(3),
                    // double(4,null).
                    if (list.size - 1 == index) {
                        items.add(
                            HotelGalleryDoubleItem(
                                image1 = HotelGallerySingleItem(
                                    thumbnailUrl = imageViewerItemViewModel.thumbnailUrl,
                                    url = imageViewerItemViewModel.largeImageUrl!!,
                                    name = imageViewerItemViewModel.imageUrl,
                                    index = index
                                ),
                                image2 = null
                            )
                        )
                    }
                }
                2 -> {
                    // index - 1 is always the 1 mod 3 image that the previous iteration skipped.
                    val prevItem = list[index - 1]
                    items.add(
                        HotelGalleryDoubleItem(
                            image1 = HotelGallerySingleItem(
                                thumbnailUrl = prevItem.thumbnailUrl,
                                url = prevItem.largeImageUrl!!,
                                name = prevItem.imageUrl,
                                index = index - 1
                            ),
                            image2 = HotelGallerySingleItem(
                                thumbnailUrl = imageViewerItemViewModel.thumbnailUrl,
                                url = imageViewerItemViewModel.largeImageUrl!!,
                                name = imageViewerItemViewModel.imageUrl,
                                index = index
                            )
                        )
                    )
                }
            }
        }
        items
    }

    /**
     * Only an OK result acts; any other result leaves the gallery open.
     */
    private val imageViewerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            setFragmentResult(
                "choose_room",
                bundleOf("choose_room_click" to true)
            )

            getNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null list from the store gives an empty map, so the gallery and the strip both start
        // empty.
        itemMap = hotelDataStore.getViewerItems()?.groupBy { it.imageUrl } ?: emptyMap()

        // The first key starts selected, which matches the gallery opening at its top row.
        imageNames = itemMap.keys.mapIndexed { index, title ->
            ImageViewerCategoryItem(
                isSelected = index == 0,
                title = title
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ButtonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared list in the store when the fragment is destroyed, including the list
        // that onImageSelected stored for the viewer.
        hotelDataStore.setViewerItems(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animateStatusBarColor(R.color.black)

        binding.listFirst.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Syncing only when the scroll goes idle avoids resubmitting the strip on every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val firstVisibleItem = galleryItems[firstVisiblePosition]

                    val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val lastVisibleItem = galleryItems[lastVisiblePosition]

                    // isLastItem lets the final category be highlighted even when its rows are too
                    // short to reach the top of the list.
                    val isLastItem = lastVisibleItem == galleryItems.lastOrNull()
                    syncImageNameSelection(firstVisibleItem, isLastItem)
                }
            }
        })

        with(binding.listFirst) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = HotelGalleryAdapter(
                items = galleryItems,
                onItemClicked = ::onImageSelected
            )
        }

        with(binding.listSecond) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = imageNameAdapter
        }

        setupListeners()

        imageNameAdapter.submitList(imageNames)

        val statusBarHeight = StatusBarHelper.getStatusBarHeight(requireContext())

        val layoutParams = binding.image.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the close image down by the status bar height so it sits below the status bar.
        layoutParams.topMargin += statusBarHeight
        binding.image.layoutParams = layoutParams

        val initialIndex = hotelDataStore.getSelectedImageIndex()
        // Index 0 is already at the top, so no scroll is started for it.
        if (initialIndex > 0) {
            scrollToInitialPosition(initialIndex)
        }
    }

    override fun getToolbarTitle(): String = ""


    private fun setupListeners() {
        binding.image.setOnClickListener { getNavController().popBackStack() }
        binding.button.setOnClickListener {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.itemhotelgallery_choose_room_click))
            setFragmentResult("choose_room", bundleOf("choose_room_click" to true))
            getNavController().popBackStack()
        }
    }

    private fun onImageNameSelected(imageName: ImageViewerCategoryItem) {
        imageNames = imageNames.map { item ->
            if (imageName.id == item.id || item.isSelected) {
                item.copy(isSelected = imageName.id == item.id)
            } else {
                item
            }
        }

        imageNameAdapter.submitList(imageNames)

        // Matches on name, which holds the imageUrl group key, so this finds the first row of the
        // tapped category.
        val itemIndex = galleryItems.indexOfFirst { item ->
            when (item) {
                is HotelGallerySingleItem -> item.name == imageName.title
                is HotelGalleryDoubleItem ->
                    item.image1.name == imageName.title ||
                            item.image2?.name == imageName.title
                else -> false
            }
        }

        if (itemIndex != -1) {
            scrollJob?.cancel()
            // Launched in the view's lifecycle scope, so the job is cancelled with the view and
            // binding is not touched afterwards.
            scrollJob = viewLifecycleOwner.lifecycleScope.launch {
                // The jump lays out the target row first. After 100 ms its view holder can be
                // found, and smoothScrollBy moves the row by its top offset so it lines up with
                // the list's top edge. If the holder is still missing, the offset falls back to 0
                // and no extra scroll happens.
                binding.listFirst.scrollToPosition(itemIndex)

                delay(100)

                val viewHolder = binding.listFirst.findViewHolderForAdapterPosition(itemIndex)
                val scrollPosition = viewHolder?.itemView?.top ?: 0

                binding.listFirst.smoothScrollBy(0, scrollPosition)
            }
        }
    }

    private fun onImageSelected(item: HotelGallerySingleItem) {

        // Flattening the rows restores the filtered list's order: single(0), then 1 and 2 from the
        // double row, and so on. Each image's position here therefore equals its index field, so
        // item.index points at the tapped image.
        val images = arrayListOf<ImageViewerItemViewModel>()
        galleryItems.forEach { galleryItem ->
            when (galleryItem) {
                is HotelGallerySingleItem -> {
                    // The thumbnail URL is carried in the description field of each viewer item.
                    images.add(
                        ImageViewerItemViewModel(
                            ImageViewerItem(
                                imageUrl = galleryItem.url,
                                title = galleryItem.name,
                                description = galleryItem.thumbnailUrl
                            )
                        )
                    )
                }
                is HotelGalleryDoubleItem -> {
                    images.add(
                        ImageViewerItemViewModel(
                            ImageViewerItem(
                                imageUrl = galleryItem.image1.url,
                                title = galleryItem.image1.name,
                                description = galleryItem.image1.thumbnailUrl
                            )
                        )
                    )
                    galleryItem.image2?.let { image2 ->
                        images.add(
                            ImageViewerItemViewModel(
                                ImageViewerItem(
                                    imageUrl = image2.url,
                                    title = image2.name,
                                    description = image2.thumbnailUrl
                                )
                            )
                        )
                    }
                }
            }
        }

        val intent = Intent(requireContext(), ImageViewerActivity::class.java).apply {
            putExtra("detail_image_index", item.index)
        }

        // The list travels through hotelDataStore, while the intent carries only the index of the
        // tapped image.
        hotelDataStore.setViewerItems(images)
        imageViewerLauncher.launch(intent)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.itemimageviewer_image_viewer_open))
    }

    private fun scrollToInitialPosition(initialIndex: Int) {
        // Finds the row holding the image whose filtered-list index equals initialIndex.
        val targetPosition = galleryItems.indexOfFirst { item ->
            when (item) {
                is HotelGallerySingleItem -> item.index == initialIndex
                is HotelGalleryDoubleItem -> item.image1.index == initialIndex || item.image2?.index == initialIndex
                else -> false
            }
        }

        if (targetPosition != -1) {
            scrollJob?.cancel()
            scrollJob = viewLifecycleOwner.lifecycleScope.launch {
                // The 200 ms wait gives the list time to lay out before the jump, and the 300 ms
                // wait lets the jump settle before the strip is synced. isLastVisible is false
                // here, so the strip follows the row's first image.
                delay(200)

                binding.listFirst.scrollToPosition(targetPosition)

                delay(300)
                val visibleItem = galleryItems[targetPosition]
                syncImageNameSelection(visibleItem, isLastVisible = false)
            }
        }
    }
    private fun syncImageNameSelection(item: HotelGalleryItem, isLastVisible: Boolean) {
        // Holds the currently selected strip item, or null if none is selected.
        val selectedIndex = imageNames.find { it.isSelected }

        val newSelectedTitle = when {
            isLastVisible -> imageNames.lastOrNull()?.title
            item is HotelGallerySingleItem -> item.name
            // A double row takes the name of its first image; for example, double(4,5) selects
            // image 4's category.
            item is HotelGalleryDoubleItem -> item.image1.name
            else -> null
        }

        // Returns early when nothing would change, so repeated idle events neither resubmit the
        // list nor scroll the strip.
        if (newSelectedTitle == null || selectedIndex?.title == newSelectedTitle) return

        imageNames = imageNames.map { item ->
            if (item.isSelected || item.title == newSelectedTitle) {
                item.copy(isSelected = item.title == newSelectedTitle)
            } else {
                item
            }
        }

        imageNameAdapter.submitList(imageNames)

        val newSelectedIndex = imageNames.indexOfFirst { it.isSelected }

        if (newSelectedIndex != -1) {
            // Brings the newly selected entry into view in the horizontal strip.
            binding.listSecond.smoothScrollToPosition(newSelectedIndex)
        }
    }

    companion object
}
