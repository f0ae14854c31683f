/*
 * Shows a row of reservation-history cards as a side panel that rests almost entirely off the
 * right edge, with only a narrow "ear" left visible. Opening moves the panel out of this view into
 * the activity's content root, fades in a full-screen scrim and slides the panel to translation
 * zero. Closing slides it back and returns it here. Taps and drags reach the code from three
 * places: the adapter's ear callback, the scrim's touch override and a RecyclerView item-touch
 * listener. All three work on the same panel translation and compare it with maxTranslation using
 * a 0.6 ratio to choose between show() and hide().
 */
package com.pelrilio.android.dornenex.ui.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.booking.ReservationHistoryItem
import com.dornenex.common.util.AdjustLinkBuilder
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlin.math.abs

/**
 * Builds nothing until the first setHistories call, and resolves its host container only once it
 * is attached to a window.
 */
class FlightEarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Adapter callbacks send ear taps and drags, close, detail and dismiss actions into the panel
     * state machine below.
     */
    private val adapter = HistoryAdapter(
        onEarClick = { toggle() },
        onEarTouch = { event -> handlePanelTouch(event) },
        onClose = { hide() },
        onDetails = { item ->
            val link = ResourceUtils.getStringWithArg(R.string.my_trips_urle, item.airlinesLabel) +
                    "\n\n" + AdjustLinkBuilder.withAdjustLink(item.destination)
            BrowserActivity.start(
                context,
                "",
                item.destination,
                addShareContent = link,
                shareLogKey = "ft_my_trip_share_clicked"
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.my_trips_urle_tapped))
            hide(false)
        },
        onDismissed = {
            if (isPanelClosed()) {
                hide()
            } else {
                // Otherwise the process-wide session flag is set and the whole view is removed
                // from layout with GONE.
                setSessionActive(true)
                visibility = GONE
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.my_trips_urle_allowed))
            }
        }
    )

    /**
     * Width of the ear left on screen when the panel is slid away; at density 2 this is 68px.
     */
    private val handleVisiblePx by lazy { dpToPx(34f) }

    /**
     * Edge inset passed to the toggleable decoration; dpToPx(12f) at density 2 gives 24px.
     */
    private val openEdgePx by lazy { dpToPx(12f).toInt() }

    /**
     * Decided in show(): true when the adapter has more than one item, which makes the detached
     * panel match the host's width.
     */
    private var wideMode = true
    private var initialized = false
    /**
     * Start point and starting translation of a swipe seen by the RecyclerView item-touch
     * listener.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchStartTranslation = 0f
    private var swiping = false
    /**
     * Start point for the ear and scrim handlers; those handlers share this state and the dragging
     * flag.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTranslation = 0f
    private var dragging = false
    private var items: List<ReservationHistoryItem> = emptyList()
    private var containerWidth = 0
    private var panelWidth = 0
    /**
     * Translation of the fully slid-away panel. It is panelWidth minus the ear while the panel
     * lives here, and containerWidth minus the ear while it lives in host.
     */
    private var maxTranslation = 0f
    private var scrim: View? = null
    /**
     * The activity's content root, set by attachScrim; it is null when the context is not an
     * Activity.
     */
    private var host: ViewGroup? = null
    private var panel: FrameLayout? = null
    private var list: RecyclerView? = null
    private var decoration: SpacingItemDecoration? = null
    private var layoutManager: ToggleScrollLayoutManager? = null
    /**
     * Keeps detachScrim from posting more than one removal at a time.
     */
    private var pendingDetach = false

    init {
        isClickable = false
        isFocusable = false
    }

    private fun dpToPx(value: Float): Float {
        return value * resources.displayMetrics.density
    }

    /**
     * Puts the panel back into this view, slid away. It returns early if the panel is already
     * here, so repeated calls are harmless.
     */
    private fun movePanelIntoView() {
        val content = panel ?: return
        if (content.parent == this) {
            return
        }
        // Scrolling is stopped before the panel is reparented.
        list?.stopScroll()
        (content.parent as? ViewGroup)?.removeView(content)
        val lp = LayoutParams(panelWidth, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.END
        // For example, with panelWidth 600 and a 68px ear the panel sits at translation 532,
        // leaving 68px showing.
        maxTranslation = (panelWidth - handleVisiblePx).coerceAtLeast(0f)
        content.translationX = maxTranslation
        addView(content, lp)
    }

    /**
     * Moves the panel into host so it can draw above sibling views and the scrim, keeping its
     * current translation.
     */
    private fun movePanelIntoParent() {
        val root = host ?: return
        val content = panel ?: return
        if (content.parent == root) {
            return
        }
        list?.stopScroll()
        val localLoc = IntArray(2)
        val parentLoc = IntArray(2)
        getLocationOnScreen(localLoc)
        root.getLocationOnScreen(parentLoc)
        // The top margin is this view's screen Y minus the root's, so the panel stays at the same
        // height after reparenting; it is clamped to zero so it never goes above the root.
        val top = (localLoc[1] - parentLoc[1]).coerceAtLeast(0)
        (content.parent as? ViewGroup)?.removeView(content)
        val width = if (wideMode) LayoutParams.MATCH_PARENT else panelWidth
        val lp = LayoutParams(width, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.END
        lp.topMargin = top
        root.addView(content, lp)
        // Once in host the slide range covers the container's width: with containerWidth 1080 and
        // a 68px ear it is 1012.
        maxTranslation = (containerWidth - handleVisiblePx).coerceAtLeast(0f)
        content.bringToFront()
    }

    private fun buildViews() {
        // Full-screen dimming overlay. Touches inside the panel's screen rectangle return false so
        // they are not consumed by the scrim, and every other touch goes to handleHandleTouch.
        scrim = object : View(context) {
            private val loc = IntArray(2)
            override fun onTouchEvent(event: MotionEvent): Boolean {
                val container = panel ?: return super.onTouchEvent(event)
                container.getLocationOnScreen(loc)
                val left = loc[0].toFloat()
                val top = loc[1].toFloat()
                val right = left + container.width
                val bottom = top + container.height
                val x = event.rawX
                val y = event.rawY
                val insidePanel = x >= left && x <= right && y >= top && y <= bottom
                if (insidePanel) {
                    return false
                }
                return handleHandleTouch(event)
            }
        }.also {
            it.setBackgroundColor(Color.parseColor("#8C000000"))
            it.alpha = 0f
            it.visibility = GONE
            it.isClickable = false
        }

        // The panel starts as a full-width child of this view; updatePanelWidth later narrows it
        // to the first card's width.
        panel = FrameLayout(context).also {
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.END
            addView(it, lp)
        }

        list = RecyclerView(context).apply {
            val lm = ToggleScrollLayoutManager(context, RecyclerView.HORIZONTAL, false)
            lm.scrollEnabled = false
            // Inside apply, the plain layoutManager on the next line is the RecyclerView's own
            // property, so this line is needed to keep the outer reference that the scroll
            // toggling and swipe code use.
            this@FlightEarView.layoutManager = lm
            // Scrolling starts disabled; show() enables it and hide() disables it again.
            layoutManager = lm
            adapter = this@FlightEarView.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            itemAnimator = null
            setItemViewCacheSize(6)
            setPadding(0, 0, 0, 0)
            clipToPadding = false
            // On a freshly created RecyclerView the count is always zero, so the fixed 5dp spacing
            // decoration is always added here.
            if (itemDecorationCount == 0) {
                val spacing = dpToPx(5f).toInt()
                addItemDecoration(SpacingItemDecoration2(spacing))
            }
            // This second decoration is kept in a field so show() and hide() can switch it on and
            // off with setEnabled.
            decoration = SpacingItemDecoration(openEdgePx, openEdgePx, false)
            addItemDecoration(decoration!!)
            // While the panel is open, a rightward swipe on the first item starts dragging the panel closed.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val closed = isPanelClosed()
                    if (!closed) {
                        return false
                    }
                    val manager = this@FlightEarView.layoutManager ?: return false
                    val firstVisible = manager.findFirstCompletelyVisibleItemPosition()
                    // Only a list scrolled all the way to its first card starts the drag;
                    // otherwise the horizontal gesture scrolls the list.
                    if (firstVisible != 0) {
                        return false
                    }
                    when (e.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            touchStartX = e.rawX
                            touchStartY = e.rawY
                            touchStartTranslation = panel?.translationX ?: 0f
                            swiping = false
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val dx = e.rawX - touchStartX
                            val dy = abs(e.rawY - touchStartY)
                            val slop = dpToPx(6f)
                            val verticalLimit = dpToPx(8f)
                            // A swipe starts only after more than 6dp to the right with less than
                            // 8dp of vertical drift. For example, dx 14 and dy 5 at density 2
                            // starts the swipe.
                            if (!swiping && dx > slop && dy < verticalLimit) {
                                swiping = true
                                rv.parent?.requestDisallowInterceptTouchEvent(true)
                                return true
                            }
                            return swiping
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            return swiping
                        }
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    if (!swiping) {
                        return
                    }
                    when (e.actionMasked) {
                        MotionEvent.ACTION_MOVE -> {
                            val deltaX = e.rawX - touchStartX
                            val raw = touchStartTranslation + deltaX
                            // The translation is clamped to the range 0 to maxTranslation, so the
                            // panel can neither pass fully open nor move beyond its resting
                            // position.
                            val clamped = raw.coerceIn(0f, maxTranslation)
                            panel?.translationX = clamped
                            updateScrimAlpha(clamped)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            val current = panel?.translationX ?: 0f
                            val ratio = if (maxTranslation == 0f) 0f else current / maxTranslation
                            // Past 60% of the range the panel closes, otherwise it snaps open. For
                            // example, 330 of 532 gives about 0.62, which closes it.
                            if (ratio > 0.6f) {
                                hide()
                            } else {
                                show()
                            }
                            swiping = false
                        }
                    }
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }

        panel?.addView(
            list, FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        // Posted so the widths are read after the first layout pass has measured the cards.
        post {
            refreshLayout()
        }
    }

    /**
     * Makes sure buildViews runs only once, however many times setHistories is called.
     */
    private fun ensureInitialized() {
        if (initialized) {
            return
        }
        buildViews()
        setupLevel1()
        initialized = true
    }

    private fun setupLevel1() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The panel is returned to this view, and the scrim is added to the content root, on each
        // attach.
        movePanelIntoView()
        attachScrim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val content = panel
        val root = host
        if (content != null && root != null && content.parent == root) {
            // Posted: when the window goes away, root is still walking its children here, and
            // removing one of them in that walk breaks it.
            root.post { if (content.parent == root) root.removeView(content) }
            // With translation at maxTranslation the scrim's alpha becomes 0, which also hides it
            // and turns off its clicks.
            updateScrimAlpha(maxTranslation)
        }
        detachScrim()
    }

    /**
     * Finds the activity's content root, stores it as host and adds the scrim over the whole root
     * if it is not already there.
     */
    private fun attachScrim() {
        val overlay = scrim ?: return
        val host = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)
        this.host = host
        if (host != null && overlay.parent != host) {
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            host.addView(
                overlay, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    private fun detachScrim() {
        val overlay = scrim ?: return
        val parentView = overlay.parent as? ViewGroup ?: return
        // When this view is not attached, the scrim is removed at once; otherwise removal waits
        // for the next animation frame.
        if (!isAttachedToWindow) {
            try {
                parentView.removeView(overlay)
            } catch (_: Exception) {
            }
            return
        }
        // Any further calls before that frame runs are ignored.
        if (pendingDetach) {
            return
        }
        pendingDetach = true
        ViewCompat.postOnAnimation(this) {
            pendingDetach = false
            val group = overlay.parent as? ViewGroup ?: return@postOnAnimation
            try {
                overlay.isClickable = false
                overlay.visibility = GONE
            } catch (_: Exception) {
            }
            try {
                group.removeView(overlay)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Handles ear touches forwarded by the adapter and consumes down, move, up and cancel. A drag
     * must exceed 3dp before the panel follows the finger; anything less counts as a tap and
     * toggles the panel.
     */
    private fun handlePanelTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downTranslation = panel?.translationX ?: 0f
                dragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val next = (downTranslation + dx).coerceIn(0f, maxTranslation)
                if (abs(dx) > dpToPx(3f)) {
                    if (!dragging) {
                        (list?.parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
                    }
                    dragging = true
                }
                if (dragging) {
                    panel?.translationX = next
                    updateScrimAlpha(next)
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    val current = panel?.translationX ?: 0f
                    val ratio = if (maxTranslation == 0f) 0f else current / maxTranslation
                    if (ratio > 0.6f) {
                        hide()
                    } else {
                        show()
                    }
                } else {
                    toggle()
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles touches on the scrim outside the panel. Moves never change the translation, so on
     * release a tap under 6dp on both axes hides the panel, and any other gesture uses the 0.6
     * rule on the current translation.
     */
    private fun handleHandleTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                downTranslation = panel?.translationX ?: 0f
                dragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tap = abs(event.rawX - downX) < dpToPx(6f) && abs(event.rawY - downY) < dpToPx(6f)
                if (tap) {
                    hide()
                    return true
                }
                val current = panel?.translationX ?: 0f
                val ratio = if (maxTranslation == 0f) 0f else current / maxTranslation
                if (ratio > 0.6f) {
                    hide()
                } else {
                    show()
                }
                return true
            }
        }
        return false
    }

    /**
     * Uses the parent's width whenever the parent is a ViewGroup, even if that width is 0. It
     * falls back to the decor view, and then to this view's own width, only when the parent is not
     * a ViewGroup. A value of 0 leaves the old width in place.
     */
    private fun updateContainerWidth() {
        val w = (parent as? ViewGroup)?.width
            ?: (context as? Activity)?.window?.decorView?.width
            ?: width
        if (w > 0) {
            containerWidth = w
            layoutManager?.scrollEnabled = false
        }
    }

    /**
     * Sizes the panel from the first card's measured width. It re-posts itself while the list has
     * no children or that width is still 0.
     */
    private fun updatePanelWidth() {
        val rv = list ?: return
        if (rv.childCount == 0) {
            rv.post { updatePanelWidth() }
            return
        }
        val baseWidth = rv.getChildAt(0)?.measuredWidth ?: 0
        if (baseWidth <= 0) {
            rv.post { updatePanelWidth() }
            return
        }
        if (baseWidth != panelWidth) {
            panelWidth = baseWidth
            panel?.layoutParams?.width = panelWidth
            panel?.requestLayout()
        }
        // The panel is always put back to the slid-away position here, using the new width.
        maxTranslation = (panelWidth - handleVisiblePx).coerceAtLeast(0f)
        panel?.translationX = maxTranslation
    }

    /**
     * Returns true when the panel is within 2dp of translation zero, that is, fully slid in. With
     * no panel it falls back to maxTranslation.
     */
    private fun isPanelClosed(): Boolean {
        val translation = panel?.translationX ?: maxTranslation
        return translation <= dpToPx(2f)
    }

    /**
     * The work is posted, so the panel move and the animations run after the current touch
     * dispatch has finished.
     */
    private fun show() {
        layoutManager?.scrollEnabled = true
        attachScrim()
        post {
            adapter.setHighlighted(true)
            // With two or more items the panel becomes wide and the edge decoration is enabled.
            val shouldExpand = (list?.adapter?.itemCount ?: 0) > 1
            wideMode = shouldExpand
            scrim?.visibility = VISIBLE
            scrim?.isClickable = true
            movePanelIntoParent()
            scrim?.animate()
                ?.alpha(1f)
                ?.setDuration(300)
                ?.setInterpolator(DecelerateInterpolator())
                ?.start()
            decoration?.setEnabled(shouldExpand)
            list?.invalidateItemDecorations()
            panel?.animate()
                ?.translationX(0f)
                ?.setDuration(300)
                ?.setInterpolator(DecelerateInterpolator())
                ?.setUpdateListener {
                    // Each animation frame recomputes the scrim alpha from the live translation,
                    // so the dimming follows the slide.
                    val translation = panel?.translationX ?: 0f
                    updateScrimAlpha(translation)
                }
                ?.start()
            (parent as? ViewGroup)?.let {
                bringToFront()
                it.invalidate()
            }
        }
    }

    /**
     * A panel at or near zero translation closes, and any other position opens.
     */
    private fun toggle() {
        if (isPanelClosed()) {
            hide()
        } else {
            show()
        }
    }

    /**
     * Slides the panel back, fades out the scrim and, once done, restores the panel's home.
     * Passing false skips the close event.
     */
    fun hide(transition: Boolean = true) {
        layoutManager?.scrollEnabled = false
        adapter.setHighlighted(false)
        decoration?.setEnabled(false)
        list?.invalidateItemDecorations()
        // Captured before the animation so the end action knows whether the panel must be
        // reparented back into this view.
        val detached = panel?.parent == host
        // Aims for the narrow-panel resting position while staying within the container range. For
        // example, panelWidth 600, containerWidth 1080 and a 68px ear give 532.
        val target = (panelWidth - handleVisiblePx).coerceAtLeast(0f).coerceIn(
            0f,
            (containerWidth - handleVisiblePx).coerceAtLeast(0f)
        )
        panel?.animate()
            ?.translationX(target)
            ?.setDuration(220)
            ?.setInterpolator(DecelerateInterpolator())
            ?.withEndAction {
                list?.scrollToPosition(0)
                visibility = VISIBLE
                scrim?.isClickable = false
                elevation = 0f
                scrim?.elevation = 0f
                // A panel that was moved to host returns here at its own resting translation; one
                // that never left is snapped to maxTranslation.
                if (detached) {
                    movePanelIntoView()
                } else {
                    val c = panel ?: return@withEndAction
                    c.translationX = maxTranslation
                }
            }
            ?.setUpdateListener {
                // Each frame clamps the translation to the container range and updates the scrim
                // alpha from it.
                val value = (panel?.translationX ?: 0f).coerceIn(
                    0f,
                    (containerWidth - handleVisiblePx).coerceAtLeast(0f)
                )
                panel?.translationX = value
                updateScrimAlpha(value)
            }
            ?.start()
        scrim?.animate()
            ?.alpha(0f)
            ?.setDuration(220)
            ?.setInterpolator(DecelerateInterpolator())
            ?.withEndAction {
                scrim?.visibility = GONE
            }
            ?.start()
        if (transition) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.my_trips_urle_closed))
        }
    }

    /**
     * Maps translation to scrim opacity: 0 gives 1, maxTranslation gives 0, and 266 of 532 gives
     * 0.5. A zero range gives full opacity.
     */
    private fun updateScrimAlpha(translation: Float) {
        val max = maxTranslation
        val ratio = if (max == 0f) 1f else 1f - (translation / max)
        val alpha = ratio.coerceIn(0f, 1f)
        scrim?.alpha = alpha
        // Visibility and clickability follow the alpha, so a fully transparent scrim never catches
        // touches.
        scrim?.visibility = if (alpha > 0f) VISIBLE else GONE
        scrim?.isClickable = alpha > 0f
    }

    /**
     * Entry point for data; it builds the views lazily on first use.
     */
    fun setHistories(items: List<ReservationHistoryItem>) {
        ensureInitialized()
        // An equal list is ignored, so the layout is not measured again; the size check cheaply
        // rules out lists of different lengths first.
        if (this.items.size == items.size && this.items == items) {
            return
        }
        this.items = items
        adapter.setItems(items)
        requestLayout()
        post {
            refreshLayout()
        }
    }

    /**
     * Container width is read first, then the panel width, which may re-post until the cards are
     * measured.
     */
    private fun refreshLayout() {
        updateContainerWidth()
        updatePanelWidth()
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance in the process;
         * it is set to true only from the adapter's dismiss callback.
         */
        private var sessionFlag = false

        fun setSessionActive(value: Boolean) {
            sessionFlag = value
        }

        fun isSessionActive(): Boolean {
            return sessionFlag
        }
    }
}
