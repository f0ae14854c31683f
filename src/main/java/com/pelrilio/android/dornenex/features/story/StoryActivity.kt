/*
 * Shows a horizontally paged set of stories, one StoryFragment per page, and keeps the pager in
 * step with a StoryViewModel. The launching intent supplies the StoryItem list and start index,
 * which onCreate passes to viewModel.initialize before attaching the adapter, because the adapter
 * reads its page count from viewModel.storyCount(). LiveData observers move the pager when the
 * view model selects, advances or goes back, and close the screen on finish events. Media actions
 * either open the login sheet or go through StoryNavigation. Pager drag and idle states, together
 * with onPause and onResume, pause, resume or restart segment progress in the view model.
 */
package com.pelrilio.android.dornenex.features.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.EventTracker
import app.auth.ui.AuthBottomSheet
import app.databinding.ViewPagerBinding3
import app.dialog.BaseActivity
import app.login3.LoginFragment
import com.dornenex.model.entity.story.StoryItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.TravelUiUtils
import sessionFactories.StoryViewModel

class StoryActivity : BaseActivity(), GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, LoginFragment.LoginFragmentCallbacks {

    override fun onLoginCompleted() {

    }

    /**
     * Skipping login continues the story progress that was paused.
     */
    override fun onSkipRequested() {
        viewModel.resume()
    }

    /**
     * Created near the end of onCreate, so it is null until then; onTouchEvent uses a safe call
     * for that reason.
     */
    private var gestureDetector: GestureDetectorCompat? = null

    lateinit var binding: ViewPagerBinding3;

    lateinit var viewModel: StoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_story)

        TravelUiUtils.helper.animateStatusBarColorLow(window, applicationContext)

        // ViewModelProvider scopes the instance to this activity, so the same StoryViewModel
        // survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[StoryViewModel::class.java]

        viewModel.finishOnLoginLiveData().observe(this) {
            finish()
        }

        // positionOf returns -1 when the id is not among the entries, and the guard leaves the
        // pager where it is in that case.
        viewModel.selectStoryLiveData().observe(this) { selectedEntryId ->
            val positionId = viewModel.positionOf(selectedEntryId)
            if (positionId > -1) {
                binding.viewPager.currentItem = positionId
            }
        }

        viewModel.finishOnCloseLiveData().observe(this) {
            finish()
        }

        viewModel.mediaActionLiveData().observe(this) {
            // A SIGNUP action matters only for guests, who get the auth sheet under the tag
            // "login_fragment"; a logged-in user just resumes the story.
            if(it.action == StoryNavigation.StoryType.SIGNUP.value) {

                if(!viewModel.isLoggedIn()) {

                    // The tag lookup means a new sheet is shown only when none with that tag is
                    // currently attached.
                    val fragment = supportFragmentManager.findFragmentByTag("login_fragment")
                    if(fragment != null) {
                        supportFragmentManager.beginTransaction().remove(fragment)
                    }

                    if(fragment == null) {
                        AuthBottomSheet.createWithoutCallbacks().show(supportFragmentManager, "login_fragment")
                    }
                }
                else {
                    viewModel.resume()
                }
            }
            else {
                // Any other action is routed by StoryNavigation, then the view model records media
                // it.id as opened and done, with nextSegment set.
                StoryNavigation.navigate(it, this)
                viewModel.openMedia(storyId = it.id, isDone = true, nextSegment = true)
            }

            // The event name embeds the id of the story at currentIndex and falls back to 0 when
            // the index is out of range or the item has no id; a story with id 12 logs
            // "story12_link". It is sent for every media action, SIGNUP included.
            EventTracker.trackSimpleEvent("story${viewModel.storyEntries().getOrNull(viewModel.currentIndex())?.storyItem?.id ?: 0}_link")
        }

        viewModel.nextStoryLiveData().observe(this) { storyId ->

            val positionId = viewModel.positionOf(storyId)
            if (positionId > -1) {
                binding.viewPager.currentItem = positionId
            }
        }

        // Going back uses previousPositionOf rather than positionOf, with the same rule that -1
        // means no move.
        viewModel.previousStoryLiveData().observe(this) { storyId ->
            val positionId = viewModel.previousPositionOf(storyId)
            if (positionId > -1) {
                binding.viewPager.currentItem = positionId
            }
        }


        // Without the extra, initialize is not called and the view model keeps its current state;
        // "selected_index" defaults to 0.
        intent.getParcelableArrayListExtra<StoryItem>("story_items")?.let {
            viewModel.initialize(it, intent.getIntExtra("selected_index", 0))
        }

        // Attached only after initialize, so getCount already sees the loaded entries.
        binding.viewPager.adapter = StoryPagerAdapter(supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

                // A drag pauses progress. When the pager settles on the view model's current
                // index, the user let go on the same page and progress resumes; otherwise progress
                // is stopped, reset and a segment is started on the new page. Each swipe is
                // therefore bracketed by a pause and then either a resume or a restart.
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        if (viewModel.currentIndex() == binding.viewPager.currentItem) {
                            viewModel.resume()
                        } else {
                            viewModel.stopProgress()
                            viewModel.restartProgress()
                            viewModel.startSegment(binding.viewPager.currentItem)
                        }
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        viewModel.pause()
                    }

                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}
        })

        gestureDetector = GestureDetectorCompat(this, this)
        gestureDetector?.setOnDoubleTapListener(this)

        // ViewPager starts on page 0, so a positive start index must also move the pager; index 0
        // only needs its segment started.
        if(viewModel.currentIndex() > 0) {
            binding.viewPager.currentItem = viewModel.currentIndex()
            viewModel.startSegment(viewModel.currentIndex())
        }
        else {
            viewModel.startSegment(0)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Returning true from onDown lets GestureDetector keep tracking the gesture so that tap
     * callbacks can fire.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    /**
     * Leaving the screen always pauses progress; onResume restarts it only when shouldResume
     * agrees.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.shouldResume()) {
            viewModel.resume()
        }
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

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Only touches that reach the activity itself feed the gesture detector. Its result is
     * ignored, and the default handling decides the return value.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            gestureDetector?.onTouchEvent(it)
        }

        return super.onTouchEvent(event)
    }

    /**
     * Each page is built from its index alone, and the count comes from the view model, so it
     * matches the list given to initialize.
     */
    inner class StoryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return StoryFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return viewModel.storyCount()
        }
    }

    companion object {
        /**
         * Writes "story_items" and "selected_index", the keys that onCreate reads back.
         */
        fun start(context: Context, storyItems: ArrayList<StoryItem>, selectedIndex: Int) {
            val intent = Intent(context, StoryActivity::class.java)

            intent.putParcelableArrayListExtra("story_items", storyItems)
            intent.putExtra("selected_index", selectedIndex)

            context.startActivity(intent)
        }
    }
}
