/*
 * Shows one celebrity event in a bottom sheet that cannot be dragged: a title, an optional HTML
 * description, a horizontally paged image carousel and a vertical list of performances.
 * newInstance packs the event into the fragment arguments and onCreate reads it back. onCreateView
 * then inflates the layout and runs bindDetails, bindImages and bindPerformances in turn, and the
 * image and performance sections are hidden when they have nothing to show or when binding throws.
 * The currentPosition field is shared by the carousel's scroll listener, which sets it once a
 * swipe settles, and by the previous and next buttons, which step it and scroll to it.
 */
package app.celebrity

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.R
import app.databinding.FlightDetailItemBinding
import app.dialog.BaseSheetDialogFragment
import app.extensions.fromHtml2
import app.favorite.DorneNexBottomSheetDialog as AppBottomSheetDialog
import app.favorite.HeightProvider
import com.dornenex.model.entity.hotel.detail.CelebrityEvent
import com.dornenex.model.entity.hotel.detail.CelebrityPerformance

class CelebrityEventDialog : BaseSheetDialogFragment() {

    companion object Factory {
        /**
         * Stores the event under the same key that onCreate reads back; a dialog created without
         * this leaves the event null.
         */
        fun newInstance(celebrityEvent: CelebrityEvent): CelebrityEventDialog {
            val fragment = CelebrityEventDialog()
            val args = Bundle()
            args.putParcelable("celebrityEvent", celebrityEvent)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null unless the arguments carry the event; while it is null, bindDetails leaves both
     * texts as inflated and the other two sections are hidden.
     */
    private var celebrityEvent: CelebrityEvent? = null

    lateinit var binding: FlightDetailItemBinding

    private val imageAdapter = ImageAdapter()
    private val performanceAdapter = PerformanceAdapter()
    private val snapHelper = PagerSnapHelper()

    /**
     * Carousel index taken as the image on screen, kept between 0 and the URL count minus 1; both
     * the scroll listener and the arrow buttons change it.
     */
    private var currentPosition = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            celebrityEvent = it.getParcelable("celebrityEvent")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Uses the app's own bottom sheet type so that onStart can reach its sheetBehavior.
        val bottomSheetDialog =
            AppBottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialogTheme)
        bottomSheetDialog.heightProvider = DialogCallback(bottomSheetDialog)

        return bottomSheetDialog
    }

    /**
     * Height provider given to the sheet in onCreateDialog; getHeight always reports 0.
     */
    class DialogCallback(private val dialog: AppBottomSheetDialog) : HeightProvider {

        override fun getHeight(): Int {
            return 0;
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is inflated on each view creation, and the three bind calls below read it,
        // so they must run after this line.
        binding = FlightDetailItemBinding.inflate(inflater, container, false)

        //details
        bindDetails()

        //images
        bindImages()

        //performances
        bindPerformances()

        return (binding.root)
    }

    private fun bindImages() {
        try {


            // Null URLs are dropped here and the adapter drops empty ones, so this list is empty
            // when there is no event, no image list, or only null URLs.
            val imageUrlList = celebrityEvent?.images?.mapNotNull { it.imageUrl } ?: emptyList()
            if (imageUrlList.isNotEmpty()) {
                binding.layoutContainer.visibility = View.VISIBLE
                binding.recyclerFirst.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = imageAdapter
                }
                // The snap helper makes each swipe settle on one image, so the first visible
                // position after scrolling is the image being shown.
                snapHelper.attachToRecyclerView(binding.recyclerFirst)
                imageAdapter.updateImages(imageUrlList)

                // The arrow buttons and the position tracking exist only when there are two or
                // more URLs; a single image needs no paging.
                if (imageUrlList.size > 1) {
                    binding.imageSecond.visibility = View.VISIBLE
                    binding.imageThird.visibility = View.VISIBLE
                    binding.recyclerFirst.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val layoutManager =
                                    recyclerView.layoutManager as LinearLayoutManager
                                // This local name hides the field, so the assignment below
                                // qualifies the field explicitly; a NO_POSITION result keeps the
                                // last known index.
                                val currentPosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                if (currentPosition != RecyclerView.NO_POSITION) {
                                    this@CelebrityEventDialog.currentPosition = currentPosition
                                }
                            }
                        }
                    })

                    binding.imageSecond.setOnClickListener { onPrevClick(it) }
                    // The next button gets the URL list to find the upper bound; the previous
                    // button needs only the lower bound of 0.
                    binding.imageThird.setOnClickListener { onNextClick(imageUrlList, it) }
                } else {
                    binding.imageSecond.visibility = View.GONE
                    binding.imageThird.visibility = View.GONE
                }
            } else {
                binding.layoutContainer.visibility = View.GONE
                binding.imageSecond.visibility = View.GONE
                binding.imageThird.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure while binding hides the whole carousel and both buttons rather than
            // leaving a partly bound carousel.
            binding.layoutContainer.visibility = View.GONE
            binding.imageSecond.visibility = View.GONE
            binding.imageThird.visibility = View.GONE
        }
    }

    /**
     * Steps back by one image: at index 2 the index becomes 1 and the carousel scrolls there,
     * while at 0 nothing happens.
     */
    private fun onPrevClick(view: View) {
        if (currentPosition > 0) {
            currentPosition = (currentPosition - 1).coerceAtLeast(0)
            binding.recyclerFirst.smoothScrollToPosition(currentPosition)
        }
    }

    private fun onNextClick(imageUrlList: List<String>, view: View) {
        // With 3 URLs the last index is 2: from index 1 the index moves to 2 and the carousel
        // scrolls, while at 2 the check fails and nothing moves.
        if (currentPosition < imageUrlList.size - 1) {
            currentPosition = (currentPosition + 1).coerceAtMost(imageUrlList.size - 1)
            binding.recyclerFirst.smoothScrollToPosition(currentPosition)
        }
    }

    private fun bindPerformances() {
        try {


            // A missing event or a null celebrity list both become an empty list, which hides the
            // section.
            val performances: List<CelebrityPerformance> =
                celebrityEvent?.celebrities ?: emptyList()
            if (performances.isNotEmpty()) {
                binding.recyclerSecond.visibility = View.VISIBLE
                binding.recyclerSecond.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = performanceAdapter
                }
                // The adapter filters out performances without a celebrity name, so it may show
                // fewer rows than this list holds.
                performanceAdapter.updatePerformances(performances)
            } else {
                binding.recyclerSecond.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.recyclerSecond.visibility = View.GONE
        }
    }

    private fun bindDetails() {
        // The close button is wired even when the event is null, so the sheet can always be
        // dismissed.
        binding.imageFirst.setOnClickListener { onCloseClick(it) }

        celebrityEvent?.apply {
            // A null title shows as empty text instead of keeping the layout's default.
            binding.textSecond.text = title ?: ""
            val description = this.description?.takeIf { it.isNotEmpty() }
            if (!description.isNullOrEmpty()) {
                try {
                    // The HTML is rendered by fromHtml2 with newline trimming enabled; if that
                    // throws, the raw markup string is shown instead.
                    binding.textFirst.text = description.fromHtml2(trimNewLinesForApi24AndAbove = true)
                } catch (e: Exception) {
                    binding.textFirst.text = description
                }
                binding.textFirst.visibility = View.VISIBLE
            } else {
                binding.textFirst.visibility = View.GONE
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    override fun onStart() {
        super.onStart()
        // The sheet settings apply only when the dialog is the custom type that onCreateDialog
        // builds.
        if (dialog is AppBottomSheetDialog) {
            val dialog = dialog as AppBottomSheetDialog
            dialog.sheetBehavior.setDraggable(false)
            // The height cap is 90% of the full display height from system resources: a 2400 px
            // tall screen gives a sheet of at most 2160 px.
            dialog.sheetBehavior.setMaxHeight((Resources.getSystem().getDisplayMetrics().heightPixels * 0.9).toInt())
        }
    }

}
