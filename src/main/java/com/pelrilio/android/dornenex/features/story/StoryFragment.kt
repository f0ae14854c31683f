/*
 * Shows one story's media items full screen, each as an image or a video, above a row of progress
 * bars with one bar per item. onCreateView reads the story index from the arguments and gets the
 * matching StoryEntry from an activity-scoped StoryViewModel. onViewCreated then observes the
 * entry's media-changed, reset, action, pause, resume and close events and builds the bars. On
 * each media change the bars are cleared and the video is played or the image is loaded; once the
 * media is ready, updateProgress fills the earlier bars and animates the current one over the
 * media's length. Taps, flings and press-and-hold on touchView become next, previous, open-action,
 * close, pause and resume signals.
 */
package com.pelrilio.android.dornenex.features.story

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.VideoBinding
import app.dialog.BaseFragment2
import com.bumptech.glide.Glide
import listener.FilterSelectionListener
import sessionFactories.StoryEntry
import sessionFactories.StoryViewModel
import java.util.Timer

class StoryFragment : BaseFragment2(), FilterSelectionListener,
	GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

	/**
	 * StoryEntry for this fragment's story, set in onCreateView; it holds the media index, the
	 * long-press flag and the per-story events observed in onViewCreated.
	 */
	lateinit var viewModel: StoryEntry
	lateinit var storyViewModel: StoryViewModel
	lateinit var binding: VideoBinding

	/**
	 * Animator for the current bar; null means nothing is animating, and onResumeSignal treats
	 * null as a cue to reload the current media.
	 */
	private var progressAnimator: ObjectAnimator? = null
	private var gestureDetector: GestureDetectorCompat? = null
	private var progressBars = ArrayList<ProgressBar>()
	private var timer = Timer()
	/**
	 * URL last given to the VideoView; playVideo compares it with mediaUrl to decide whether it
	 * can restart without reloading.
	 */
	private var loadedVideoUrl: String? = null

	companion object {
		/**
		 * The index is stored under "story-item-index", the same key onCreateView reads back with
		 * requireArguments.
		 */
		fun newInstance(selectedIndex: Int): StoryFragment {
			val fragment = StoryFragment()
			fragment.arguments = Bundle().also {
				it.putInt("story-item-index", selectedIndex)
			}
			return fragment
		}
	}

	private fun onCloseRequested(next: Boolean) {
		storyViewModel.closeStory()
	}

	private fun onLongClickPause(v: View): Boolean {
		viewModel.longPressed = true
		return true
	}

	private fun onVideoPrepared(mp: MediaPlayer) {
		dismissProgress()

		// duration is in milliseconds; for the current story a 15000 ms video gives a 15001 ms bar
		// animation.
		val timeLimit = binding.videoView.duration
		if (viewModel.isCurrentStory()) {
			updateProgress(timeLimit + 1L)
		}
	}

	private fun onVideoCompleted(mp: MediaPlayer) {
		if (viewModel.isCurrentStory()) {
			// Video completion is reported here rather than by the animator, whose end listener
			// skips videos.
			storyViewModel.storyCompletedEvent().setValue(viewModel.storyIndex)
		}
	}

	private fun onVideoError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
		// Returning false leaves the error to VideoView's own handling.
		return false
	}

	private fun updateProgress(timeLimit: Long) {
		// Bars up to and including mediaIndex are set full (1000) and later ones are set empty.
		// With mediaIndex 1 of 3 bars this gives 1000, 1000, 0, and startProgressAnimation then
		// resets bar 1 to 0 and animates it.
		for ((index, bar) in progressBars.withIndex()) {
			if (index > viewModel.mediaIndex) {
				bar.progress = 0
			} else {
				bar.progress = 1000
			}
		}

		startProgressAnimation(timeLimit)
	}

	private fun startProgressAnimation(timeLimit: Long) {
		// Listeners are removed before cancel because cancel calls onAnimationEnd, which would
		// otherwise post a completion event for the replaced media. mediaIndex must be below the
		// bar count, or the indexing below throws.
		progressAnimator?.removeAllListeners()
		progressAnimator?.cancel()
		progressAnimator = null

		progressBars[viewModel.mediaIndex].progress = 0
		progressAnimator = ObjectAnimator.ofInt(
			progressBars[viewModel.mediaIndex], "progress", 0, 1000
		)
		progressAnimator?.duration = timeLimit
		progressAnimator?.interpolator = LinearInterpolator()
		progressAnimator?.start()

		progressAnimator?.addListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				// Only images finish through the animator; videos finish through onVideoCompleted.
				if (viewModel.isCurrentStory() && !viewModel.isVideo()) {
					storyViewModel.storyCompletedEvent().setValue(viewModel.storyIndex)
				}
			}
		})
	}

	private fun createProgressBar(): ProgressBar {
		return ProgressBar(
			activity, null, android.R.attr.progressBarStyleHorizontal
		).also {
			// A maximum of 1000 matches the 0..1000 range used by updateProgress and the animator.
			it.max = 1000
			it.progress = 0
			it.progressDrawable = resources.getDrawable(R.drawable.progress_bar)
		}
	}

	private fun createProgressBars(num: Int) {
		progressBars.clear()
		for (i in 0 until num) {
			val bar = createProgressBar()
			// A weight of 1.0 splits the container width equally among the bars, and 2dp margins
			// on each side separate them.
			val params = LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f
			)
			params.setMargins(
				TextSpanUtils.dpToPx(2f, requireContext()).toInt(), 0,
				TextSpanUtils.dpToPx(2f, requireContext()).toInt(), 0
			)
			bar.layoutParams = params

			binding.progressContainer.addView(bar)
			progressBars.add(bar)
		}
	}

	/**
	 * All bars are cleared first; updateMediaVisibility then starts loading, and progress begins
	 * only once the media is ready.
	 */
	private fun onStoryIndexChanged(index: Int) {
		for (item in progressBars) {
			item.progress = 0
		}
		updateMediaVisibility()
		binding.setVideoState(viewModel)
		binding.executePendingBindings()
	}

	/**
	 * Stops the video and the animator and returns to the first item. cancel keeps the end
	 * listener, so for an image in the current story it still posts the completion event.
	 */
	private fun onStoryReset(pause: Boolean) {
		binding.videoView.pause()
		progressAnimator?.let {
			it.cancel()
		}
		progressAnimator = null
		viewModel.mediaIndex = 0
	}

	private fun onActionSignal(pause: Boolean) {
		storyViewModel.openActionEvent().setValue(viewModel.mediaItem)
	}

	/**
	 * Freezes both the video and the bar at their current positions.
	 */
	private fun onPauseSignal(pause: Boolean) {
		binding.videoView.pause()
		if (progressAnimator != null) {
			progressAnimator?.pause()
		}
	}

	/**
	 * If an animator exists, it is resumed, and the video restarts only for video media. If it was
	 * dropped (by a next tap, by hiding the menu or by a reset), the bars are cleared and the
	 * current media is loaded again.
	 */
	private fun onResumeSignal(pause: Boolean) {
		if (progressAnimator != null) {
			progressAnimator?.resume()
			if (viewModel.isVideo()) {
				binding.videoView.start()
			}
		} else {
			for (item in progressBars) {
				item.progress = 0
			}
			updateMediaVisibility()
		}
	}

	override fun getToolbarTitle(): String {
		return "Hikayeler"
	}

	/**
	 * isVideo decides the branch: video shows the VideoView and calls playVideo; an image pauses
	 * the video, shows the ImageView and calls loadImage.
	 */
	fun updateMediaVisibility() {
		binding.videoView.visibility = if (viewModel.isVideo()) View.VISIBLE else View.GONE
		binding.imageView.visibility = if (!viewModel.isVideo()) View.VISIBLE else View.GONE

		if (viewModel.isVideo()) {
			binding.videoView.visibility = View.VISIBLE
			binding.imageView.visibility = View.GONE
			playVideo()
		} else {
			binding.videoView.pause()
			binding.videoView.visibility = View.GONE
			binding.imageView.visibility = View.VISIBLE
			loadImage()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		binding = VideoBinding.inflate(inflater, container, false)
		// Scoping to the activity lets every story fragment of that activity share one
		// StoryViewModel.
		storyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
			StoryViewModel::class.java
		)
		viewModel = storyViewModel.getStoryEntry(requireArguments().getInt("story-item-index"))
		binding.setVideoState(viewModel)
		return binding.root
	}

	/**
	 * Tap zones use the whole display. The bottom 20% opens the action, the left half goes to the
	 * previous story, and anything else goes to the next. On a 2000 px tall screen, a tap at
	 * y=1700 is past 1600 and opens the action.
	 */
	override fun onSingleTapUp(event: MotionEvent): Boolean {
		if (event.pointerCount == 1) {
			if (event.action == MotionEvent.ACTION_UP) {
				val displayMetrics = DorneNexApplication.instance.resources.displayMetrics
				when {
					event.y > displayMetrics.heightPixels * 0.8 -> {
						storyViewModel.openActionEvent().setValue(viewModel.mediaItem)
					}
					event.x < displayMetrics.widthPixels / 2 -> {
						storyViewModel.previousEvent().setValue(viewModel.storyIndex)
					}
					else -> {
						storyViewModel.nextEvent().setValue(viewModel.storyIndex)
						// The animator is dropped with its listeners removed, so the skipped image
						// does not also post a completion event.
						if (progressAnimator != null) {
							progressAnimator?.removeAllListeners()
							progressAnimator?.cancel()
							progressAnimator = null
						}
					}
				}
			}
			// Any single-pointer event is reported as handled; multi-touch returns false.
			return true
		}
		return false
	}

	override fun onDoubleTap(e: MotionEvent): Boolean {
		return false
	}

	override fun onDoubleTapEvent(e: MotionEvent): Boolean {
		return false
	}

	override fun onDown(e: MotionEvent): Boolean {
		return true
	}

	override fun onFling(
		e1: MotionEvent?,
		e2: MotionEvent,
		velocityX: Float,
		velocityY: Float
	): Boolean {
		// A fling whose start is below its end (an upward swipe) opens the action; any other fling
		// closes the story. A null start event does nothing but still returns true.
		e1?.let {
			if (it.y > e2.y) {
				storyViewModel.openActionEvent().setValue(viewModel.mediaItem)
			} else {
				storyViewModel.closeStory()
			}
		}
		return true
	}

	override fun onLongPress(e: MotionEvent) {
	}

	override fun onScroll(
		e1: MotionEvent?,
		e2: MotionEvent,
		distanceX: Float,
		distanceY: Float
	): Boolean {
		return false
	}

	override fun onShowPress(e: MotionEvent) {
	}

	override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
		return true
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Removing observers first keeps a re-created view from stacking duplicate observers on
		// the same events.
		viewModel.mediaChangedEvent().removeObservers(this)
		viewModel.mediaChangedEvent().observe(this) {
			onStoryIndexChanged(it)
		}

		viewModel.resetEvent().removeObservers(this)
		viewModel.resetEvent().observe(this) {
			onStoryReset(it)
		}

		viewModel.actionEvent().removeObservers(this)
		viewModel.actionEvent().observe(this) {
			onActionSignal(it)
		}

		viewModel.pauseEvent().removeObservers(this)
		viewModel.pauseEvent().observe(this) {
			onPauseSignal(it)
		}

		viewModel.resumeEvent().removeObservers(this)
		viewModel.resumeEvent().observe(this) {
			onResumeSignal(it)
		}

		viewModel.closeEvent().removeObservers(this)
		viewModel.closeEvent().observe(this) {
			onCloseRequested(it)
		}

		binding.touchView.setOnLongClickListener {
			onLongClickPause(it)
		}

		gestureDetector = GestureDetectorCompat(requireContext(), this)
		gestureDetector?.setOnDoubleTapListener(this)

		// Captured by the touch listener below; it starts at 0 each time the view is created.
		var lastPauseTime = 0L

		/**
		 * Taps go to the gesture detector
		 * Press & Hold -> pause
		 */
		binding.touchView.setOnTouchListener { v, event ->
			if (event.pointerCount == 1) {
				// The view gets the event for long-click detection, then the gesture detector gets
				// it for taps and flings.
				v.onTouchEvent(event)
				gestureDetector?.onTouchEvent(event)

				// Releasing after a long press clears the flag and posts a resume. A down pauses
				// the media at most once per 500 ms, so downs at 0 ms and 300 ms pause only on the
				// first.
				if (event.action == MotionEvent.ACTION_UP) {
					if (viewModel.isLongPressed()) {
						viewModel.longPressed = false
						viewModel.resumeEvent().setValue(true)
					}
				} else if (event.action == MotionEvent.ACTION_DOWN) {
					if (System.currentTimeMillis() - lastPauseTime > 500) {
						lastPauseTime = System.currentTimeMillis()
						binding.videoView.pause()
						progressAnimator?.let {
							it.pause()
						}
					}
				}
			}

			false
		}

		// One bar is created per media item; it is built here, after the observers are set.
		createProgressBars(viewModel.mediaCount)
	}

	/**
	 * Hiding the menu drops the animator without firing its end listener, so a later resume
	 * reloads the media.
	 */
	override fun setMenuVisibility(menuVisible: Boolean) {
		super.setMenuVisibility(menuVisible)
		if (!menuVisible) {
			progressAnimator?.let {
				it.removeAllListeners()
				it.cancel()
				progressAnimator = null
			}
		}
	}

	fun loadImage() {
		dismissProgress()

		val myUri: Uri = Uri.parse(viewModel.mediaUrl)

		// The bar starts only in onResourceReady, with a fixed 5000 ms; both callbacks above it
		// are empty, so a failed load leaves the bar still.
		Glide.with(requireContext()).load(myUri).into(
			object : CustomViewTarget<ImageView, Drawable>(binding.imageView) {
				override fun onResourceCleared(placeholder: Drawable?) {
				}

				override fun onLoadFailed(errorDrawable: Drawable?) {
				}

				override fun onResourceReady(
					resource: Drawable, transition: Transition<in Drawable>?
				) {
					updateProgress(5000)
					binding.imageView.setImageDrawable(resource)
					binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
					binding.setVideoState(viewModel)
					binding.executePendingBindings()
				}
			})
	}

	fun playVideo() {
		// VideoView reports duration 0 or less until the video is prepared. A prepared video of
		// the current media restarts from 0 without reloading. Otherwise the URI is set and
		// progress waits for onVideoPrepared.
		if (binding.videoView.duration > 0 && loadedVideoUrl == viewModel.mediaUrl) {
			binding.videoView.seekTo(0)
			binding.videoView.start()
			binding.videoView.requestFocus()
			updateProgress(binding.videoView.duration + 1L)
		} else {
			showDefaultProgress()
			loadedVideoUrl = viewModel.mediaUrl
			val myUri: Uri = Uri.parse(viewModel.mediaUrl)
			val vidControl = MediaController(requireContext())
			vidControl.setAnchorView(binding.videoView)
			binding.videoView.setMediaController(null)
			binding.videoView.setKeepScreenOn(true)
			binding.videoView.setVideoURI(myUri)
			// Prepared starts the bar with the real duration; completion posts storyCompletedEvent
			// for the current story.
			binding.videoView.setOnPreparedListener { onVideoPrepared(it) }
			binding.videoView.setOnCompletionListener { onVideoCompleted(it) }
			binding.videoView.setOnErrorListener { mp, what, extra ->
				onVideoError(
					mp, what, extra
				)
			}
			binding.videoView.start()
			binding.videoView.requestFocus()
		}
	}
}
