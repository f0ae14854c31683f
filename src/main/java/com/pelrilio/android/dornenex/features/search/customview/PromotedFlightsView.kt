/*
 * A ConstraintLayout shows a horizontal row of promoted-flight tabs above a horizontal list
 * holding the selected tab's flights, with an image or colour background taken from that tab.
 * setData stores the tab models and sets visibility. Once the tab adapter has applied the list, it
 * restores the selection and fills the flights and background. Tab clicks go through selectTabAt,
 * which moves selectedIndex, refreshes both lists and the background, and sends analytics. The
 * first user scroll after each flights update plays the tab's Lottie asset, at most once per tab
 * key. The analytics and click callbacks read promotedFlights and selectedIndex, so both must be
 * set before those callbacks run.
 */
package com.pelrilio.android.dornenex.features.search.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.analytics.EventTracker
import app.databinding.SearchResultsBinding4
import app.flight.featured.FlightAdapter
import flights.FlightItemMargins
import app.flight.featured.PromotedFlightUiModel
import app.home.model.PromotedTabItemUiModel
import tabs.TabAdapter
import com.bumptech.glide.Glide

class PromotedFlightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SearchResultsBinding4
        .inflate(LayoutInflater.from(context), this, true)

    // Keys of the tabs whose animation has already been played
    private val shownTypes       = mutableSetOf<String>()
    /**
     * Index into promotedFlights of the selected tab. It is kept across setData calls and falls
     * back to 0 when the new list is too short.
     */
    private var selectedIndex    = 0
    private var promotedFlights: List<PromotedTabItemUiModel> = emptyList()
    /**
     * Cleared by updateFlights and set by the first scroll that moves, so each flights update can
     * trigger trackCurrentImpression at most once.
     */
    private var userScrolled     = false

    /**
     * The selection callback sends analytics for the tab at selectedIndex first, then passes the
     * flight to the listener if one is set.
     */
    private val flightAdapter = FlightAdapter(
        context        = context,
        widthFraction  = 0.7f,
        margins        = FlightItemMargins(
            0,
            0,
            resources.getDimensionPixelSize(
                R.dimen.search_results_row_distance
            ),
            0
        ),
        onFlightSelected = { flight ->
            trackFlightSelected()
            onFlightClick?.invoke(flight)
        }
    )

    /**
     * A tab click also hides any Lottie animation currently on screen.
     */
    private val tabAdapter = TabAdapter(context) { index ->
        selectTabAt(index)
        binding.animationView.hide()
    }

    private var onFlightClick: ((PromotedFlightUiModel) -> Unit)? = null
    private var onSeeAllClick: (() -> Unit)? = null
    init {
        initialize()
    }

    /**
     * Returns null for an empty list or an out-of-range index, otherwise the selected tab's
     * metadata type.
     */
    fun getSelectedType(): Int? {
        if (promotedFlights.isEmpty()) return null
        return promotedFlights.getOrNull(selectedIndex)?.metaData?.type
    }

    fun setData(promotedFlights: List<PromotedTabItemUiModel>) {
        this.promotedFlights = promotedFlights
        if (promotedFlights.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }

        // The commit callback reads the field rather than the parameter, so it always works on the
        // latest stored list. Example: selectedIndex 3 with a new list of size 2 selects index 0.
        // Unlike selectTabAt, this path sends no tab-selected event.
        tabAdapter.submitList(this.promotedFlights) {
            if (this.promotedFlights.isNotEmpty()) {
                val index = if (selectedIndex < this.promotedFlights.size) {
                    selectedIndex
                } else {
                    0
                }
                selectedIndex = index
                tabAdapter.setSelectedIndex(index)
                updateFlights(this.promotedFlights[index])
                updateBackground(this.promotedFlights[index])
            }
        }
    }

    fun setOnFlightClickListener(listener: (PromotedFlightUiModel) -> Unit) {
        onFlightClick = listener
    }

    fun setOnSeeAllClickListener(listener: () -> Unit) {
        onSeeAllClick = listener
    }

    private fun initialize() {
        setupTabList()
        setupFlightList()
        binding.subtitleText.setOnClickListener { onSeeAllClicked(it) }
        // Both background views start hidden until a tab's background is applied.
        hideMediaViews()
    }

    private fun setupTabList() {
        binding.resultsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter       = tabAdapter
            setHasFixedSize(true)
            itemAnimator  = null
        }
    }

    private fun setupFlightList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter       = flightAdapter
            setHasFixedSize(false)
            itemAnimator  = null
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Only a callback with real movement counts, and only once until updateFlights
                // clears the flag again.
                if (!userScrolled && (dx != 0 || dy != 0)) {
                    userScrolled = true
                    trackCurrentImpression()
                }
            }
        })
    }

    private fun updateBackground(item: PromotedTabItemUiModel) {
        val metaData = item.metaData
        // The type is lower-cased before matching, so "Image" or "COLOR" also match. A null or
        // unknown type hides both media views.
        when (metaData.backgroundType?.lowercase()) {
            "image" -> {
                binding.containerLayout.hide()
                binding.imageView.show()
                // A null background, a load failure reported through the listener, or an exception
                // while starting the request all hide both views. The transparent error drawable
                // keeps a stale image from showing.
                metaData.background?.let { bg ->
                    try {
                        Glide.with(binding.imageView)
                            .load(bg)
                            .addListener(createImageListener(onFailed = { hideMediaViews() }))
                            .error(android.R.color.transparent)
                            .into(binding.imageView)
                    } catch (e: Exception) { hideMediaViews() }
                } ?: hideMediaViews()
            }
            "color" -> {
                binding.imageView.hide()
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // which hides both views. With a null background, only the image view is changed
                // here.
                try {
                    metaData.background?.let {
                        val color = Color.parseColor(it)
                        binding.containerLayout.show()
                        binding.containerLayout.setBackgroundColor(color)
                    }
                } catch (e: IllegalArgumentException) { hideMediaViews() }
            }
            else -> hideMediaViews()
        }
    }

    private fun updateFlights(item: PromotedTabItemUiModel) {
        flightAdapter.submitList(item.flights)
        // Cleared so the first user scroll through the new flights counts as an impression.
        userScrolled = false
        // The scroll to the start is posted so it runs after the current message, leaving the new
        // list a chance to be applied first.
        binding.recyclerView.post {
            scrollFlightsToStart()
        }
    }

    private fun scrollFlightsToStart() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun onSeeAllClicked(view: View) {
        binding.animationView.hide()
        onSeeAllClick?.invoke()
    }

    private fun selectTabAt(index: Int) {
        // Out-of-range indexes and taps on the already selected tab are ignored, which avoids
        // duplicate events and reloads.
        if (index >= promotedFlights.size || index == selectedIndex) return
        selectedIndex = index
        tabAdapter.setSelectedIndex(index)
        // Runs after selectedIndex is updated, so the event carries the new tab's title.
        trackTabSelected()
        updateFlights(promotedFlights[index])
        updateBackground(promotedFlights[index])
        binding.resultsList.post { smoothScrollToTab(index) }
    }

    private fun smoothScrollToTab(index: Int) {
        binding.resultsList.smoothScrollToPosition(index)
    }

    // Plays the selected tab's animation once per tab key
    private fun trackCurrentImpression() {
        try {
            // The key is added to shownTypes only after a non-blank Lottie name starts loading. A
            // tab without an animation is therefore checked again on later impressions, and tabs
            // sharing a key play only once between them.
            val item = promotedFlights.getOrNull(selectedIndex) ?: return
            val type = item.key
            if (!shownTypes.contains(type)) {
                val lottie = item.metaData.lottie
                if (lottie != null && !lottie.isBlank()) {
                    showPromotedFlight(lottie)
                    shownTypes.add(type)
                }
            }
        } catch (e: Exception) {
            // Ignore exceptions in trackCurrentImpression
        }
    }
    /**
     * Indexes promotedFlights directly, so it relies on selectedIndex being in range, as
     * selectTabAt checks.
     */
    private fun trackTabSelected() {
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.event_name_promoted_flight_selected),
            hashMapOf("name" to promotedFlights[selectedIndex].metaData.title)
        )
    }

    /**
     * Also indexes directly by selectedIndex; it is reached only from a flight item, so a tab list
     * is present.
     */
    private fun trackFlightSelected() {
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.event_name_promoted_flight_detail_show),
            hashMapOf("name" to promotedFlights[selectedIndex].metaData.title)
        )
    }

    private fun showPromotedFlight(fileName: String) {
        binding.animationView.cancelAnimation()
        // Appending the current time gives each request its own composition cache key, so the
        // asset is loaded again on every call.
        val animationId = "${fileName}_${System.currentTimeMillis()}"
        LottieCompositionFactory.fromAsset(context, fileName, animationId)
            .addListener(::onLottieLoaded)
            .addFailureListener(::onLottieError)
    }

    private fun onLottieLoaded(composition: LottieComposition) {
        binding.animationView.apply {
            visibility = View.VISIBLE
            bringToFront()
            setComposition(composition)
            // When the animation reaches its final frame, the view is hidden 100 ms later.
            addAnimatorUpdateListener { anim ->
                if (anim.animatedFraction == 1f) {
                    postDelayed({ hideLottie(this@apply) }, 100)
                }
            }
            playAnimation()
        }
    }

    private fun hideLottie(view: LottieAnimationView) {
        view.visibility = View.GONE
    }

    /**
     * The key stays in shownTypes even when loading fails, because it was added as soon as loading
     * started.
     */
    private fun onLottieError(throwable: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(throwable)
        binding.animationView.visibility = View.GONE
    }

    /**
     * Wraps two callbacks as a Glide RequestListener. Returning false in both methods lets Glide
     * go on to set the drawable, or the error drawable, on the target itself.
     */
    class ImageLoadListener(
        private val onFailed: () -> Unit,
        private val onReady: () -> Unit
    ) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            onReady()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onFailed()
            return false
        }
    }

    private fun createImageListener(onFailed: () -> Unit, onReady: () -> Unit = {}) =
        ImageLoadListener(onFailed = onFailed, onReady = onReady)

    /**
     * Hides both background views, the colour container and the image.
     */
    private fun hideMediaViews() {
        binding.containerLayout.visibility = View.GONE
        binding.imageView.visibility = View.GONE
    }
}
